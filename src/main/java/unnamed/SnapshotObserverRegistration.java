/*
 * Wraps one snapshot observer function in an ObserverHandle whose a() reassigns SnapshotKt.h with
 * CollectionsKt.O applied to it and this observer.
 */
package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.fragment.app.FragmentResultListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverRegistration implements FragmentResultListener, ObserverHandle {

  public final Function2 observer;

  public SnapshotObserverRegistration(Function2 observer) {
    this.observer = observer;
  }

  // Removes the observer from the shared snapshot observer list
  @Override
  public final void a() {
    Function2 observer = this.observer;
    // Reading h and writing its replacement inside one synchronized block on SnapshotKt.c stops
    // other code that locks the same object from changing h in between.
    synchronized (SnapshotKt.c) {
      SnapshotKt.h =
          CollectionsKt.O(SnapshotKt.h, observer);
    }
  }
}
