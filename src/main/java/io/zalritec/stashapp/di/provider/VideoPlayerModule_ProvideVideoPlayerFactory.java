/*
 * Dagger Factory bound to the media3 Player, the video player type components obtain through get.
 */
package io.zalritec.stashapp.di.provider;

import androidx.media3.common.Player;

import dagger.internal.Factory;

public final class VideoPlayerModule_ProvideVideoPlayerFactory implements Factory<Player> {
    @Override
    public Player get() {
        throw null;
    }
}
