/*
 * No-argument action that hands a SnapshotStateList to a one-argument callback and returns Unit.
 * Kind 0 passes the result of ExtensionsKt.d on the list, while any other kind passes the live
 * mutable list itself, so the callback sees later changes.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ExtensionsKt;

public final class ListCallbackAction implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final SnapshotStateList list;

    /**
     * The constructor takes the list before the callback, the reverse of the field order.
     */
    public ListCallbackAction(byte kind, SnapshotStateList snapshotStateList, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
        this.list = snapshotStateList;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Passes an immutable copy of the list.
                this.callback.invoke(ExtensionsKt.d(this.list));
                return Unit.a;
            default:
                this.callback.invoke(this.list);
                return Unit.a;
        }
    }
}
