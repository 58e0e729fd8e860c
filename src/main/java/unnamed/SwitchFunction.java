/*
 * A single java.util.function.Function whose behavior is chosen by kind. It serves several
 * unrelated uses: dynamic color scheme lookups, jsoup node and string-joiner helpers, factories
 * for fresh empty collections, and forwarders to shared functions for kinds 10 to 12. Inputs are
 * cast to the type each kind expects, so a mismatched input throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Node;
import org.jsoup.parser.TagSet;

public final class SwitchFunction implements Function {
    // Selects which function apply() runs.
    public final byte kind;

    /**
     * The MaterialDynamicColors argument is not stored; this constructor only fixes kind at 4.
     */
    public SwitchFunction(MaterialDynamicColors materialDynamicColors) {
        this.kind = 4;
    }

    public SwitchFunction(byte kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                DynamicScheme scheme = (DynamicScheme) input;
                throw null;
            }
            // Kinds 1 and 3 null-check the scheme and return null.
            case 1:
                ((DynamicScheme) input).getClass();
                return null;
            case 2: {
                DynamicScheme scheme = (DynamicScheme) input;
                throw null;
            }
            case 3:
                ((DynamicScheme) input).getClass();
                return null;
            case 4: {
                DynamicScheme scheme = (DynamicScheme) input;
                throw null;
            }
            case 5:
                return ((Node) input).V();
            case 6:
                StringUtil.StringJoiner stringJoiner = (StringUtil.StringJoiner) input;
                // Reads the joiner's a field through StringUtil.k and then sets that field to
                // null. A second apply on the same joiner therefore passes null to StringUtil.k.
                String joined = StringUtil.k(stringJoiner.a);
                stringJoiner.a = null;
                return joined;
            case 7:
                Node node = (Node) input;
                // Kinds 7 to 9 ignore their input after the cast and return a new empty collection
                // on each call, so no two callers share one.
                return new WeakHashMap();
            case 8:
                String name = (String) input;
                TagSet tagSet = TagSet.d;
                return new HashMap();
            case 9:
                String key = (String) input;
                return new ArrayList();
            case 10:
                // Kinds 10 to 12 forward the input to a shared function and cast its result. A
                // result of another type throws ClassCastException.
                return (AtomicInteger) ads_mobile_sdk.pn.a.invoke(input);
            case 11:
                return (AtomicInteger) ads_mobile_sdk.qn.a.invoke(input);
            // Every kind above 11 reaches this branch, not only 12.
            default:
                return (ConcurrentHashMap) ads_mobile_sdk.v6.a.invoke(input);
        }
    }
}
