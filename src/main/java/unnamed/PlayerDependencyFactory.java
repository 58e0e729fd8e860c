/*
 * Guava Supplier that builds one Media3 player dependency per call, chosen by the kind byte given
 * to the constructor. context is read as a Context for kinds 0 to 4 and as a Class for any other
 * kind. Kinds 1 to 3 construct a new object on every call. Kind 4 hands out one
 * DefaultBandwidthMeter kept in a static field, and the default branch instantiates the given
 * class reflectively.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;

public final class PlayerDependencyFactory implements Supplier {
    public final byte kind;
    /**
     * A Context for kinds 0 to 4; for any other kind, a Class of a MediaSource.Factory. A mismatch
     * throws ClassCastException in get().
     */
    public final Object context;

    public PlayerDependencyFactory(Object obj, byte b) {
        this.kind = b;
        this.context = obj;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        DefaultBandwidthMeter bandwidthMeter;
        MediaSource.Factory mediaSourceFactory;
        switch (this.kind) {
            case 0:
                return AudioManagerCompat.a((Context) this.context);
            case 1:
                short s = ExoPlayer.Builder.n;
                return new DefaultRenderersFactory((Context) this.context);
            case 2:
                Context context = (Context) this.context;
                short s2 = ExoPlayer.Builder.n;
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                extractorsFactory.b = new DefaultSubtitleParserFactory();
                return new DefaultMediaSourceFactory(new DefaultDataSource.Factory(context), extractorsFactory);
            case 3:
                Context context2 = (Context) this.context;
                short s3 = ExoPlayer.Builder.n;
                Object factory = DefaultTrackSelector.k;
                AdaptiveTrackSelection.Factory factory2 = new AdaptiveTrackSelection.Factory();
                // Every call builds a fresh DefaultTrackSelector from the shared
                // DefaultTrackSelector.Parameters.I and a new AdaptiveTrackSelection.Factory.
                DefaultTrackSelector.Parameters parameters = DefaultTrackSelector.Parameters.I;
                return new DefaultTrackSelector(parameters, factory2, context2);
            case 4:
                Context context3 = (Context) this.context;
                short s4 = ExoPlayer.Builder.n;
                ImmutableList immutableList = DefaultBandwidthMeter.q;
                // The null check and the store into the static w share one lock on
                // DefaultBandwidthMeter.class, so kind-4 calls from different threads build at
                // most one meter here. Only the first caller's context is used; later contexts are
                // ignored.
                synchronized (DefaultBandwidthMeter.class) {
                    bandwidthMeter = DefaultBandwidthMeter.w;
                    if (bandwidthMeter == null) {
                        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context3);
                        Context builderContext = builder.a;
                        HashMap initialBitrates = builder.b;
                        bandwidthMeter = DefaultBandwidthMeter.w = new DefaultBandwidthMeter(builderContext, initialBitrates);
                    }
                }
                return bandwidthMeter;
            default:
                Class cls = (Class) this.context;
                int i = DefaultMediaSourceFactory.l;
                mediaSourceFactory = null;
                try {
                    // The class needs a public no-argument constructor. Any Exception is handed to
                    // throwIllegalStateCause, and if that returns, null is returned.
                    mediaSourceFactory = (MediaSource.Factory) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (Exception e) {
                    FirebaseTokenContinuation.throwIllegalStateCause(e);
                }
                return mediaSourceFactory;
        }
    }
}
