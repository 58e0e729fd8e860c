/*
 * Per-entry mapping for a new sort choice. It returns a copy of each field that is selected only
 * when its sortField is the same reference as selectedField's, with
 * sortField.getDefaultDirection() as the direction.
 */
package io.zalritec.stashapp.ui.compose.components.filter;

import io.zalritec.stashapp.domain.model.filter.SortField;

import java.util.function.UnaryOperator;

public final class SortFieldSelection implements UnaryOperator {
    public final SelectableSortField selectedField;

    public SortFieldSelection(SelectableSortField selectedField) {
        this.selectedField = selectedField;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        SelectableSortField field = (SelectableSortField) obj;
        SortField sortField = field.sortField;
        // Only the clicked field stays selected; each field gets its default direction back
        return field.copy(sortField, sortField == this.selectedField.sortField, sortField.getDefaultDirection());
    }
}
