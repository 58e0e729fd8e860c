/*
 * Copies a Throwable by calling a stored constructor reflectively, with the kind byte stating
 * which parameter shape that constructor has. Kind 0 takes (message, cause), kind 1 takes a
 * message and then gets the cause set, kind 2 takes the cause only, and any other kind uses the
 * no-argument constructor before setting the cause. In kinds 0, 1 and default the original becomes
 * the copy's cause; in kind 2 it is the sole constructor argument.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionCopyFunction implements Function1 {
    public final byte kind;
    public final Constructor ctor;

    /**
     * The constructor's parameter list must match the kind, or newInstance throws
     * IllegalArgumentException.
     */
    public ExceptionCopyFunction(Constructor ctor, byte kind) {
        this.kind = kind;
        this.ctor = ctor;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 0: {
                    Constructor constructor = this.ctor;
                    Throwable throwable = (Throwable) o;
                    int version = ExceptionsConstructorKt.a;
                    String message = throwable.getMessage();
                    Object obj = constructor.newInstance(message, throwable);
                    obj.getClass();
                    return (Throwable) obj;
                }

                case 1: {
                    Constructor ctor = this.ctor;
                    Throwable cause = (Throwable) o;
                    int version = ExceptionsConstructorKt.a;

                    Object instance = ctor.newInstance(cause.getMessage());
                    instance.getClass();
                    Throwable result = (Throwable) instance;
                    // initCause may be called only once per throwable; if the constructor already
                    // set a cause it throws IllegalStateException, which the catch below rethrows.
                    result.initCause(cause);
                    return result;
                }

                case 2: {
                    Constructor constructor = this.ctor;
                    Throwable throwable = (Throwable) o;
                    int version = ExceptionsConstructorKt.a;

                    Object newInstance = constructor.newInstance(throwable);
                    newInstance.getClass();
                    return (Throwable) newInstance;
                }

                default: {
                    Constructor constructor = this.ctor;
                    Throwable throwable = (Throwable) o;
                    int version = ExceptionsConstructorKt.a;

                    // A null varargs array means no arguments, so this calls the no-argument
                    // constructor.
                    Object instance = constructor.newInstance(null);
                    instance.getClass();
                    Throwable newInstance = (Throwable) instance;
                    newInstance.initCause(throwable);
                    return newInstance;
                }
            }
        } catch (Throwable throwable) {
            // Any failure, including InvocationTargetException from the constructor, is rethrown
            // unchanged, and rethrow$ lets checked exceptions pass without being declared.
            throw rethrow$(throwable);
        }
    }

    /**
     * Never returns normally; the generic unchecked cast hides the checked type from the compiler,
     * and the RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
