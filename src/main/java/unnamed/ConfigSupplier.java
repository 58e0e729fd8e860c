/*
 * Guava Supplier whose get() builds one of five media3 or platform values picked by kind, and
 * throws IllegalStateException for any other kind. Each call computes its result again, so the
 * executor and load-control kinds hand out a new object on every get().
 */
package unnamed;

import android.os.Build;
import android.util.Base64;

import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import com.google.common.base.Supplier;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;
import java.util.concurrent.Executors;

public final class ConfigSupplier implements Supplier {
    // Selects which of the merged suppliers get() runs.
    public final byte kind;

    public ConfigSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Supplier supplier = AudioTrackAudioOutputProvider.k;
                // True only when the SDK level is above 37 and the named system property read
                // through Util.B equals "false". A null from Util.B gives false.
                return Build.VERSION.SDK_INT > 37 && Objects.equals(Util.B("persist.audio.compressed_offload_implicit_aac"), "false");
            case 1:
                Supplier supplier2 = DataSourceBitmapLoader.a;
                // Creates a new single-thread executor on every call and passes it to
                // MoreExecutors.b.
                return MoreExecutors.b(Executors.newSingleThreadExecutor());
            case 2:
                // Twelve random bytes from the session manager's shared random become 16 Base64
                // characters, since 12 bytes form four 3-byte groups and need no padding. Flag 10
                // is URL_SAFE combined with NO_WRAP.
                byte[] bArr = new byte[12];
                DefaultPlaybackSessionManager.i.nextBytes(bArr);
                return Base64.encodeToString(bArr, 10);
            case 3:
                return new DefaultLoadControl();
            case 4:
                Supplier supplier3 = MediaCodecInfo.m;
                String vendorApiLevel = Util.B("ro.vendor.api_level");
                // A missing property becomes the empty string, so Ints.g never receives null.
                if (vendorApiLevel == null) {
                    vendorApiLevel = "";
                }
                return Ints.g(vendorApiLevel);
            default:
                throw new IllegalStateException();
        }
    }
}
