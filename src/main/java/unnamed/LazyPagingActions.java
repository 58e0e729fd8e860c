/*
 * Provides zero-argument actions over one LazyPagingItems, chosen by kind. Kind 0 returns
 * lazyPagingItems.b(), kind 1 returns the a field of c(), and kind 3 returns the collectionId of
 * the first snapshot entry or null. Kind 2 and every value other than 0, 1 and 3 send a refresh
 * signal through the paging presenter and return Unit.
 */
package unnamed;

import android.util.Log;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.paging.ItemSnapshotList;
import androidx.paging.PagingDataPresenter;
import androidx.paging.PagingLogger;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.CustomCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyPagingActions implements Function0 {

    public final byte kind;

    public final LazyPagingItems items;

    public LazyPagingActions(LazyPagingItems lazyPagingItems, byte kind) {
        this.kind = kind;
        this.items = lazyPagingItems;
    }

    public final Object invoke() {
        byte mode = this.kind;
        Unit unit = Unit.INSTANCE;
        LazyPagingItems lazyPagingItems = this.items;
        switch (mode) {
            case 0:
                return lazyPagingItems.b();
            case 1:
                return lazyPagingItems.c().a;
            case 2:
                PagingDataPresenter pagingDataPresenter = lazyPagingItems.c;
                pagingDataPresenter.getClass();
                // Logging happens only when PagingLogger allows level 3, which is
                // android.util.Log.DEBUG. The refresh is sent either way.
                if (PagingLogger.a(3)) {
                    Log.d("Paging", "Refresh signal received", (Throwable) null);
                }
                // The refresh itself is the call on the presenter's c field, made after the
                // optional log line.
                pagingDataPresenter.c.b();
                return unit;
            case 3:
                Long firstCollectionId = null;
                // The b() > 0 check keeps get(0) off an empty snapshot. A null first entry also
                // yields null rather than throwing.
                if (lazyPagingItems.b() > 0) {
                    CustomCollection customCollection = (CustomCollection) ((ItemSnapshotList) ((SnapshotMutableStateImpl) lazyPagingItems.d).getValue()).get(0);
                    if (customCollection != null) {
                        firstCollectionId = customCollection.collectionId;
                    }
                }
                return firstCollectionId;
            default:
                // Identical to kind 2, so any unlisted kind still triggers a refresh.
                PagingDataPresenter refreshPresenter = lazyPagingItems.c;
                refreshPresenter.getClass();
                if (PagingLogger.a(3)) {
                    Log.d("Paging", "Refresh signal received", (Throwable) null);
                }
                refreshPresenter.c.b();
                return unit;
        }
    }
}
