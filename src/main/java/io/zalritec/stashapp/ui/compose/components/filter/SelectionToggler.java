/*
 * Click handler for the editable selection lists, with kind choosing the item type. Kind 0 handles
 * sort fields: clicking the selected one flips its direction, and clicking another makes it the
 * only selected field with every direction reset. Kind 1 toggles one platform's selected flag and
 * any other kind toggles one genre's, each by replacing that entry at its index.
 */
package io.zalritec.stashapp.ui.compose.components.filter;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import io.zalritec.stashapp.domain.model.filter.SortField;
import io.zalritec.stashapp.domain.model.game.Genre;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionToggler implements Function1 {
    public final byte kind;
    public final SnapshotStateList items;

    public SelectionToggler(SnapshotStateList items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        SnapshotStateList snapshotStateList = this.items;
        switch (kind) {
            case 0:
                SelectableSortField field = (SelectableSortField) obj;
                // indexOf matches by equals and takes the first match. An item that is not in the
                // list gives -1, and set then throws IndexOutOfBoundsException.
                int fieldIndex = snapshotStateList.indexOf(field);
                if (field.selected) {
                    // Clicking the selected field flips its direction
                    SortField.SortDirection direction = field.direction;
                    // Any direction other than ASC, null included, becomes ASC. So DESC becomes
                    // ASC, and ASC becomes DESC.
                    snapshotStateList.set(
                            fieldIndex,
                            field.copy(
                                    field.sortField,
                                    field.selected,
                                    direction == SortField.SortDirection.ASC
                                            ? SortField.SortDirection.DESC
                                            : SortField.SortDirection.ASC));
                } else {
                    // replaceAll runs SortFieldSelection on every entry, including the clicked
                    // one.
                    snapshotStateList.replaceAll(new SortFieldSelection(field));
                }
                return Unit.INSTANCE;
            case 1:
                SelectablePlatform platform = (SelectablePlatform) obj;
                int platformIndex = snapshotStateList.indexOf(platform);
                snapshotStateList.set(
                        platformIndex,
                        platform.copy(platform.platform, !platform.selected));
                return Unit.INSTANCE;
            default:
                SelectableGenre selectableGenre = (SelectableGenre) obj;
                int genreIndex = snapshotStateList.indexOf(selectableGenre);
                boolean selected = !selectableGenre.selected;
                Genre genre = selectableGenre.genre;
                snapshotStateList.set(genreIndex, new SelectableGenre(genre, selected));
                return Unit.INSTANCE;
        }
    }
}
