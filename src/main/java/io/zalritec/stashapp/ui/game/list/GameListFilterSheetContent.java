/*
 * Draws the game list's filter sheet body inside a column each time Compose runs this lambda. It
 * reads the current content type from the shared sheet state and acts on it only for
 * BottomSheetType.Filter. In that case it takes the FilterConfig from the list type and renders
 * FilterSheetContent with the captured filter data and platform lists. The result callback it
 * hands over is a SheetActionHandler that wraps onFilterApplied and the sheet state, kept across
 * recompositions in the composer's remembered slot.
 */
package io.zalritec.stashapp.ui.game.list;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import io.zalritec.stashapp.domain.model.filter.FilterConfig;
import io.zalritec.stashapp.domain.model.filter.FilterData;
import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.ui.compose.components.filter.Filters2SheetKt;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

import unnamed.CommonUtils;
import unnamed.ComposerErrors;
import unnamed.SheetActionHandler;

public final class GameListFilterSheetContent implements Function3 {
    public final MultiTypeModalBottomSheetState sheetState;
    public final GameListType gameListType;
    public final FilterData filterData;
    public final Function1 onFilterApplied;
    public final PersistentList allPlatforms;
    public final ImmutableList ownPlatformIds;

    public GameListFilterSheetContent(MultiTypeModalBottomSheetState sheetState, GameListType gameListType, FilterData filterData, Function1 onFilterApplied, PersistentList allPlatforms, ImmutableList ownPlatformIds) {
        this.sheetState = sheetState;
        this.gameListType = gameListType;
        this.filterData = filterData;
        this.onFilterApplied = onFilterApplied;
        this.allPlatforms = allPlatforms;
        this.ownPlatformIds = ownPlatformIds;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function1 function1;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Masking keeps bits 0 and 4 of the flags. For example, flags of 16 give i == 16, so
        // shouldExecute gets false and 0, while any flags with bit 0 set pass 1. When
        // shouldExecute returns false the body is skipped through skipToGroupEnd.
        int i = intValue & 17;
        Unit unit = Unit.INSTANCE;
        if (composer.shouldExecute(i != 16, intValue & 1)) {
            MultiTypeModalBottomSheetState multiTypeModalBottomSheetState = this.sheetState;
            // A null content type yields an empty group, and any non-null BottomSheetType other
            // than Filter reaches the throwing branch.
            BottomSheetType bottomSheetType = (BottomSheetType) multiTypeModalBottomSheetState.getContentType();
            if (bottomSheetType == null) {
                composer.startReplaceGroup(-1004466037);
                composer.endReplaceGroup();
            } else if (bottomSheetType == BottomSheetType.Filter) {
                composer.startReplaceGroup(-1074161905);
                FilterConfig filterConfig = this.gameListType.getFilterConfig();
                // A list type without a FilterConfig is reported through
                // CommonUtils.throwIllegalStateMessage, because the filter form cannot be built
                // without one.
                if (filterConfig == null) {
                    CommonUtils.throwIllegalStateMessage("Filter config is null.");
                    return null;
                }
                function1 = this.onFilterApplied;
                // The handler is rebuilt only when onFilterApplied or the sheet state changed, or
                // when the slot is still empty on first composition. Otherwise the same instance
                // is reused, so FilterSheetContent keeps receiving one stable callback.
                boolean changed = composer.changed(function1) | composer.changed(multiTypeModalBottomSheetState);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new SheetActionHandler(function1, multiTypeModalBottomSheetState, (byte) 13);
                    composer.updateRememberedValue(remembered);
                }
                Filters2SheetKt.FilterSheetContent(filterConfig, this.filterData, (Function1) remembered, null, this.allPlatforms, this.ownPlatformIds, composer, 0, 8);
                composer.endReplaceGroup();
            } else {
                throw ComposerErrors.noWhenBranchError(-1004484623, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
