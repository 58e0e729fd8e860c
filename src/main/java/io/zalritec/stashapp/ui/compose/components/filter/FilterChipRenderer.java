/*
 * Renders filter chip content as a Function3 whose behaviour is picked by kind. Kind 0 is
 * per-index content: it reads items[index] as a SelectableSortField and shows one SortFieldItem.
 * Any other kind ignores the first argument and shows a FilterChipSmall for every SelectableGenre
 * in items. Each click handler is a cached ItemClickAction whose kind matches the item type. It is
 * rebuilt when onItemClick or the item changes, and forwards the item to onItemClick.
 */
package io.zalritec.stashapp.ui.compose.components.filter;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import io.zalritec.stashapp.domain.model.filter.SortField;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FilterChipRenderer implements Function3 {
    /**
     * 0 selects the sort-field branch and every other value selects the genre branch, so items
     * must then hold SelectableGenre entries.
     */
    public final byte kind;
    public final SnapshotStateList items;
    public final Function1 onItemClick;

    public FilterChipRenderer(
            byte kind, SnapshotStateList items, Function1 onItemClick) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object composerArg, Object flags) {
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                int index = ((Integer) first).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) flags).intValue();
                // If the caller left the index bits under mask 6 unset, they are filled from
                // composer.changed(index): 4 when it changed, 2 when not.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(index) ? 4 : 2;
                }
                // The item is rendered only when shouldExecute allows it; otherwise skipToGroupEnd
                // keeps the previous output.
                if (composer.shouldExecute(
                        (changedFlags & 19) != 18, changedFlags & 1)) {
                    final SelectableSortField selectableSortField =
                            (SelectableSortField) this.items.get(index);
                    SortField sortField = selectableSortField.sortField;
                    SortField.SortDirection direction = selectableSortField.direction;
                    boolean selected = selectableSortField.selected;
                    boolean changed = composer.changed(this.onItemClick) | composer.changed(selectableSortField);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // Kind 2 makes ItemClickAction cast the item to SelectableSortField, which
                        // matches this branch.
                        remembered = new ItemClickAction((byte) 2, selectableSortField, this.onItemClick);
                        composer.updateRememberedValue(remembered);
                    }
                    Filters2SheetKt.SortFieldItem(
                            sortField,
                            direction,
                            selected,
                            (Function0) remembered,
                            SizeKt.fillMaxWidth(
                                    Modifier.Companion,
                                    1.0f),
                            composer,
                            24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) flags).intValue();
                // This branch tests mask 17 against 16 instead, since it never reads the first
                // argument and so has no index bits to derive.
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    SnapshotStateList snapshotStateList = this.items;
                    ListIterator iterator = snapshotStateList.listIterator();
                    while (iterator.hasNext()) {
                        final SelectableGenre selectableGenre = (SelectableGenre) iterator.next();
                        // The label is looked up from the genre's string resource id on each
                        // composition.
                        String title =
                                StringResources_androidKt.stringResource(
                                        selectableGenre.genre.getLabelRes(), composer, 0);
                        boolean selected = selectableGenre.selected;
                        Function1 onClick = this.onItemClick;
                        boolean changed = composer.changed(onClick) | composer.changed(selectableGenre);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // Kind 1 makes ItemClickAction cast the item to SelectableGenre.
                            remembered = new ItemClickAction((byte) 1, selectableGenre, onClick);
                            composer.updateRememberedValue(remembered);
                        }
                        Filters2SheetKt.FilterChipSmall(
                                title,
                                selected,
                                (Function0) remembered,
                                null,
                                composer,
                                0,
                                8);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
