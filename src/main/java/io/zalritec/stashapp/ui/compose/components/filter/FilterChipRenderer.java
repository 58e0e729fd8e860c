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

/**
 * kind 0 draws one sort field by index. Any other kind draws every entry of items as a genre chip,
 * so items must then hold SelectableGenre.
 */
public final class FilterChipRenderer implements Function3 {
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
        Object empty = Composer.Companion.a;
        switch (this.kind) {
            case 0: {
                // index must be a valid position in items; get throws otherwise.
                int index = ((Integer) first).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) flags).intValue();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.e(index) ? 4 : 2;
                }
                if (composer.t(
                        changedFlags & 1, (changedFlags & 19) != 18)) {
                    final SelectableSortField selectableSortField =
                            (SelectableSortField) this.items.get(index);
                    SortField sortField = selectableSortField.sortField;
                    SortField.SortDirection direction = selectableSortField.direction;
                    boolean selected = selectableSortField.selected;
                    // A new click action is made only when onItemClick or this entry changes, so
                    // it never holds an outdated field.
                    boolean changed = composer.X(this.onItemClick) | composer.X(selectableSortField);
                    Object remembered = composer.E();
                    if (changed || remembered == empty) {
                        // ItemClickAction kind 2 falls to its default branch, which casts the item
                        // to SelectableSortField.
                        remembered = new ItemClickAction((byte) 2, selectableSortField, this.onItemClick);
                        composer.u(remembered);
                    }
                    Filters2SheetKt.SortFieldItem(
                            sortField,
                            direction,
                            selected,
                            (Function0) remembered,
                            SizeKt.d(
                                    SizeKt.e(Modifier.Companion.a, 48.0f),
                                    1.0f),
                            composer,
                            24576);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) flags).intValue();
                if (composer.t(changedFlags & 1, (changedFlags & 17) != 16)) {
                    SnapshotStateList snapshotStateList = this.items;
                    // Every genre is read while iterating, so this block depends on the whole
                    // list.
                    ListIterator iterator = snapshotStateList.listIterator();
                    while (iterator.hasNext()) {
                        final SelectableGenre selectableGenre = (SelectableGenre) iterator.next();
                        String title =
                                StringResources_androidKt.b(
                                        selectableGenre.genre.nameRes, composer);
                        boolean selected = selectableGenre.selected;
                        Function1 onClick = this.onItemClick;
                        boolean changed = composer.X(onClick) | composer.X(selectableGenre);
                        Object remembered = composer.E();
                        if (changed || remembered == empty) {
                            // Kind 1 casts the item to SelectableGenre when clicked.
                            remembered = new ItemClickAction((byte) 1, selectableGenre, onClick);
                            composer.u(remembered);
                        }
                        Filters2SheetKt.FilterChipSmall(
                                0,
                                composer,
                                null,
                                title,
                                (Function0) remembered,
                                selected);
                    }
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
