/*
 * Turns the editable filter state into a new FilterData and passes it to onApply once per
 * invocation. It reads the release period, owned, released and status marker states, takes the
 * first selected SelectableSortField, and collects the selected platforms and genres in list
 * order. These replace the matching fields of filterData. Name, status, categories, themes, modes,
 * perspectives, languages and minimum rating are carried over from filterData unchanged.
 */
package io.zalritec.stashapp.ui.compose.components.filter;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import io.zalritec.stashapp.domain.model.filter.FilterData;
import io.zalritec.stashapp.domain.model.filter.ReleasePeriod;
import io.zalritec.stashapp.domain.model.filter.SortField;
import io.zalritec.stashapp.domain.model.review.GameStatusMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

public final class FilterApplier implements Function0 {
    public final Function1 onApply;
    public final FilterData filterData;
    public final SnapshotStateList sortFields;
    public final SnapshotStateList platforms;
    public final SnapshotStateList genres;
    public final MutableState releasePeriodState;
    public final MutableState ownedState;
    public final MutableState releasedState;
    public final MutableState statusMarkerState;

    public FilterApplier(
            Function1 onApply,
            FilterData filterData,
            SnapshotStateList sortFields,
            SnapshotStateList platforms,
            SnapshotStateList genres,
            MutableState releasePeriodState,
            MutableState ownedState,
            MutableState releasedState,
            MutableState statusMarkerState) {
        this.onApply = onApply;
        this.filterData = filterData;
        this.sortFields = sortFields;
        this.platforms = platforms;
        this.genres = genres;
        this.releasePeriodState = releasePeriodState;
        this.ownedState = ownedState;
        this.releasedState = releasedState;
        this.statusMarkerState = statusMarkerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object selectableSortField;
        SortField sortField;
        SortField.SortDirection sortDirection;
        // releasePeriodState must hold a non-null ReleasePeriod, because its years are read below.
        // Owned and released may be null and are passed on as they are.
        ReleasePeriod releasePeriod = (ReleasePeriod) this.releasePeriodState.getValue();
        Boolean owned = (Boolean) this.ownedState.getValue();
        Boolean released = (Boolean) this.releasedState.getValue();
        GameStatusMarker gameStatusMarker = (GameStatusMarker) this.statusMarkerState.getValue();
        // The default period (2000 up to the current year) means no release filter
        PersistentList releasePeriods =
                releasePeriod.getStartYear() == 2000 && releasePeriod.getEndYear() == ReleasePeriod.Companion.getCurrentYear()
                        ? ExtensionsKt.persistentListOf()
                        : ExtensionsKt.persistentListOf(new ReleasePeriod[]{releasePeriod});
        // Only the first selected entry in list order is used. If none is selected,
        // selectableSortField ends as null and both the sort field and its direction are sent as
        // null.
        ListIterator it = this.sortFields.listIterator();
        while (true) {
            if (!it.hasNext()) {
                selectableSortField = null;
                break;
            }
            selectableSortField = it.next();
            if (((SelectableSortField) selectableSortField).selected) {
                break;
            }
        }
        SelectableSortField selectedSortField = (SelectableSortField) selectableSortField;
        SnapshotStateList platformList = this.platforms;
        // Selected platforms keep their list order, and with none selected an empty persistent
        // list is sent. collectionSizeOrDefault sizes the mapped list to the filtered list's
        // length.
        ArrayList selectedPlatformItems = new ArrayList();
        for (Object platformItem : platformList) {
            if (((SelectablePlatform) platformItem).selected) {
                selectedPlatformItems.add(platformItem);
            }
        }
        ArrayList platformValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedPlatformItems, 10));
        Iterator platformIterator = selectedPlatformItems.iterator();
        while (platformIterator.hasNext()) {
            platformValues.add(((SelectablePlatform) platformIterator.next()).platform);
        }
        PersistentList selectedPlatforms = ExtensionsKt.toPersistentList(platformValues);
        SnapshotStateList genreList = this.genres;
        // Genres go through the same select-then-map steps as platforms, so their ordering and
        // empty case behave the same way.
        ArrayList selectedGenreItems = new ArrayList();
        for (Object genreItem : genreList) {
            if (((SelectableGenre) genreItem).selected) {
                selectedGenreItems.add(genreItem);
            }
        }
        ArrayList genreValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedGenreItems, 10));
        Iterator genreIterator = selectedGenreItems.iterator();
        while (genreIterator.hasNext()) {
            genreValues.add(((SelectableGenre) genreIterator.next()).genre);
        }
        PersistentList selectedGenres = ExtensionsKt.toPersistentList(genreValues);
        if (selectedSortField != null) {
            sortField = selectedSortField.sortField;
            sortDirection = selectedSortField.direction;
        } else {
            sortField = null;
            sortDirection = null;
        }
        // Arguments are positional, so their order must follow FilterData.copy's parameter list:
        // genres come before themes, modes and perspectives, and platforms come after them.
        this.onApply.invoke(
                this.filterData.copy(
                        this.filterData.getName(),
                        this.filterData.getStatus(),
                        gameStatusMarker,
                        owned,
                        released,
                        this.filterData.getCategories(),
                        selectedGenres,
                        this.filterData.getThemes(),
                        this.filterData.getModes(),
                        this.filterData.getPerspectives(),
                        selectedPlatforms,
                        releasePeriods,
                        this.filterData.getLanguages(),
                        this.filterData.getMinimumRating(),
                        sortField,
                        sortDirection));
        return Unit.INSTANCE;
    }
}
