/*
 * Compose content lambda for a filter sheet whose three arguments mean different things by kind.
 * Kind 0 receives an animated-visibility scope, a Composer and flags, and draws a four-column lazy
 * grid over items, coloured from the theme's extra colours, with grid content built from items and
 * onSelect. Any other kind receives an index, a Composer and flags, and draws the sort-field row
 * at that index, with a click handler built from onSelect and that row.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import io.zalritec.stashapp.domain.model.filter.SortField;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.components.filter.Filters2SheetKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public final class FilterSheetContent implements Function3 {
    // Selects which of the merged composables invoke() renders.
    public final byte kind;
    public final List items;
    public final Function1 onSelect;

    public FilterSheetContent(List list, Function1 function1, byte b) {
        this.kind = b;
        this.items = list;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.a;
        Modifier.Companion companion = Modifier.Companion.a;
        Object companion2 = Composer.Companion.a;
        boolean defaultValue = false;
        // Value ORed into the flags in the default branch when composer2.e(intValue) returns true.
        int i2 = 4;
        Function1 function1 = this.onSelect;
        List list = this.items;
        switch (b) {
            case 0:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Worked bits: flags 16 give 16 & 17 = 16, so the second argument is false, while
                // flags 0 or 17 give a value other than 16, so it is true. When composer.t returns
                // false, only composer.O() runs.
                if (composer.t(flags & 1, (flags & 17) != 16 ? true : defaultValue)) {
                    GridCells.Fixed fixed = new GridCells.Fixed(4);
                    Modifier modifier = SizeKt.e(PaddingKt.j(SizeKt.d(companion, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13), 184.0f);
                    MaterialTheme.a(composer);
                    Object o = composer.o(ExtraColorsKt.LocalExtraColors);
                    // Only an AppExtraColors counts. Any other value, null included, is replaced
                    // by null, which leads to the missing-theme message below.
                    if (!(o instanceof AppExtraColors)) {
                        o = null;
                    }
                    AppExtraColors appExtraColors = (AppExtraColors) o;
                    if (appExtraColors != null) {
                        Modifier backgroundModifier = BackgroundKt.b(modifier, appExtraColors.hintElement, RectangleShapeKt.a);
                        PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(16.0f, 16.0f, 16.0f, 16.0f);
                        Arrangement.SpacedAligned arrangement = Arrangement.g(8.0f);
                        Arrangement.SpacedAligned arrangement2 = Arrangement.g(8.0f);
                        // Uses bitwise | so that both G and X run on every pass. changed is true
                        // if either of them returns true.
                        boolean changed = composer.G(list) | composer.X(function1);
                        Object gridContent = composer.E();
                        // A new grid lambda is built and passed to composer.u only when changed is
                        // true or E() returned the Composer.Companion.a object. Otherwise the
                        // object from E() is reused.
                        if (changed || gridContent == companion2) {
                            gridContent = new LazyItemsBuilderLambda(list, function1, (byte) 1);
                            composer.u(gridContent);
                        }
                        LazyGridDslKt.a(fixed, backgroundModifier, null, paddingValuesImpl, arrangement, arrangement2, null, false, null, (Function1) gridContent, composer, 1772544);
                    } else {
                        MultiFunctionAdapter.throwIllegalStateMessage(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        // unit is set to null after the call, so this path returns null if
                        // throwIllegalStateMessage returns.
                        unit = null;
                    }
                } else {
                    composer.O();
                }
                return unit;
            default:
                int intValue = (Integer) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                int i3 = intValue2 & 6;
                // When bits 1 and 2 are both clear, 4 is ORed in if composer2.e(intValue) is true,
                // and 2 otherwise. For example, flags 0 become 4 or 2, and flags 6 stay unchanged.
                if (i3 == 0) {
                    intValue2 |= !composer2.e(intValue) ? 2 : i2;
                }
                // Worked bits: flags 18 give 18 & 19 = 18, so the second argument is false; flags
                // 2 give 2, so it is true.
                if (composer2.t(intValue2 & 1, (intValue2 & 19) != 18 ? true : defaultValue)) {
                    // intValue must be a valid index into items and point at a
                    // SelectableSortField, or List.get or the cast throws.
                    CatalogFilterUiState.FullFilterUiState.SelectableSortField selectableSortField = (CatalogFilterUiState.FullFilterUiState.SelectableSortField) list.get(intValue);
                    SortField sortField = selectableSortField.sortField;
                    SortField.SortDirection sortDirection = selectableSortField.direction;
                    boolean z = selectableSortField.isSelected;
                    boolean changed2 = composer2.X(function1) | composer2.X(selectableSortField);
                    Object onClick = composer2.E();
                    // Same reuse rule as the grid lambda: a new handler is built and stored
                    // through composer2.u only when onSelect or the row changed, or when E()
                    // returned the sentinel.
                    if (changed2 || onClick == companion2) {
                        onClick = new FilterFieldClickHandler(function1, selectableSortField, (byte) 14);
                        composer2.u(onClick);
                    }
                    Filters2SheetKt.SortFieldItem(sortField, sortDirection, z, (Function0) onClick, SizeKt.d(SizeKt.e(companion, 48.0f), 1.0f), composer2, 24576);
                } else {
                    composer2.O();
                }
                return unit;
        }
    }
}
