/*
 * Implements a single Function2 that picks one of thirty bodies by the byte id and casts target,
 * first and second to the types that body needs. Most branches pass the Composer from first to a
 * Content method of the captured fragment, dialog or activity. The others build a row or box
 * inline, forward a Bundle result to a view model, compare two rects, filter a selectable id, or
 * sort a remembered object into RememberManager calls. Because id and target are fixed when the
 * instance is built, each instance always runs the same body, and an argument of the wrong type
 * fails its cast when invoke runs.
 */
package unnamed

import android.graphics.RectF
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.CrossfadeKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.SelectionRegistrarKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectHelper_androidKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator
import io.zalritec.stashapp.domain.model.user.FollowUserListType
import io.zalritec.stashapp.ui.auth.email_signin.EmailSignInActivity
import io.zalritec.stashapp.ui.blocked_account.BlockedAccountFragment
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.`ComposableSingletons$ButtonKt`
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography
import io.zalritec.stashapp.ui.custom_collection.addgame.AddToCollectionFragment
import io.zalritec.stashapp.ui.custom_collection.creation.CreateCCDialog
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragment
import io.zalritec.stashapp.ui.custom_collection.list.CCListFragment
import io.zalritec.stashapp.ui.event.detail.EventDetailFragment
import io.zalritec.stashapp.ui.event.list.EventListFragment
import io.zalritec.stashapp.ui.feed.news.FeedNewsFragment
import io.zalritec.stashapp.ui.feed.users.follow.FollowUsersFragment
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment
import io.zalritec.stashapp.ui.game.detail.GameDetailViewModel
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiEvent
import io.zalritec.stashapp.ui.game.review.components.extra_info.`ComposableSingletons$DatesExtraInfoScreenKt`
import io.zalritec.stashapp.ui.leaderboard.ComposeLeaderboardFragment
import io.zalritec.stashapp.ui.review.comments.CommentsFragment
import io.zalritec.stashapp.ui.search.filter.CatalogFilterFragment
import io.zalritec.stashapp.ui.settings.account.AccountSettingsFragment
import io.zalritec.stashapp.ui.settings.account.AccountSettingsViewModel
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent
import io.zalritec.stashapp.ui.settings.appearance.AppearanceFragment
import io.zalritec.stashapp.utils.ImmutableHolder
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlinx.collections.immutable.ImmutableList

/**
 * Shared two-argument callback; [id] selects which captured body runs against [target].
 */
class ComposeSwitchLambda(
    @JvmField val id: Byte,
    @Suppress("UNUSED_PARAMETER") ignored: Int,
    @JvmField val target: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes target first. It passes 0 for the ignored Int, so it sets the same two fields as the
     * primary constructor for the same id and target.
     */
    constructor(target: Any?, id: Byte) : this(id, 0, target)

    /**
     * What first and second mean depends on id. In composable branches first is the Composer and
     * second the Int flags. Branches 3, 5, 7, 16 and else treat them as data. A branch never casts
     * an argument it does not read, so such an argument may be anything, including null.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // These values are read on every call, whatever the id. Each one is used only by some of
        // the layout branches 2, 9 and 19.
        val arrangementStart = Arrangement.a
        val centerVertically = Alignment.Companion.k
        val emptyModifier = Modifier
        val setModifier = ComposeUiNode.Companion.c
        val setCompositeKeyHash = ComposeUiNode.Companion.i
        val setLocals = ComposeUiNode.Companion.e
        val setMeasurePolicy = ComposeUiNode.Companion.f
        val nodeFactory = LayoutNode.U
        // id is widened to Int. Any value outside 0..28, including every negative byte, falls to
        // the else branch, which expects a GameDetailViewModel target.
        return when (id.toInt()) {
            0 -> {
                val view = target as AbstractComposeView
                val composer = first as Composer
                val changed = second as Int
                // changed and 3 keeps only the low two bits. changed = 3 passes (1, true), changed
                // = 2 passes (0, false), and changed = 6 also passes (0, false) because 6 and 3 is
                // 2.
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    view.b(0, composer)
                } else {
                    // When composer.t returns false, the body is not run and composer.O is called
                    // instead. Branches 2, 9, 19 and 27 end in the same way.
                    composer.O()
                }
                Unit
            }
            1 -> {
                // Ignores second and passes RecomposeScopeImplKt.a(1) in place of any caller
                // flags. Every Content branch below has this same call shape.
                val fragment = target as AccountSettingsFragment
                val composer = first as Composer
                fragment.Content(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            2 -> {
                // Builds a node from RowKt.a's policy with two children: a FlowLayoutKt.a flow
                // whose content is FlowItemsLambda over items with id 0, followed by an IconKt.a
                // icon.
                val items = target as ImmutableList<*>
                val composer = first as Composer
                val changed = second as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = PaddingKt.f(SizeKt.d(emptyModifier, 1.0f), 16.0f)
                    val policy = RowKt.a(arrangementStart, centerVertically, composer, 48)
                    // The key hash, locals map and materialized modifier are all computed before
                    // the node is started, because they are the values handed to the Updater.c
                    // calls below.
                    val compositeKeyHash = composer.p().hashCode()
                    val localMap = composer.r()
                    val materialized = ComposedModifierKt.c(composer, rowModifier)
                    // If composer.l() is null, ComposablesKt.a() runs and the branch then throws
                    // NullPointerException, so no node is started.
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    // composer.h() chooses between N(nodeFactory) and s(). Only the first path
                    // receives the node factory.
                    if (composer.h()) {
                        composer.N(nodeFactory)
                    } else {
                        composer.s()
                    }
                    // The five Updater calls keep this order: policy, locals and key hash, then
                    // Updater.b, then the modifier. Branches 9 and 19 repeat the same sequence.
                    Updater.c(composer, policy, setMeasurePolicy)
                    Updater.c(composer, localMap, setLocals)
                    Updater.c(composer, compositeKeyHash, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, materialized, setModifier)
                    FlowLayoutKt.a(
                        RowScopeInstance.a.a(emptyModifier, 1.0f, true), Arrangement.g(8.0f), Arrangement.g(8.0f),
                        null, 0, 0, ComposableLambdaKt.b(1412315207, FlowItemsLambda(items, 0.toByte()), composer),
                        composer, 1573296, 56
                    )
                    val iconModifier = SizeKt.n(emptyModifier, 20.0f)
                    val painter = PainterResources_androidKt.a(2131231030, 6, composer)
                    MaterialTheme.a(composer)
                    // The colors are read from LocalExtraColors. If no AppExtraColors is there,
                    // Failures.illegalState gets a message naming the class. If that call returns,
                    // invoke returns null instead of Unit.
                    val colors = composer.o(LocalExtraColors) as? AppExtraColors
                    if (colors == null) {
                        Failures.illegalState(
                            Strings.concat(
                                "No instance of ", Reflection.a(AppExtraColors::class.java).h(),
                                " provided. Check your ExtendedMaterialTheme declaration"
                            )
                        )
                        return null
                    }
                    // The icon takes its tint from the extra colors and has an empty content
                    // description.
                    IconKt.a(painter, "", iconModifier, colors.iconTint, composer, 440, 0)
                    // composer.w() runs after both children, matching the composer.K() call made
                    // before they were emitted.
                    composer.w()
                } else {
                    composer.O()
                }
                Unit
            }
            3 -> {
                val model = target as AccountSettingsViewModel
                // Branch 3 ignores first. Only a true key_delete sends DeletePersonalDataConfirm.
                // A missing key reads as false, so nothing is sent.
                if ((second as Bundle).getBoolean("key_delete", false)) {
                    model.onEvent(AccountSettingsUiEvent.DeletePersonalDataConfirm)
                }
                Unit
            }
            4 -> {
                val fragment = target as AddToCollectionFragment
                val composer = first as Composer
                fragment.Content(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            5 -> {
                // Converts both RectF values with RectHelper_androidKt.c and returns what
                // strategy.d returns. This is one of the few branches whose result is not Unit.
                val strategy = target as TextInclusionStrategy
                val rect = first as RectF
                val otherRect = second as RectF
                strategy.d(RectHelper_androidKt.c(rect), RectHelper_androidKt.c(otherRect))
            }
            6 -> {
                val fragment = target as AppearanceFragment
                val composer = first as Composer
                fragment.Content(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            7 -> {
                // Returns selectableId when SelectionRegistrarKt.a returns true for this
                // registrar, and null otherwise. second must be a boxed Long, so an Int argument
                // fails the cast.
                val registrar = target as SelectionRegistrar
                val selectableId = second as Long
                if (SelectionRegistrarKt.a(registrar, selectableId)) selectableId else null
            }
            8 -> {
                val fragment = target as BlockedAccountFragment
                val composer = first as Composer
                fragment.Content(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            9 -> {
                // Builds a row holding an icon and then an AnimatedVisibility. The visibility flag
                // is read from a State made by SnapshotStateKt.e and remembered through the
                // composer.
                val state = target as LazyListState
                val composer = first as Composer
                val changed = second as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = PaddingKt.h(emptyModifier, 16.0f, 0.0f, 2)
                    val policy = RowKt.a(arrangementStart, centerVertically, composer, 48)
                    val compositeKeyHash = composer.p().hashCode()
                    val localMap = composer.r()
                    val materialized = ComposedModifierKt.c(composer, rowModifier)
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    if (composer.h()) {
                        composer.N(nodeFactory)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, policy, setMeasurePolicy)
                    Updater.c(composer, localMap, setLocals)
                    Updater.c(composer, compositeKeyHash, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, materialized, setModifier)
                    IconKt.a(
                        PainterResources_androidKt.a(2131231137, 6, composer), null, SizeKt.n(emptyModifier, 24.0f), 0L,
                        composer, 440, 8
                    )
                    // A new State is built when composer.X(state) returns true or the slot read by
                    // composer.E() is still Composer.Empty. Otherwise the object stored on an
                    // earlier pass is reused along with its captured starting values.
                    val stateChanged = composer.X(state)
                    var visibility = composer.E()
                    if (stateChanged || visibility === Composer.Empty) {
                        // Snapshot of the scroll position at the time the state is remembered.
                        val firstIndex = Ref.IntRef()
                        firstIndex.element = state.g()
                        val firstOffset = Ref.IntRef()
                        firstOffset.element = state.h()
                        // The IntRefs are shared objects, so ScrollVisibilityLambda and this code
                        // see the same element values. If state.g() is 3 and state.h() is 40 at
                        // that moment, the refs start at 3 and 40.
                        visibility = SnapshotStateKt.e(ScrollVisibilityLambda(firstIndex, state, firstOffset))
                        composer.u(visibility)
                    }
                    // The double cast assumes the slot holds the State built above. A value of any
                    // other type throws here.
                    AnimatedVisibilityKt.d(
                        (visibility as State<*>).value as Boolean, null, null, null, null,
                        `ComposableSingletons$ButtonKt`.a, composer, 1572870, 30
                    )
                    composer.w()
                } else {
                    composer.O()
                }
                Unit
            }
            10 -> {
                val fragment = target as CCDetailFragment
                val composer = first as Composer
                fragment.Content(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            11 -> {
                val fragment = target as CCListFragment
                val composer = first as Composer
                fragment.Content(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            12 -> {
                val fragment = target as CatalogFilterFragment
                val composer = first as Composer
                fragment.Content(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            13 -> {
                val fragment = target as CommentsFragment
                val composer = first as Composer
                fragment.Content(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            14 -> {
                val fragment = target as ComposeLeaderboardFragment
                val composer = first as Composer
                fragment.Content(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            15 -> {
                val view = target as ComposeView
                val composer = first as Composer
                // Unlike branch 0, this branch calls the view's b without checking the caller's
                // flags and passes RecomposeScopeImplKt.a(1) instead.
                view.b(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            16 -> {
                val manager = target as RememberManager
                // Branch 16 ignores first and sorts one object by its runtime type. The three
                // checks are independent, so an object of several types reaches every matching
                // call, and an object of none of them is ignored.
                if (second is ComposeNodeLifecycleCallback) {
                    manager.b(second)
                }
                if (second is RememberObserverHolder) {
                    manager.g(second)
                }
                if (second is RecomposeScopeImpl) {
                    second.d()
                }
                Unit
            }
            17 -> {
                val manager = target as TextFieldSelectionManager
                val composer = first as Composer
                // Here the manager and composer come first and the RecomposeScopeImplKt.a(1) value
                // comes last, an order unlike the Content branches.
                CoreTextFieldKt.d(manager, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            18 -> {
                val dialog = target as CreateCCDialog
                val composer = first as Composer
                dialog.Content(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            19 -> {
                // Places a CrossfadeKt.b call labelled DateFade inside a box, with the holder as
                // its first argument and the DatesExtraInfoScreen singleton as its content.
                val holder = target as ImmutableHolder
                val composer = first as Composer
                val changed = second as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    // Unlike branches 2 and 9, the modifier starts from SizeKt.c instead of the
                    // bare Modifier, and the policy comes from BoxKt.c instead of RowKt.a.
                    val boxModifier = PaddingKt.h(SizeKt.c, 16.0f, 0.0f, 2)
                    val policy = BoxKt.c(Alignment.Companion.d, false)
                    val compositeKeyHash = composer.p().hashCode()
                    val localMap = composer.r()
                    val materialized = ComposedModifierKt.c(composer, boxModifier)
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    if (composer.h()) {
                        composer.N(nodeFactory)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, policy, setMeasurePolicy)
                    Updater.c(composer, localMap, setLocals)
                    Updater.c(composer, compositeKeyHash, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, materialized, setModifier)
                    CrossfadeKt.b(
                        holder, null, null, "DateFade", `ComposableSingletons$DatesExtraInfoScreenKt`.a,
                        composer, 27648, 6
                    )
                    composer.w()
                } else {
                    composer.O()
                }
                Unit
            }
            20 -> {
                val item = target as TextContextMenuItem
                val composer = first as Composer
                // Returns the item's field b instead of Unit. The read sits between composer.Y,
                // called with a fixed key, and composer.S, and nothing is emitted between them.
                composer.Y(666084174)
                val label = item.b
                composer.S()
                label
            }
            21 -> {
                val navigator = target as DialogNavigator
                val composer = first as Composer
                // Passes the navigator to DialogHostKt.a with RecomposeScopeImplKt.a(1) as the
                // last argument, in the same order as branch 17.
                DialogHostKt.a(navigator, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            22 -> {
                val activity = target as EmailSignInActivity
                val composer = first as Composer
                activity.Content(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            23 -> {
                val fragment = target as EventDetailFragment
                val composer = first as Composer
                fragment.Content(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            24 -> {
                val fragment = target as EventListFragment
                val composer = first as Composer
                fragment.Content(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            25 -> {
                val fragment = target as FeedNewsFragment
                val composer = first as Composer
                fragment.Content(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            26 -> {
                val fragment = target as FollowUsersFragment
                val composer = first as Composer
                fragment.Content(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            27 -> {
                val type = target as FollowUserListType
                val composer = first as Composer
                val changed = second as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    // The title comes from type.type.titleRes and is shown with the extra
                    // typography's labelStyle. A missing AppExtraTypography takes the same
                    // null-returning path as branch 2's colors. No composer.w() follows, because
                    // no node is started here.
                    val title = StringResources_androidKt.b(type.type.titleRes, composer)
                    MaterialTheme.c(composer)
                    val typography = composer.o(LocalExtraTypography) as? AppExtraTypography
                    if (typography == null) {
                        Failures.illegalState(
                            Strings.concat(
                                "No instance of ", Reflection.a(AppExtraTypography::class.java).h(),
                                " provided. Check your ExtendedMaterialTheme declaration"
                            )
                        )
                        return null
                    }
                    TextKt.b(
                        title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.labelStyle, composer, 0,
                        0, 65534
                    )
                } else {
                    composer.O()
                }
                Unit
            }
            28 -> {
                val fragment = target as GameDetailFragment
                val composer = first as Composer
                fragment.Content(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            else -> {
                // Handles every id not listed above, such as 29 or any negative byte. first must
                // be the String request key and second the Bundle, and both go unchanged into
                // ShareLinkComplete.
                val model = target as GameDetailViewModel
                val requestKey = first as String
                val bundle = second as Bundle
                model.onEvent(GameDetailUiEvent.ShareLinkComplete(requestKey, bundle))
                Unit
            }
        }
    }
}
