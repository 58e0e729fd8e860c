/*
 * Implements a four-argument callback whose kind byte selects between two paged-item renderers and
 * a scene-content renderer, with the four untyped fields recast per branch. The item branches take
 * the index in p2, the composer in p3 and change bits in p4, fetch the item through pagingItems.a,
 * remember one wrapper lambda per callback so unchanged inputs reuse the same instances, and emit
 * a card or row; when composer.t returns false they call composer.O instead. The scene branch
 * takes the animated scope in p1 and the scene in p2, picks a lifecycle state, pins the first
 * scope it receives, and provides four composition locals around the scene's content.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.lifecycle.compose.RememberLifecycleOwnerKt
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneSetupNavEntryDecoratorKt
import androidx.navigation3.scene.SharedEntryInSceneNavEntryDecoratorKt
import androidx.navigation3.ui.AnimatedSceneKey
import androidx.navigation3.ui.LocalNavAnimatedContentScopeKt
import androidx.paging.compose.LazyPagingItems
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import io.zalritec.stashapp.ui.compose.utils.rememberDebouncedAction
import io.zalritec.stashapp.ui.custom_collection.list.components.CollectionCard
import io.zalritec.stashapp.ui.feed.users.components.FollowUserItem
import io.zalritec.stashapp.ui.feed.users.components.UserItem
import kotlin.collections.MapsKt
import kotlin.jvm.internal.Ref

/**
 * Content lambdas: kind 0 renders a collection card, kind 1 a followed user,
 * any other kind the content of a navigation scene.
 */
class NavContentLambda : Function4<Any?, Any?, Any?, Any?, Unit> {
    val kind: Byte
    val pagingItems: Any?
    val onPrimaryAction: Any?
    val onSecondaryAction: Any?
    val onTertiaryAction: Any?

    constructor(
        pagingItems: LazyPagingItems<UserItem>,
        onItemClicked: Function1<UserItem, Unit>,
        onFollow: Function1<UserItem, Unit>,
        onUnfollow: Function1<UserItem, Unit>,
    ) {
        // Invoke kind 1 casts primary, secondary and tertiary back as the item-click, follow and
        // unfollow callbacks, matching this assignment.
        kind = 1.toByte()
        this.pagingItems = pagingItems
        onPrimaryAction = onItemClicked
        onSecondaryAction = onFollow
        onTertiaryAction = onUnfollow
    }

    /**
     * Parameter order is pagingItems, tertiary, primary, secondary, kind; in kind 0 the tertiary
     * slot carries the CustomCollectionListType, and in the scene branch pagingItems carries the
     * Transition and tertiary the visible-entry list.
     */
    constructor(
        pagingItems: Any?,
        onTertiaryAction: Any?,
        onPrimaryAction: Any?,
        onSecondaryAction: Any?,
        kind: Byte,
    ) {
        this.kind = kind
        this.pagingItems = pagingItems
        this.onTertiaryAction = onTertiaryAction
        this.onPrimaryAction = onPrimaryAction
        this.onSecondaryAction = onSecondaryAction
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0.toByte() -> {
                val pagingItems = pagingItems as LazyPagingItems<*>
                val type = onTertiaryAction as CustomCollectionListType
                val onCollectionClick = onPrimaryAction as Function1<CustomCollection, Unit>
                val onCollectionAction = onSecondaryAction as Function1<CustomCollection, Unit>
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // Bits 4 and 5 of changed describe the index argument; when neither is set the
                // composer is asked, adding 32 if the index differs from last time and 16 if not.
                // Example: changed 0 with an unchanged index becomes 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                // The mask keeps bits 0, 4 and 7 and equals 144 only when bits 4 and 7 are set and
                // bit 0 is clear; continuing the example, 16 masks to 16, so true reaches
                // composer.t along with bit 0.
                if (composer.t(changed and 1, (changed and 0x91) != 144)) {
                    val collection = pagingItems.a(index) as CustomCollection?
                    if (collection != null) {
                        composer.Y(-1660098212)
                        // The flag is derived from the list type on every composition rather than
                        // remembered.
                        val isAccountByGame = type is CustomCollectionListType.AccountByGame
                        val clickChanged = composer.X(onCollectionClick) or composer.X(collection)
                        // Remembered slots are read in call order, so this click slot and the
                        // action slot below must keep their order; each is rebuilt only when its
                        // callback or the collection reports a change through composer.X, or the
                        // slot still holds Composer.Empty.
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick === Composer.Empty) {
                            onClick = BoundActionLambda(onCollectionClick, collection, 1.toByte())
                            composer.updateRememberedValue(onClick)
                        }
                        val actionChanged = composer.X(onCollectionAction) or composer.X(collection)
                        var onAction = composer.rememberedValue()
                        if (actionChanged || onAction === Composer.Empty) {
                            onAction = BoundActionLambda(onCollectionAction, collection, 2.toByte())
                            composer.updateRememberedValue(onAction)
                        }
                        CollectionCard(
                            collection,
                            onClick as Function0<Unit>,
                            null,
                            isAccountByGame,
                            onAction as Function0<Unit>,
                            composer,
                            0,
                            4
                        )
                        composer.S()
                    } else {
                        // A null item still calls Y and S, with a key different from the non-null
                        // arm, so each arm keeps its own balanced pair.
                        composer.Y(-1659683928)
                        composer.S()
                    }
                } else {
                    composer.O()
                }
            }
            1.toByte() -> {
                val pagingItems = pagingItems as LazyPagingItems<*>
                val onItemClicked = onPrimaryAction as Function1<UserItem, Unit>
                val onFollow = onSecondaryAction as Function1<UserItem, Unit>
                val onUnfollow = onTertiaryAction as Function1<UserItem, Unit>
                val index = p2 as Int
                val composer = p3 as Composer
                val received = p4 as Int
                val changed = if ((received and 0x30) == 0) {
                    received or if (composer.changed(index)) 32 else 16
                } else {
                    received
                }
                if (composer.t(changed and 1, (changed and 0x91) != 144)) {
                    val userItem = pagingItems.a(index) as UserItem?
                    if (userItem != null) {
                        composer.Y(-1504887391)
                        // Here the user item is checked through composer.G rather than composer.X;
                        // four remembered slots follow in a fixed order: item click, follow,
                        // unfollow and row click.
                        val itemClickChanged = composer.X(onItemClicked) or composer.G(userItem)
                        var onItemClick = composer.rememberedValue()
                        if (itemClickChanged || onItemClick === Composer.Empty) {
                            onItemClick = UserItemActionLambda(onItemClicked, userItem, 0.toByte())
                            composer.updateRememberedValue(onItemClick)
                        }
                        val followChanged = composer.X(onFollow) or composer.G(userItem)
                        var followAction = composer.rememberedValue()
                        if (followChanged || followAction === Composer.Empty) {
                            followAction = UserItemActionLambda(onFollow, userItem, 1.toByte())
                            composer.updateRememberedValue(followAction)
                        }
                        // Follow and unfollow wrappers pass through rememberDebouncedAction, while
                        // both click wrappers reach FollowUserItem unwrapped.
                        val debouncedFollow = rememberDebouncedAction(followAction as Function0<Unit>, composer)
                        val unfollowChanged = composer.X(onUnfollow) or composer.G(userItem)
                        var unfollowAction = composer.rememberedValue()
                        if (unfollowChanged || unfollowAction === Composer.Empty) {
                            unfollowAction = UserItemActionLambda(onUnfollow, userItem, 2.toByte())
                            composer.updateRememberedValue(unfollowAction)
                        }
                        val debouncedUnfollow = rememberDebouncedAction(unfollowAction as Function0<Unit>, composer)
                        val rowClickChanged = composer.X(onItemClicked) or composer.G(userItem)
                        var onRowClick = composer.rememberedValue()
                        if (rowClickChanged || onRowClick === Composer.Empty) {
                            // The row-click wrapper reuses onItemClicked from the first slot but
                            // with UserItemActionLambda kind 3, and is attached through
                            // ClickableKt.c on the modifier instead of being passed as a callback.
                            onRowClick = UserItemActionLambda(onItemClicked, userItem, 3.toByte())
                            composer.updateRememberedValue(onRowClick)
                        }
                        FollowUserItem(
                            userItem,
                            onItemClick as Function0<Unit>,
                            debouncedFollow,
                            debouncedUnfollow,
                            PaddingKt.h(
                                ClickableKt.c(15, Modifier, null, onRowClick as Function0<Unit>, false),
                                16.0f,
                                0.0f,
                                2
                            ),
                            composer,
                            0,
                            0
                        )
                        composer.S()
                    } else {
                        // As in the collection branch, a null user item calls Y and S with its own
                        // key and emits nothing.
                        composer.Y(-1504291571)
                        composer.S()
                    }
                } else {
                    composer.O()
                }
            }
            else -> {
                val transition = pagingItems as Transition<*>
                val visibleEntries = onTertiaryAction as SnapshotStateList<*>
                val scopeRef = onPrimaryAction as Ref.ObjectRef<AnimatedContentScope>
                val sceneRegistry = onSecondaryAction as Map<*, *>
                var animatedContentScope: Any? = p1 as AnimatedContentScope
                val scene = p2 as Scene<*>
                val composer = p3 as Composer

                // Only the settled scene with no pending entries is resumed
                val lifecycleOwner = RememberLifecycleOwnerKt.a(
                    if (transition.a.a() == (transition.d as SnapshotMutableStateImpl<*>).value &&
                        visibleEntries.isEmpty()
                    ) {
                        // Example: if the two transition values match but visibleEntries holds one
                        // entry, STARTED is chosen.
                        Lifecycle.State.RESUMED
                    } else {
                        Lifecycle.State.STARTED
                    },
                    composer,
                    2
                )
                // The first composition stores the incoming scope; later ones replace p1 with the
                // stored scope, so scopeRef keeps pointing at the first AnimatedContentScope even
                // when a different one is passed.
                val remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    composer.updateRememberedValue(animatedContentScope)
                } else {
                    animatedContentScope = remembered
                }
                // scopeRef is shared with whoever built this lambda, and it is written before the
                // provided values below read scopeRef.element.
                scopeRef.element = animatedContentScope as AnimatedContentScope

                // Four values are provided: the remembered lifecycle owner, the pinned scope, the
                // scene, and the scene registry joined through MapsKt.c with an AnimatedSceneKey
                // for this scene; the scene's content then runs inside them through
                // SceneContentLambda kind 20.
                CompositionLocalKt.b(
                    arrayOf<ProvidedValue<*>>(
                        LocalLifecycleOwnerKt.a.b(lifecycleOwner),
                        LocalNavAnimatedContentScopeKt.a.b(scopeRef.element),
                        SharedEntryInSceneNavEntryDecoratorKt.a.b(scene),
                        SceneSetupNavEntryDecoratorKt.a.b(MapsKt.c(AnimatedSceneKey(scene), sceneRegistry))
                    ),
                    ComposableLambdaKt.b(-1734941436, SceneContentLambda(scene, 20.toByte()), composer),
                    composer,
                    56
                )
            }
        }
    }
}
