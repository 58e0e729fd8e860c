/*
 * Runs one parameterless action chosen by kind against a single MutableState, whose value is cast
 * to whatever that kind expects. Some kinds read a NavController from the state and navigate.
 * Others flip, set or cycle Boolean flags, adjust an ExtraInfo value, or return the state's
 * content, either as is or wrapped in lazy-layout content. A wrong value type in the state throws
 * ClassCastException on the cast.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.domain.model.user.FollowUserListType
import io.zalritec.stashapp.domain.model.user.FollowUserType
import io.zalritec.stashapp.ui.custom_collection.creation.model.CollectionColor
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCSourcePath
import io.zalritec.stashapp.ui.feed.users.follow.FollowUsersFragment
import io.zalritec.stashapp.ui.monetization.model.PaymentSourcePath
import io.zalritec.stashapp.utils.extension.navigateTo
import io.zalritec.stashapp.utils.extension.navigateToWithSource

class StateUpdateAction(
    val state: MutableState<Any?>,
    val kind: Byte
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 1, 2, 3, 9, 10, 26, 27 and 28 return a value. Every other kind returns Unit after
        // its side effect.
        return when (kind.toInt()) {
            // Both bundle arguments are explicitly null, and the source is AddToCC.
            0 -> {
                (state.value as NavController).navigateToWithSource(
                    2131361849,
                    CreateCCSourcePath.AddToCC,
                    bundleOf(
                        "arg_original_collection" to null,
                        "arg_source" to null
                    )
                )
                Unit
            }
            1 -> {
                // Throws IllegalStateException with the message "Required value was null." when no
                // coordinates are stored yet. Otherwise it returns them.
                val value = state.value as LayoutCoordinates?
                checkNotNull(value) { "Required value was null." }
            }
            2 -> {
                // Behaves the same way as kind 1.
                val value = state.value as LayoutCoordinates?
                checkNotNull(value) { "Required value was null." }
            }
            3 -> {
                // Returns the list or null, with no check.
                state.value as List<*>?
            }
            4 -> {
                // Adds -1 to times through copy, with no clamping here, so 0 becomes -1.
                val value = state.value as ExtraInfo.BeatenTimes
                state.value = value.copy((state.value as ExtraInfo.BeatenTimes).times - 1)
                Unit
            }
            5 -> {
                val value = state.value as ExtraInfo.BeatenTimes
                // Adds +1 to times through copy, keeping the other fields.
                state.value = value.copy((state.value as ExtraInfo.BeatenTimes).times + 1)
                Unit
            }
            6 -> {
                // The state must hold a non-null Boolean, or the cast throws.
                state.value = !(state.value as Boolean)
                Unit
            }
            7 -> {
                state.value = false
                Unit
            }
            8 -> {
                state.value = false
                Unit
            }
            9 -> {
                // Returns the stored flag without changing it.
                state.value as Boolean
            }
            10 -> {
                // Derives a CollectionColor from the held collection's colorHex string.
                CollectionColor.fromHex((state.value as CustomCollection).colorHex)
            }
            11 -> {
                state.value = false
                Unit
            }
            12 -> {
                state.value = !(state.value as Boolean)
                Unit
            }
            13 -> {
                (state.value as NavController).navigateTo(
                    2131361920,
                    FollowUsersFragment.followUsersListArguments(
                        ArrayList(
                            listOf<FollowUserListType>(
                                FollowUserListType.AccountFollowing,
                                FollowUserListType.AccountFollower
                            )
                        ),
                        FollowUserType.FOLLOWING
                    )
                )
                Unit
            }
            14 -> {
                val value = state.value as Boolean?
                state.value = if (value != true) true else null
                Unit
            }
            15 -> {
                val value = state.value as Boolean?
                state.value = if (value != false) false else null
                Unit
            }
            16 -> {
                val value = state.value as Boolean?
                state.value = if (value != true) true else null
                Unit
            }
            17 -> {
                state.value = !(state.value as Boolean)
                Unit
            }
            18 -> {
                state.value = true
                Unit
            }
            19 -> {
                state.value = false
                Unit
            }
            20 -> {
                (state.value as NavController).navigateToWithSource(2131361926, PaymentSourcePath.Home)
                Unit
            }
            21 -> {
                (state.value as NavController).navigateTo(2131361919)
                Unit
            }
            22 -> {
                (state.value as NavController).navigateTo(2131361916)
                Unit
            }
            23 -> {
                // Replaces any held ExtraInfo with a fresh Image instance.
                state.value = ExtraInfo.Image("")
                Unit
            }
            24 -> {
                state.value = true
                Unit
            }
            25 -> {
                state.value = false
                Unit
            }
            26 -> {
                // Builds a new LazyGridIntervalContent from the stored scope lambda on every call.
                LazyGridIntervalContent(state.value as (LazyGridScope) -> Unit)
            }
            27 -> {
                (state.value as () -> LazyLayoutItemProvider)()
            }
            28 -> {
                // Builds a new LazyListIntervalContent from the stored scope lambda on every call.
                LazyListIntervalContent(state.value as (LazyListScope) -> Unit)
            }
            else -> {
                (state.value as NavController).a()
                Unit
            }
        }
    }
}
