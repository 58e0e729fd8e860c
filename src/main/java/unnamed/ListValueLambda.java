/*
 * Produces a value from a stored list on demand, chosen by the kind byte: its size, the list
 * itself, a paging insert event built from it, or d() of its first element as a KType.
 */
package unnamed;

import androidx.paging.LoadStates;
import androidx.paging.PageEvent;
import androidx.paging.TransformablePage;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

public final class ListValueLambda implements Function0 {
    public final byte kind;
    public final List list;

    public ListValueLambda(List list, byte kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Returned boxed as an Integer.
                return list.size();
            }

            case 1: {
                return list;
            }

            case 2: {
                List list = this.list;
                // The whole list becomes one TransformablePage, which is wrapped in a one-element
                // list of pages and turned into an insert event using two zero ints and
                // LoadStates.d.
                TransformablePage page = new TransformablePage(list, 0);
                List list2 = CollectionsKt.I(page);
                LoadStates loadStates = LoadStates.d;
                return PageEvent.Insert.Companion.a(list2, 0, 0, loadStates, null);
            }

            case 3: {
                SerializerCache cache = SerializersCacheKt.a;
                // Kinds 3 and above behave the same, and an empty list throws
                // IndexOutOfBoundsException here.
                KType type = (KType) list.get(0);
                return type.d();
            }

            default: {
                SerializerCache cache = SerializersCacheKt.a;
                KType type = (KType) list.get(0);
                return type.d();
            }
        }
    }
}
