/*
 * Holds captured values for one of four Compose content bodies and renders the body selected by
 * kind. The constructors store values into the fields first to fifth, and invoke casts them back
 * to the types its chosen branch expects. Kind 0 draws filter chips for ownership, release state
 * and status markers. Kind 1 lays out a profile through ScaffoldKt.a. Kind 2 shows a pager inside
 * the given padding. Any other kind draws removable tag chips for selected modes, perspectives,
 * genres and themes. Each body may skip when the composer allows it, and remembers its click
 * handlers so they are rebuilt only when a captured value changes.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ScaffoldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.paging.compose.LazyPagingItems

import io.zalritec.stashapp.domain.model.filter.FilterConfig
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.FilterField
import io.zalritec.stashapp.domain.model.game.Genre
import io.zalritec.stashapp.domain.model.game.Mode
import io.zalritec.stashapp.domain.model.game.PlayerPerspective
import io.zalritec.stashapp.domain.model.game.Theme
import io.zalritec.stashapp.domain.model.review.GameStatusMarker
import io.zalritec.stashapp.ui.compose.components.filter.FilterChipLarge
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.states.PagerFiltersMediator
import io.zalritec.stashapp.ui.game.detail.components.TagChip
import io.zalritec.stashapp.ui.profile.model.ProfileType

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.PersistentList

/**
 * The receiver, composer and changed mask arrive as three untyped arguments, so every branch of
 * invoke must cast them to match what the caller supplied for that kind.
 */
public class FilterSectionsContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The first constructor sets kind to 0; with the second constructor the caller chooses it.
     * invoke treats 0, 1 and 2 specially and sends any other value to the tag-chip body.
     */
    @JvmField public val kind: Byte
    /**
     * The meaning of first to fifth depends on kind. Under kind 0, fifth holds the FilterData and
     * fourth holds the marker state, which is not the order the constructor takes its parameters
     * in.
     */
    @JvmField public val first: Any?
    @JvmField public val second: Any?
    @JvmField public val third: Any?
    @JvmField public val fifth: Any?
    @JvmField public val fourth: Any?

    public constructor(
        config: FilterConfig,
        ownedState: MutableState<*>,
        releasedState: MutableState<*>,
        data: FilterData,
        markerState: MutableState<*>
    ) {
        kind = 0
        first = config
        second = ownedState
        third = releasedState
        fifth = data
        fourth = markerState
    }

    /**
     * The lambda argument is always stored in fifth; the other four values are stored as given,
     * with no type check until invoke casts them.
     */
    public constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, function: Function1<*, *>, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        fifth = function
    }

    /**
     * columnScope is the layout receiver (a FlowRowScope, BoxScope or PaddingValues depending on
     * kind) and changedArg is the composer's change bitmask; the result is always Unit.
     */
    override fun invoke(columnScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // rememberedValue returns this sentinel when its slot has never been written, which is how
        // each remember block below detects its first composition.
        val empty = Composer.Empty
        when (kind.toInt()) {
            0 -> {
                val filterConfig = first as FilterConfig
                val selectedOwner = second as MutableState<Boolean?>
                val selectedReleased = third as MutableState<Boolean?>
                val filterData = fifth as FilterData
                val selectedMarker = fourth as MutableState<GameStatusMarker?>
                val flowRowScope = columnScope as FlowRowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Example: changed = 16 gives (16 and 0x11) = 16, so the first argument is false
                // and the low bit is 0, leaving the composer free to skip; changed = 17 gives 17,
                // which is not 16, so true is passed.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fields = filterConfig.fields
                    if (fields.contains(FilterField.OWNED)) {
                        // Each side of every if opens a group with its own key, and the empty else
                        // groups are kept, so that toggling a field on or off does not misalign
                        // the remembered slots that follow.
                        composer.startReplaceGroup(565641230)
                        val ownedYesName = StringResources_androidKt.b(2132017522, composer)
                        // The owned state has three values: true highlights this chip, false
                        // highlights the next one, and null highlights neither.
                        val ownedYesSelected = selectedOwner.value == true
                        // Reuse the remembered click handler unless the state it captures changed.
                        val ownedYesChanged = composer.changed(selectedOwner)
                        var onOwnedYes = composer.rememberedValue()
                        if (ownedYesChanged || onOwnedYes === empty) {
                            // The number passed with the state is what tells the StateAction
                            // instances apart; 14, 15 and 16 are used for the three chips in this
                            // body.
                            onOwnedYes = StateAction(selectedOwner, 14)
                            composer.updateRememberedValue(onOwnedYes)
                        }
                        FilterChipLarge(0, composer, null, ownedYesName, onOwnedYes as () -> Unit, ownedYesSelected)
                        val ownedNoName = StringResources_androidKt.b(2132017515, composer)
                        val ownedNoSelected = selectedOwner.value == false
                        val ownedNoChanged = composer.changed(selectedOwner)
                        var onOwnedNo = composer.rememberedValue()
                        if (ownedNoChanged || onOwnedNo === empty) {
                            onOwnedNo = StateAction(selectedOwner, 15)
                            composer.updateRememberedValue(onOwnedNo)
                        }
                        FilterChipLarge(0, composer, null, ownedNoName, onOwnedNo as () -> Unit, ownedNoSelected)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(566237050)
                        composer.endReplaceGroup()
                    }
                    if (fields.contains(FilterField.ONLY_RELEASED)) {
                        composer.startReplaceGroup(566335537)
                        val releasedName = StringResources_androidKt.b(2132017528, composer)
                        val releasedSelected = selectedReleased.value == true
                        val releasedChanged = composer.changed(selectedReleased)
                        var onReleased = composer.rememberedValue()
                        if (releasedChanged || onReleased === empty) {
                            onReleased = StateAction(selectedReleased, 16)
                            composer.updateRememberedValue(onReleased)
                        }
                        FilterChipLarge(0, composer, null, releasedName, onReleased as () -> Unit, releasedSelected)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(566651706)
                        composer.endReplaceGroup()
                    }
                    val gameStatus = filterData.gameStatus
                    // Marker chips need both a non-null status and the MARKERS field; if either is
                    // missing, the empty group keeps the slot layout stable.
                    if (gameStatus != null && fields.contains(FilterField.MARKERS)) {
                        composer.startReplaceGroup(566787114)
                        // Keying on the ordinal means forStatus is called again only when the
                        // status value changes, not on every recomposition.
                        val statusChanged = composer.changed(gameStatus.ordinal)
                        var markers = composer.rememberedValue()
                        if (statusChanged || markers === empty) {
                            markers = GameStatusMarker.forStatus(gameStatus)
                            composer.updateRememberedValue(markers)
                        }
                        // Remembered values are read in call order, so each iteration takes the
                        // next slot. Checking both selectedMarker and marker.ordinal replaces a
                        // handler when its slot now belongs to a different marker.
                        for (marker in markers as ImmutableList<GameStatusMarker>) {
                            val markerName = StringResources_androidKt.b(marker.titleRes, composer)
                            // A null selection matches no marker, so every marker chip then shows
                            // as unselected.
                            val markerSelected = marker == selectedMarker.value
                            val markerChanged = composer.changed(selectedMarker) or composer.changed(marker.ordinal)
                            var onMarker = composer.rememberedValue()
                            if (markerChanged || onMarker === empty) {
                                onMarker = PairedValueAction(marker, selectedMarker, 10)
                                composer.updateRememberedValue(onMarker)
                            }
                            FilterChipLarge(0, composer, null, markerName, onMarker as () -> Unit, markerSelected)
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(567540538)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Builds a scaffold with two composable lambdas, one holding profileType,
            // navigateToQrCode and gamesState, the other profileType, gamesState, reviewsList and
            // onEditClick; the fixed integers are passed through unchanged.
            1 -> {
                val profileType = first as ProfileType
                val navigateToQrCode = second as () -> Unit
                val gamesState = third as LazyListState
                val reviewsList = fourth as LazyPagingItems<*>
                val onEditClick = fifth as (Any?) -> Unit
                val boxScope = columnScope as BoxScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ScaffoldKt.a(
                        null, null, null, null, null,
                        ComposableLambdaKt.b(
                            -246887801,
                            ThreeValueComposable(profileType, navigateToQrCode, gamesState, 15),
                            composer
                        ),
                        0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                        ComposableLambdaKt.b(
                            -1021305219,
                            FourValueComposable(profileType, gamesState, reviewsList, onEditClick, 8),
                            composer
                        ),
                        composer, 196608, 131039
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val pagerState = first as PagerState
                val tabs = second as PersistentList<*>
                val pagerFiltersMediator = third as PagerFiltersMediator
                val bottomSheetState = fourth as MultiTypeModalBottomSheetState
                val tabSecondaryAction = fifth as (Any?) -> Unit
                val paddingValues = columnScope as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // PaddingValues is a real parameter here, so when bits 1–2 (mask 6) are still
                // unset the composer records whether it changed: 4 if it changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // Example: changed = 16 with unchanged padding becomes 18, and (18 and 0x13) = 18,
                // so skipping is allowed; changed padding gives 20, which is not 18, so true is
                // passed.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // pagerState goes both to PagerKt.a and into PagerPageContent, so the page
                    // content sees the same state that drives the pager.
                    val modifier = PaddingKt.e(SizeKt.c, paddingValues)
                    PagerKt.a(
                        0.0f, 0, 16380, null, null, null, null, null, pagerState, composer,
                        ComposableLambdaKt.b(
                            -993612938,
                            PagerPageContent(tabs, pagerFiltersMediator, pagerState, bottomSheetState, tabSecondaryAction),
                            composer
                        ),
                        null, modifier, null, false
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Chips are emitted in a fixed order: modes, then perspectives, genres and themes.
                // Genre and theme chips also pass an icon, and use 2 where modes and perspectives
                // use 6.
                val modes = first as ImmutableSet<Mode>
                val playerPerspectives = second as ImmutableSet<PlayerPerspective>
                val genres = third as ImmutableSet<Genre>
                val themes = fourth as ImmutableSet<Theme>
                val removeCallback = fifth as (Any?) -> Unit
                val flowRowScope = columnScope as FlowRowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.startReplaceGroup(293189555)
                    for (mode in modes) {
                        val nameRes = mode.nameRes
                        // Keying on removeCallback as well as the ordinal rebuilds the handler
                        // when a new callback arrives, so a stale callback is never kept.
                        val modeChanged = composer.changed(removeCallback) or composer.changed(mode.ordinal)
                        var onRemove = composer.rememberedValue()
                        if (modeChanged || onRemove === empty) {
                            // The number passed to each ValueCallbackAction (16 to 19) separates
                            // the four value types; the handler carries the value and
                            // removeCallback together.
                            onRemove = ValueCallbackAction(16, mode, removeCallback)
                            composer.updateRememberedValue(onRemove)
                        }
                        TagChip(nameRes, 0, 6, composer, null, null, onRemove as () -> Unit)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(293196040)
                    for (perspective in playerPerspectives) {
                        val nameRes = perspective.nameRes
                        val perspectiveChanged = composer.changed(removeCallback) or composer.changed(perspective.ordinal)
                        var onRemove = composer.rememberedValue()
                        if (perspectiveChanged || onRemove === empty) {
                            onRemove = ValueCallbackAction(17, perspective, removeCallback)
                            composer.updateRememberedValue(onRemove)
                        }
                        TagChip(nameRes, 0, 6, composer, null, null, onRemove as () -> Unit)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(293203011)
                    for (genre in genres) {
                        val nameRes = genre.nameRes
                        val icon = genre.icon
                        val genreChanged = composer.changed(removeCallback) or composer.changed(genre.ordinal)
                        var onRemove = composer.rememberedValue()
                        if (genreChanged || onRemove === empty) {
                            onRemove = ValueCallbackAction(18, genre, removeCallback)
                            composer.updateRememberedValue(onRemove)
                        }
                        TagChip(nameRes, 0, 2, composer, null, icon, onRemove as () -> Unit)
                    }
                    composer.endReplaceGroup()
                    for (theme in themes) {
                        val nameRes = theme.nameRes
                        val icon = theme.icon
                        val themeChanged = composer.changed(removeCallback) or composer.changed(theme.ordinal)
                        var onRemove = composer.rememberedValue()
                        if (themeChanged || onRemove === empty) {
                            onRemove = ValueCallbackAction(19, theme, removeCallback)
                            composer.updateRememberedValue(onRemove)
                        }
                        TagChip(nameRes, 0, 2, composer, null, icon, onRemove as () -> Unit)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch, whether it rendered or skipped, returns Unit.
        return Unit
    }
}
