/*
 * Static helpers that read single fields from Insets or throw exceptions. The helpers that throw
 * library types route them through sneakyThrow, which throws them without a throws clause. The
 * others throw standard unchecked exceptions directly. None of the throw helpers returns normally.
 */
package unnamed;

import ads_mobile_sdk.xh3;

import android.graphics.Insets;
import android.net.http.QuicException;

import com.google.android.gms.internal.measurement.zzagk;
import com.google.android.gms.internal.measurement.zzagl;
import com.google.android.gms.internal.play_billing.zzhb;

import org.chromium.net.internal.com.google.protobuf.zzbd;
import org.chromium.net.internal.com.google.protobuf.zzbe;

public final class ThrowHelper implements xh3 {
    /**
     * Reads the public top field directly; getRight and getBottom do the same.
     */
    public static int getTop(Insets insets) {
        return insets.top;
    }

    /**
     * The exception is caught at once and rethrown through sneakyThrow, so it propagates
     * unchanged.
     */
    public static void throwNotInitialized() {
        try {
            throw new zzagk();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwLengthTooLarge(int v) {
        throw new IllegalArgumentException("Length too large: " + v);
    }

    public static void throwNullSubfield(int v, Object o) {
        // Calls o.toString(), so a null o throws NullPointerException instead of this message.
        String message = "Source subfield " + v + " is present but null: " + o.toString();
        throw new IllegalStateException(message);
    }

    public static void throwNotSet(Object obj) {
        // String.valueOf makes a null argument read as "null must be set".
        throw new IllegalStateException(String.valueOf(obj) + " must be set");
    }

    public static void throwParseError(String str) {
        try {
            throw new zzbe(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Works on any object, null included, which simply gives false.
     */
    public static boolean isQuicException(Object obj) {
        return obj instanceof QuicException;
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    public static void throwInvalidState() {
        try {
            throw new zzbd();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwBadReadResult(int i2, Object obj) {
        // The message names the stream, the returned count, and then a second line.
        throw new IllegalStateException(obj + "#read(byte[]) returned invalid result: " + i2 + "\nThe InputStream implementation is buggy.");
    }

    public static void throwRuntimeFailure(String str) {
        try {
            throw new zzhb(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int getBottom(Insets insets) {
        return insets.bottom;
    }

    public static void throwIllegalArgument(String str) {
        try {
            throw new zzagl(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original throwable is thrown as it is;
        // the RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
