/*
 * Syncs the selected flags of the platforms list with the ids in selectedPlatforms. With a
 * non-empty id list, every entry is replaced by a copy that is selected exactly when its platform
 * id is contained. With an empty list, nothing changes and a toast built from a string resource is
 * shown.
 */
package io.zalritec.stashapp.ui.compose.components.filter;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import io.zalritec.stashapp.core.utils.extentions.ContexKt;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.ImmutableList;

public final class PlatformSelectionSync implements Function0 {
    public final ImmutableList selectedPlatforms;
    public final Context context;
    public final SnapshotStateList platforms;

    public PlatformSelectionSync(
            ImmutableList selectedPlatforms,
            Context context,
            SnapshotStateList platforms) {
        this.selectedPlatforms = selectedPlatforms;
        this.context = context;
        this.platforms = platforms;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ImmutableList immutableList = this.selectedPlatforms;
        if (!immutableList.isEmpty()) {
            SnapshotStateList snapshotStateList = this.platforms;
            ListIterator it = snapshotStateList.listIterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = i + 1;
                // Index overflow guard: it throws once the counter wraps negative, which needs
                // more than Integer.MAX_VALUE elements.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SelectablePlatform selectablePlatform = (SelectablePlatform) next;
                // Entries are replaced in place by index, so the list size and order stay the
                // same. For ids [6, 48], entries with ids 6 and 130 become selected and
                // unselected, even if 130 was selected before.
                snapshotStateList.set(
                        i,
                        selectablePlatform.copy(
                                selectablePlatform.platform,
                                immutableList.contains(selectablePlatform.platform.getId())));
                i = nextIndex;
            }
        } else {
            ContexKt.showToastResource(this.context, 2132017531);
        }
        return Unit.INSTANCE;
    }
}
