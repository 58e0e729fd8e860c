/*
 * Decides, as a Guava Predicate, whether an audio Format is acceptable to a DefaultTrackSelector
 * under the given parameters. A format can only be rejected when parameters.D is true, the
 * selector's j flag is null or false, and the format has more than two channels; every other
 * format passes. Inside that case, the four listed MIME types pass outright unless the device is
 * on SDK 32 or higher and the selector's h object is non-null with b set. Any multichannel format
 * that has not passed by then is accepted only on SDK 32+, and only when h exists and every one of
 * its checks on the format succeeds.
 */
package unnamed;

import android.os.Build;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.util.SpatializerWrapper;

import com.google.common.base.Predicate;
import com.google.common.collect.Ordering;

public final class AudioTrackFormatPredicate implements Predicate {
    public final DefaultTrackSelector selector;
    public final DefaultTrackSelector.Parameters parameters;

    public AudioTrackFormatPredicate(DefaultTrackSelector defaultTrackSelector, DefaultTrackSelector.Parameters parameters) {
        this.selector = defaultTrackSelector;
        this.parameters = parameters;
    }

    @Override
    public final boolean apply(Object obj) {
        Format format = (Format) obj;
        Ordering ordering = DefaultTrackSelector.k;
        // Without parameters.D the method falls through to the final return true, which also
        // covers a true j flag and formats with two or fewer channels.
        if (this.parameters.D) {
            DefaultTrackSelector trackSelector = this.selector;
            Boolean flag = trackSelector.j;
            if (flag == null || !flag) {
                int channelCount = format.J;
                // Stays -1 when the MIME type is null or matches none of the four cases, which
                // sends the format straight to the SDK 32 check below.
                int mimeIndex = -1;
                // Formats with more than two channels are checked against the spatializer.
                if (channelCount != -1 && channelCount > 2) {
                    String mimeType = format.p;
                    if (mimeType != null) {
                        switch (mimeType) {
                            case "audio/eac3-joc":
                                mimeIndex = 0;
                                break;
                            case "audio/ac3":
                                mimeIndex = 1;
                                break;
                            case "audio/ac4":
                                mimeIndex = 2;
                                break;
                            case "audio/eac3":
                                mimeIndex = 3;
                                break;
                            default:
                                break;
                        }
                        switch (mimeIndex) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // For the four listed types, control breaks out to the later check
                                // only on SDK 32+ with a non-null h whose b is set; in every other
                                // case the format is accepted here, e.g. a 6-channel audio/ac3 on
                                // SDK 31 returns true.
                                if (Build.VERSION.SDK_INT >= 32) {
                                    SpatializerWrapper spatializer = trackSelector.h;
                                    if (spatializer != null && spatializer.b) {
                                        break;
                                    }
                                }
                                return true;
                            default:
                                break;
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 32) {
                        SpatializerWrapper spatializer = trackSelector.h;
                        // All five conditions must hold and are evaluated left to right, so c, d
                        // and a run only after h is known to be non-null with b set; a also
                        // receives the selector's i field. Example: a 6-channel audio/opus on SDK
                        // 31 skips this block and returns false.
                        if (spatializer != null && spatializer.b && spatializer.c() && trackSelector.h.d() && trackSelector.h.a(trackSelector.i, format)) {
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
        return true;
    }
}
