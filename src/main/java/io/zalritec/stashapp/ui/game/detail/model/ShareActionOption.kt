/*
 * Builds the set of share choices shown for a game: a link, one entry per share application the
 * caller reports as installed, and an image.
 */
package io.zalritec.stashapp.ui.game.detail.model

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf

@Immutable
sealed interface ShareActionOption {

    @Immutable
    data class ShareApp(val app: ShareApplication) : ShareActionOption


    @Immutable
    data object Image : ShareActionOption

    @Immutable
    data object Link : ShareActionOption

    companion object {
        /**
         * Order is Link, then installed apps in ShareApplication declaration order, then Image;
         * the persistent set keeps insertion order.
         */
        fun createOptions(isAppInstalled: (ShareApplication) -> Boolean): PersistentSet<ShareActionOption> {
            return persistentSetOf<ShareActionOption>().builder().apply {
                add(Link)
                ShareApplication.values().forEach { app ->
                    if (isAppInstalled(app)) add(ShareApp(app))
                }
                add(Image)
            }.build()
        }
    }
}
