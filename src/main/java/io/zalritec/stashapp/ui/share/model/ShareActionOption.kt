/*
 * Models the share targets a user can pick: a specific ShareApplication, the image, or the link.
 * They are Parcelable so they can be put in a Bundle, and buildOptions builds the ordered set the
 * caller filters.
 */
package io.zalritec.stashapp.ui.share.model

import android.os.Parcelable
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.parcelize.Parcelize

sealed interface ShareActionOption : Parcelable {

    @Parcelize
    data class ShareApp(val app: ShareApplication) : ShareActionOption

    @Parcelize
    data object Image : ShareActionOption

    @Parcelize
    data object Link : ShareActionOption

    companion object {

        // Link first, then every app accepted by the filter, then Image
        fun buildOptions(
            filter: (ShareApplication) -> Boolean,
        ): PersistentSet<ShareActionOption> {
            // mutate runs the block on a builder and returns one new persistent set, and
            // persistentSetOf keeps insertion order, which fixes the Link, apps, Image sequence.
            return persistentSetOf<ShareActionOption>().mutate { list ->
                list.add(Link)
                // Entries are distinct, so each accepted app yields exactly one ShareApp and no
                // duplicates reach the set.
                ShareApplication.entries.forEach { app ->
                    if (filter(app)) {
                        list.add(ShareApp(app))
                    }
                }
                list.add(Image)
            }
        }
    }
}
