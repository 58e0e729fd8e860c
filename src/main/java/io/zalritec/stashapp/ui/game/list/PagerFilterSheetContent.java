/*
 * Draws the filter sheet body for the pager screen, taking every filter input from the
 * PagerFiltersMediator's current consumer data rather than from constructor arguments. The form is
 * shown only while the shared sheet state's content type is ProfileGameListBottomSheetType.Filter
 * and the mediator has data. In any other case an empty group is emitted. The result callback is a
 * LifecycleObserverRemover built from the consumer data and the sheet state, and it is remembered
 * in the composer between recompositions.
 */
package io.zalritec.stashapp.ui.game.list;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import io.zalritec.stashapp.domain.model.filter.FilterConfig;
import io.zalritec.stashapp.domain.model.filter.FilterData;
import io.zalritec.stashapp.ui.compose.components.filter.Filters2SheetKt;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.compose.states.PagerFiltersMediator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

import unnamed.LifecycleObserverRemover;

public final class PagerFilterSheetContent implements Function3 {
    public final PagerFiltersMediator filtersMediator;
    public final MultiTypeModalBottomSheetState sheetState;

    public PagerFilterSheetContent(PagerFiltersMediator filtersMediator, MultiTypeModalBottomSheetState sheetState) {
        this.filtersMediator = filtersMediator;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function1 function1;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        int i = intValue & 17;
        Unit unit = Unit.INSTANCE;
        // Masked flags of exactly 16 (bit 4 set, bit 0 clear) give shouldExecute a false first
        // argument. If shouldExecute returns false, skipToGroupEnd skips the body.
        if (composer.shouldExecute(i != 16, intValue & 1)) {
            // Read anew on every execution of the body. A null value leads to the empty branch
            // below.
            PagerFiltersMediator.PageFilterConsumer.FilterConsumerData filterConsumerData = this.filtersMediator.getFilterConsumerData();
            MultiTypeModalBottomSheetState multiTypeModalBottomSheetState = this.sheetState;
            if (multiTypeModalBottomSheetState.getContentType() == ProfileGameListBottomSheetType.Filter && filterConsumerData != null) {
                composer.startReplaceGroup(1956489062);
                FilterConfig filterConfig = filterConsumerData.getFilterConfig();
                FilterData filterData = filterConsumerData.getFilterData();
                ImmutableList allPlatforms = filterConsumerData.getAllPlatforms();
                ImmutableList ownPlatformIds = filterConsumerData.getOwnPlatformIds();
                // The callback is rebuilt when the consumer data or the sheet state changed, or
                // when the slot is empty. Switching to different consumer data therefore gives the
                // sheet a callback bound to that data.
                boolean changed = composer.changed(filterConsumerData) | composer.changed(multiTypeModalBottomSheetState);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new LifecycleObserverRemover(filterConsumerData, multiTypeModalBottomSheetState, (byte) 22);
                    composer.updateRememberedValue(remembered);
                }
                function1 = (Function1) remembered;
                Filters2SheetKt.FilterSheetContent(filterConfig, filterData, function1, null, allPlatforms, ownPlatformIds, composer, 0, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1956931556);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
