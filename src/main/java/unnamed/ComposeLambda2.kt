/*
 * Routes a two-argument call to one of many bodies chosen by kind. The two values captured at
 * construction are the inputs to that body. Most kinds cast target and modifier to a model and a
 * Modifier, then call a composable with p1 as the Composer. Other kinds update a captured Ref from
 * a scroll delta, encode a back stack into a new bundle, draw app bars, or fill a text context
 * menu. The fields are vals, but kinds 2 to 4 mutate the Ref they hold, so repeated calls build on
 * earlier results. If a kind's captures have the wrong types, the call fails with a cast error.
 */
package unnamed

import android.content.Context
import android.os.Build

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Scroll2DScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.contextmenu.ProcessText_androidKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.e
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.unit.Dp
import androidx.core.os.BundleKt
import androidx.lifecycle.ViewModel
import androidx.navigation3.runtime.serialization.NavBackStackSerializer
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.SavedStateEncoder

import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.base.PagingResult
import io.zalritec.stashapp.domain.model.game.Localization
import io.zalritec.stashapp.domain.model.game.Score
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.domain.model.store.StoreLink
import io.zalritec.stashapp.ui.compose.components.AppBarTitle
import io.zalritec.stashapp.ui.compose.components.CaptureSnapshot
import io.zalritec.stashapp.ui.compose.components.GridTopScrollElevation
import io.zalritec.stashapp.ui.compose.components.ListTopScrollElevation
import io.zalritec.stashapp.ui.compose.extension.ModifierKt
import io.zalritec.stashapp.ui.feed.users.search.SearchUsersScreen
import io.zalritec.stashapp.ui.feed.users.search.SearchUsersViewModel
import io.zalritec.stashapp.ui.game.detail.components.CollectionThumbnail
import io.zalritec.stashapp.ui.game.detail.components.CollectionsSection
import io.zalritec.stashapp.ui.game.detail.components.PrivateNotesBlock
import io.zalritec.stashapp.ui.game.detail.components.StoreItem
import io.zalritec.stashapp.ui.game.detail.components.sheets.LocalizationRow
import io.zalritec.stashapp.ui.game.detail.components.sheets.ScoreItem
import io.zalritec.stashapp.ui.game.detail.components.sheets.ScoresList
import io.zalritec.stashapp.ui.profile.status_migration.StatusMigrationScreen
import io.zalritec.stashapp.ui.profile.status_migration.StatusMigrationViewModel
import io.zalritec.stashapp.ui.search.SearchScreen
import io.zalritec.stashapp.ui.search.SearchViewModel
import io.zalritec.stashapp.ui.settings.SettingsScreen
import io.zalritec.stashapp.ui.settings.SettingsViewModel
import io.zalritec.stashapp.ui.share.model.mvi.ShareImageUiState

import kotlin.jvm.internal.Ref

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

// Shared two-argument lambda holding two captured values; [kind] selects which body runs.
class ComposeLambda2(
    @JvmField val target: Any?,
    @JvmField val modifier: Any?,
    @JvmField val kind: Byte
) : Function2<Any?, Any?, Any?> {

    /**
     * Swaps the argument order so the view model lands in target and the Modifier in modifier,
     * which is the order kinds 5, 6, 8 and 15 read them back in. The Int argument is dropped.
     */
    constructor(
        modifier: Modifier,
        model: ViewModel,
        @Suppress("UNUSED_PARAMETER") i: Int,
        dispatcher: Byte
    ) : this(model, modifier, dispatcher)
    /**
     * Keeps target first and the Modifier second. The Int argument is ignored, so two instances
     * built with different Ints behave the same.
     */
    constructor(
        target: Any?,
        modifier: Modifier,
        @Suppress("UNUSED_PARAMETER") i: Int,
        dispatcher: Byte
    ) : this(target, modifier, dispatcher)

    /**
     * Every branch first casts the captured values to the types that kind expects, so a mismatch
     * between kind and constructor arguments throws ClassCastException here, not at construction.
     * Composable kinds read p1 as the Composer and ignore p2. Kinds 9, 10, 11 and 16 also read p2
     * as the changed Int. Kind 7 reads p2 as the value to encode, and kind 19 reads it as a
     * Context.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Read once before the when; only kinds 9 and 16 use it, as the inset argument to the top
        // bar modifier.
        val p = WindowInsetsPadding_androidKt.b
        val t = target
        val m = modifier
        return when (kind.toInt()) {
            0 -> ScoresList(t as ImmutableList<Score>, m as Modifier, p1 as Composer, RecomposeScopeImplKt.a(1))
            1 -> ScoreItem(t as Score, m as Modifier, p1 as Composer, RecomposeScopeImplKt.a(49))
            // Keeps a running position in the FloatRef and passes on only the difference since the
            // last call. For example, if element is 10 and p1 is 25, then 15 goes to scope.d. If
            // that call returns 15, element becomes 25; a smaller return leaves element behind p1
            // by the rest.
            2 -> (t as Ref.FloatRef).run {
                val scope = m as ScrollScope
                val value = p1 as Float
                element += scope.d(value - element)
            }
            // Works like kind 2 but in two dimensions. Offset.g combines the incoming offset's
            // packed value with the stored element, and the result goes to scope.a. The returned
            // Offset is then folded back into element through Offset.h.
            3 -> (t as Ref.LongRef).run {
                val scope = m as Scroll2DScope
                val offset = p1 as Offset
                element = Offset.h(element, scope.a(Offset.g(offset.a, element)))
            }
            // Same update as kind 3, but against a NestedScrollScope. The value returned by
            // scope.a is held in consumed before it is merged into element.
            4 -> (t as Ref.LongRef).run {
                val scope = m as NestedScrollScope
                val offset = p1 as Offset
                val consumed = scope.a(Offset.g(offset.a, element))
                element = Offset.h(element, consumed)
            }
            5 -> SearchScreen(m as Modifier, t as SearchViewModel, p1 as Composer, RecomposeScopeImplKt.a(1))
            6 -> SearchUsersScreen(m as Modifier, t as SearchUsersViewModel, p1 as Composer, RecomposeScopeImplKt.a(1))
            // Builds a fresh bundle on each call and encodes p2 into it with the captured
            // serializer and configuration. It returns that bundle. A null p2 throws
            // NullPointerException. p1 is only type-checked.
            7 -> {
                val serializer = t as NavBackStackSerializer<Any>
                val configuration = m as SavedStateConfiguration
                p1 as SaverScope
                BundleKt.a().also { SavedStateEncoder(it, configuration).e(serializer, p2!!) }
            }
            8 -> SettingsScreen(m as Modifier, t as SettingsViewModel, p1 as Composer, RecomposeScopeImplKt.a(1))
            // The first condition passes bit 0 of changed, plus whether the low two bits differ
            // from 2, to composer.t. For example, changed = 2 gives 0 and false, and changed = 3
            // gives 1 and true. When the call returns false, composer.O() runs and no app bar is
            // emitted.
            9 -> {
                val state = t as ShareImageUiState
                val backPressedDispatcher = m as OnBackPressedDispatcher
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    // Passes the screen title resolved through the Composer, a top bar modifier
                    // built on Modifier.Companion padded with p, and AppBarContent bound to the
                    // back dispatcher as the composable slot. The remaining arguments are left at
                    // null, 0 or 0.0f.
                    AppBarTitle(
                        state.screenTitle.asString(composer),
                        ModifierKt.topBarModifier(WindowInsetsPadding_androidKt.a(Modifier.Companion, p)),
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0.0f,
                        ComposableLambdaKt.b(828390389, AppBarContent(backPressedDispatcher, 29), composer),
                        null,
                        composer,
                        100663296,
                        764
                    )
                } else {
                    composer.O()
                }
                Unit
            }
            // Uses the same changed-bit test as kind 9, then renders CaptureSnapshot with the
            // state's snapshot. The content lambda wraps ComposeLambdaDispatcher over the same
            // state.
            10 -> {
                val state = t as ShareImageUiState
                val onRecaptureClick = m as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    val captureSnapshot = state.captureSnapshot
                    // A new CallbackDispatcher is built only when callbackChanged is true or when
                    // composer.E() returned Composer.Companion.a. Otherwise the earlier object is
                    // passed to CaptureSnapshot unchanged.
                    val callbackChanged = composer.X(onRecaptureClick)
                    var callback: Any? = composer.E()
                    // Reuse the remembered callback unless the wrapped function changed
                    if (callbackChanged || callback === Composer.Companion.a) {
                        callback = CallbackDispatcher(onRecaptureClick, 24)
                        composer.u(callback)
                    }
                    CaptureSnapshot(
                        null,
                        captureSnapshot,
                        callback as Function1<*, *>,
                        ComposableLambdaKt.b(-2077453885, ComposeLambdaDispatcher(state, 10), composer),
                        composer,
                        3072
                    )
                } else {
                    composer.O()
                }
                Unit
            }
            // Forwards the captured SnackbarData to the captured composable lambda with 0 as its
            // final argument, but only when the changed-bit test passes.
            11 -> {
                val content = t as ComposableLambdaImpl
                val data = m as SnackbarData
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    content.invoke(data, composer, 0)
                } else {
                    composer.O()
                }
                Unit
            }
            12 -> CollectionThumbnail(t as CustomCollection, m as Modifier, p1 as Composer, RecomposeScopeImplKt.a(1))
            13 -> PrivateNotesBlock(t as ExtraInfo.PrivateNotes, m as Modifier, p1 as Composer, RecomposeScopeImplKt.a(1))
            // The paging result is passed whole; this branch does not unwrap any pages.
            14 -> CollectionsSection(
                t as (PagingResult<CustomCollection>),
                m as Modifier,
                p1 as Composer,
                RecomposeScopeImplKt.a(1)
            )
            15 -> StatusMigrationScreen(m as Modifier, t as StatusMigrationViewModel, p1 as Composer, RecomposeScopeImplKt.a(1))
            // Uses the same changed-bit test as kind 9 and reads the scroll position from the
            // state's backing int state.
            16 -> {
                val state = t as ScrollState
                val backPressedDispatcher = m as OnBackPressedDispatcher
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    val title = StringResources_androidKt.b(R.string.empty_string_enter, composer)
                    val scrollValue = state.a as SnapshotMutableIntStateImpl
                    // No elevation while scrolled to the top, 4dp otherwise
                    var elevation = 4.0f
                    // Traced for position 0: dp is 0dp, which is not greater than 4dp, so
                    // elevation becomes 0. For position 120, the else branch runs and elevation
                    // stays 4.0f. Values between 0 and 4 never reach the clamp, because the first
                    // branch only runs at exactly 0.
                    if (scrollValue.f() == 0) {
                        val dp = Dp(scrollValue.f().toFloat())
                        AppBarDefaults.a
                        val maxDp = Dp(4.0f)
                        elevation = (if (dp.compareTo(maxDp) > 0) maxDp else dp).a
                    } else {
                        AppBarDefaults.a
                    }
                    // Unlike kind 9, this passes the computed elevation, the app bar modifier
                    // rather than the top bar modifier, and TopBarComposable as the slot.
                    AppBarTitle(
                        title,
                        ModifierKt.appBarModifier(WindowInsetsPadding_androidKt.a(Modifier.Companion, p)),
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        elevation,
                        ComposableLambdaKt.b(1551324435, TopBarComposable(backPressedDispatcher, 0), composer),
                        null,
                        composer,
                        100663296,
                        636
                    )
                } else {
                    composer.O()
                }
                Unit
            }
            17 -> StoreItem(t as StoreLink, m as Modifier, p1 as Composer, RecomposeScopeImplKt.a(1))
            18 -> LocalizationRow(
                t as Localization,
                m as Modifier,
                p1 as Composer,
                RecomposeScopeImplKt.a(1)
            )
            // Fills a text context menu for the selection manager. p2 must be a Context, and the
            // captured CoroutineScope is passed to e together with it.
            19 -> ((t as TextFieldSelectionManager)).let { fsm ->
                val scope = m as CoroutineScope
                val builder = p1 as TextContextMenuBuilderScope
                val con = p2 as Context
                val i = fsm.i()
                val text = fsm.l()?.b
                // The selection's packedValue holds the start in the high 32 bits and the end in
                // the low 32. For example, (3 shl 32) or 7 splits into 3 and 7. Each number goes
                // through mapping.b, and the pair is packed again into a new TextRange. r is null
                // when fsm.x is null.
                val r = fsm.x?.let { selection ->
                    val packed = selection.packedValue
                    val mapping = fsm.b
                    TextRange(TextRangeKt.a(mapping.b((packed shr 32).toInt()), mapping.b((packed and 0xffffffffL).toInt())))
                }
                val j = fsm.j
                val t = e(fsm, scope, con)
                PlatformSelectionBehaviors_androidKt.a
                // On API 28 and above, with text, a range, and a PlatformSelectionBehaviorsImpl
                // present, the menu is built through j.d and then the process-text entries are
                // added. In every other case t runs directly on the builder. Process-text entries
                // are still added whenever both text and range exist, so only the j.d step depends
                // on the API level and behavior type.
                if (Build.VERSION.SDK_INT >= 28 && text != null && r != null && j is PlatformSelectionBehaviorsImpl) {
                    j.d(builder, text, r.packedValue, t)
                    ProcessText_androidKt.a(builder, con, i, text, r.packedValue)
                } else {
                    t.invoke(builder)
                    if (text != null && r != null) {
                        ProcessText_androidKt.a(builder, con, i, text, r.packedValue)
                    }
                }
                Unit
            }
            // Kind 20 uses the grid state. Any kind not matched above, including negative Byte
            // values, falls to the else branch and is treated as a LazyListState.
            20 -> GridTopScrollElevation(t as LazyGridState, m as Modifier, p1 as Composer, RecomposeScopeImplKt.a(1))
            else -> ListTopScrollElevation(t as LazyListState, m as Modifier, p1 as Composer, RecomposeScopeImplKt.a(1))
        }
    }
}
