/*
 * Static helpers for hash mixing, string assembly with StringBuilder, Compose replace-group
 * wrappers around theme color reads, and resource disposal. The three close methods share one
 * dispatch order: AutoCloseable first, then ExecutorService with a blocking shutdown, then
 * TypedArray, MediaMetadataRetriever and MediaDrm, and finally CloseFallback.handleUnsupported.
 * Any throwable from them escapes unwrapped and unchecked through sneakyThrow. The theme and group
 * helpers take the composer that holds the group, and rememberColor closes a group that its caller
 * must already have opened.
 */
package unnamed;

import ads_mobile_sdk.f11;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberedCoroutineScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.core.os.CancellationSignal;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.fragment.app.Fragment;

import com.google.crypto.tink.proto.KeyTemplate;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

public abstract class CommonUtils implements CancellationSignal.OnCancelListener {
    /**
     * Adds the three sizes to CodedOutputStream.f(value) with plain int addition, so a large sum
     * wraps around without an error.
     */
    public static int sumEncodedSizes(int value, int size1, int size2, int size3) {
        return CodedOutputStream.f(value) + size1 + size2 + size3;
    }
    /**
     * Wraps the read of the e() theme color in a replace group keyed by groupKey. Start and end
     * are paired here, so the caller's group nesting is unchanged. The colors are read through
     * themeComposer, which need not be the composer holding the group.
     */
    public static long readThemeColorE(Composer composer, int groupKey, Composer themeComposer) {
        composer.startReplaceGroup(groupKey);
        long color = MaterialTheme.INSTANCE.getColors(themeComposer, 0).e();
        composer.endReplaceGroup();
        return color;
    }
    /**
     * Example: hash 10, multiplier 31 and flag true give (1231 + 10) * 31 = 38471, because
     * Boolean.hashCode returns 1231 for true and 1237 for false. Overflow wraps silently.
     */
    public static int combineHashBoolean(int hash, int multiplier, boolean flag) {
        return (Boolean.hashCode(flag) + hash) * multiplier;
    }
    /**
     * It never reads the remembered slot first, so every call builds a new scope and stores it
     * with updateRememberedValue.
     */
    public static RememberedCoroutineScope rememberCoroutineScope(CoroutineContext context, Composer composer) {
        RememberedCoroutineScope obj = new RememberedCoroutineScope(context);
        composer.updateRememberedValue(obj);
        return obj;
    }
    /**
     * Ends a replace group without starting one, so it must follow a startReplaceGroup made by the
     * caller. The long is boxed into a Color only after the group is closed.
     */
    public static Color rememberColor(long value, Composer composer) {
        composer.endReplaceGroup();
        return new Color(value);
    }
    /**
     * Output order is prefix, middle, suffix even though suffix is the first parameter: ('!', "a",
     * "b") gives "ab!".
     */
    public static String concatWithChar(char suffix, String prefix, String middle) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(middle);
        sb.append(suffix);
        return sb.toString();
    }
    /**
     * Same mix as combineHashBoolean, but using the TextStyle's own hashCode; a null style throws
     * NullPointerException.
     */
    public static int combineHashTextStyle(TextStyle style, int hash, int multiplier) {
        return (style.hashCode() + hash) * multiplier;
    }
    /**
     * Interleaves strings and ints: (1, 2, "x=", ", y=", ")") gives "x=1, y=2)".
     */
    public static String concatWithInts(int first, int second, String prefix, String middle, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb.toString();
    }
    /**
     * Same group-wrapped pattern as readThemeColorE, reading g() instead.
     */
    public static long readThemeColorG(Composer composer, int groupKey, Composer themeComposer) {
        composer.startReplaceGroup(groupKey);
        long color = MaterialTheme.INSTANCE.getColors(themeComposer, 0).g();
        composer.endReplaceGroup();
        return color;
    }
    /**
     * Mutates the caller's builder by appending template.G(). It returns the whole accumulated
     * text, not only the appended part.
     */
    public static String appendTemplateName(KeyTemplate template, StringBuilder builder) {
        builder.append(template.G());
        return builder.toString();
    }
    /**
     * Concrete subclasses must implement this and also the listener's onCancel, which this
     * abstract class leaves open.
     */
    public abstract void handleCancel();
    /**
     * StringBuilder.append(Object) writes the fragment's toString, or "null" when fragment is
     * null.
     */
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(fragment);
        sb.append(suffix);
        return sb.toString();
    }
    /**
     * Changes the passed builder and returns its full contents, so calling it twice on one builder
     * repeats the value and char.
     */
    public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
    /**
     * Example: (42L, "id=", ";") gives "id=42;".
     */
    public static String concatWithLong(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
    /**
     * Appends to the caller's builder in place; a null suffix is written as "null".
     */
    public static String appendLongAndString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
    /**
     * Passes the offset and the element's string form to JsonExceptionsKt.f, then returns the
     * string form of its result.
     */
    public static String unexpectedJsonMessage(JsonElement element, int offset) {
        return JsonExceptionsKt.f(offset, element.toString()).toString();
    }
    /**
     * Returns the builder rather than a String so the caller can keep appending.
     */
    public static StringBuilder newStringBuilder(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix);
    }
    /**
     * Calls InlineClassHelperKt.b with the message, then returns the exception for the caller to
     * throw. The return is reached only if b returns normally.
     */
    public static KotlinNothingValueException unreachableError(String message) {
        InlineClassHelperKt.b(message);
        return new KotlinNothingValueException();
    }
    /**
     * Records an empty replace group under groupKey before returning the exception for the caller
     * to throw. The group is recorded even though nothing is emitted inside it.
     */
    public static NoWhenBranchMatchedException noWhenBranchError(int groupKey, Composer composer) {
        composer.startReplaceGroup(groupKey);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
    /**
     * Calls Key_androidKt.a on each of the five codes in order and discards every result.
     */
    public static void checkKeyCodes(int keyCode1, int keyCode2, int keyCode3, int keyCode4, int keyCode5) {
        Key_androidKt.a(keyCode1);
        Key_androidKt.a(keyCode2);
        Key_androidKt.a(keyCode3);
        Key_androidKt.a(keyCode4);
        Key_androidKt.a(keyCode5);
    }
    /**
     * Uses a raw HashMap with autoboxed ints. If both keys are equal, the second put replaces the
     * first, so ("k", 1) then ("k", 2) leaves 2.
     */
    public static void putTwoEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
    /**
     * Because the parameter is typed AutoCloseable, any non-null argument takes the first branch.
     * Only null gets past it, and null fails every instanceof test and reaches
     * CloseFallback.handleUnsupported.
     */
    public static void closeCloseable(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) closeable;
                // The common pool is never shut down here; the method returns without touching it.
                if (executorService == ForkJoinPool.commonPool()) {
                    return;
                }
                boolean isTerminated = executorService.isTerminated();
                if (isTerminated) {
                    return;
                }
                // shutdown stops new tasks but lets queued ones finish. The loop then waits in
                // one-day slices until the executor terminates.
                executorService.shutdown();
                boolean interrupted = false;
                // Wait for termination; an interrupt forces shutdownNow once and is restored afterwards.
                while (true) {
                    try {
                        // awaitTermination returns false after a day without termination, and the
                        // loop simply waits again; there is no overall limit.
                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        if (isTerminated) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                                return;
                            }
                            return;
                        }
                    } catch (InterruptedException e) {
                        // Only the first interrupt escalates to shutdownNow; later interrupts are
                        // absorbed and the loop keeps waiting.
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
            } else if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
            } else {
                if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                    return;
                }
                if (closeable instanceof MediaDrm) {
                    ((MediaDrm) closeable).release();
                    return;
                }
                // Reached for null and for any type that none of the branches above match.
                CloseFallback.handleUnsupported();
            }
        } catch (Throwable thrown) {
            // Any checked or unchecked throwable from close, release or awaitTermination leaves
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Same dispatch as closeCloseable, but it accepts Object, so here the ExecutorService,
     * TypedArray and media branches are reached for objects that are not AutoCloseable. An object
     * that is AutoCloseable is only closed, never taken down a later branch.
     */
    public static void closeObject(Object target) {
        try {
            if (target instanceof AutoCloseable) {
                ((AutoCloseable) target).close();
                return;
            }
            if (target instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) target;
                // Same common-pool guard as in closeCloseable.
                if (executorService == ForkJoinPool.commonPool()) {
                    return;
                }
                boolean isTerminated = executorService.isTerminated();
                if (isTerminated) {
                    return;
                }
                executorService.shutdown();
                boolean interrupted = false;
                while (true) {
                    try {
                        // Waits without limit in one-day slices, as in closeCloseable. The first
                        // interrupt triggers shutdownNow, and the interrupt flag is restored on
                        // exit.
                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        if (isTerminated) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                                return;
                            }
                            return;
                        }
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
            } else if (target instanceof TypedArray) {
                ((TypedArray) target).recycle();
            } else {
                if (target instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) target).release();
                    return;
                }
                if (target instanceof MediaDrm) {
                    ((MediaDrm) target).release();
                    return;
                }
                // Reached for null and for objects of none of the listed types.
                CloseFallback.handleUnsupported();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Builds prefix + middle + suffix and passes it, together with the throwable, to f11.b.
     */
    public static void logError(String prefix, String middle, String suffix, Throwable error) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(middle);
        sb.append(suffix);
        f11.b(sb.toString(), error);
    }

    /**
     * Same shape as sumEncodedSizes, but it uses com.google.protobuf's CodedOutputStream.d on
     * value instead of the datastore copy.
     */
    public static int computeProtoSizeSum(int value, int size1, int size2, int size3) {
        return com.google.protobuf.CodedOutputStream.d(value) + size1 + size2 + size3;
    }
    /**
     * Same group-wrapped pattern as readThemeColorE, reading i().
     */
    public static long readThemeColorI(Composer composer, int groupKey, Composer themeComposer) {
        composer.startReplaceGroup(groupKey);
        long color = MaterialTheme.INSTANCE.getColors(themeComposer, 0).i();
        composer.endReplaceGroup();
        return color;
    }
    /**
     * The body matches closeCloseable, so failures are not swallowed; they are rethrown through
     * sneakyThrow.
     */
    public static void closeCloseableQuietly(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) closeable;
                if (executorService == ForkJoinPool.commonPool()) {
                    return;
                }
                boolean isTerminated = executorService.isTerminated();
                if (isTerminated) {
                    return;
                }
                executorService.shutdown();
                boolean interrupted = false;
                while (true) {
                    try {
                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        if (isTerminated) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                                return;
                            }
                            return;
                        }
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
            } else if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
            } else {
                if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                    return;
                }
                if (closeable instanceof MediaDrm) {
                    ((MediaDrm) closeable).release();
                    return;
                }
                CloseFallback.handleUnsupported();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
