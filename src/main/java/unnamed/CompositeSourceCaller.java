/*
 * Forwards every call of a to the stored CompositeMediaSource. It does so by calling j0 with the
 * owner object fixed at construction, followed by the reporting source and its timeline.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

public final class CompositeSourceCaller implements MediaSource.MediaSourceCaller {
    public final CompositeMediaSource compositeSource;
    public final Object owner;

    public CompositeSourceCaller(CompositeMediaSource compositeSource, Object owner) {
        this.compositeSource = compositeSource;
        this.owner = owner;
    }

    @Override
    public final void a(BaseMediaSource source, Timeline timeline) {
        this.compositeSource.j0(this.owner, source, timeline);
    }
}
