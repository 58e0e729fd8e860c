/*
 * Returns a container or buffer from get, with the kind byte fixed at construction choosing which
 * one. Kinds 0 to 8 give, in order, a 512-slot String array, a 2048-char array, Guava set and list
 * values, a range-set builder, a jsoup Elements list, a two-char array, a softly held ArrayDeque
 * and a StringBuilder of capacity 1024. Any other kind yields a new WeakHashMap.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import org.jsoup.internal.SoftPool;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Entities;
import org.jsoup.parser.CharacterReader;
import org.jsoup.select.Elements;

public final class CollectionFactory implements Supplier {
    public final byte kind;

    public CollectionFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                SoftPool softPool = CharacterReader.k;
                return new String[512];
            case 1:
                SoftPool softPool2 = CharacterReader.k;
                return new char[2048];
            case 2:
                return ImmutableSet.t();
            case 3:
                ImmutableRangeSet immutableRangeSet = ImmutableRangeSet.b;
                return new ImmutableRangeSet.Builder();
            case 4:
                return ImmutableList.y();
            case 5:
                return new Elements();
            case 6:
                char[] cArr = Entities.a;
                return new char[2];
            case 7:
                // The garbage collector may clear a SoftReference under memory pressure, so a
                // caller reading it back can get null instead of the deque.
                return new SoftReference(new ArrayDeque());
            case 8:
                String[] strArr = StringUtil.a;
                return new StringBuilder(1024);
            default:
                return new WeakHashMap();
        }
    }
}
