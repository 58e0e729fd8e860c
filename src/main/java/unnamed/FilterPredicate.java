/*
 * Adapts several delegate types to java.util.function.Predicate, chosen by kind. Kinds 0 to 3
 * unbox the Boolean returned by an ExtraInfoTypeFilter. Kind 4 tests whether a jsoup Node is an
 * instance of a stored Class. Kinds 5, 6 and any other kind unbox the results of delegates from
 * ads_mobile_sdk.
 */
package unnamed;

import java.util.function.Predicate;

import org.jsoup.nodes.Node;

public final class FilterPredicate implements Predicate {
    public final byte kind;
    public final Object delegate;

    public FilterPredicate(Object obj, byte i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // A delegate of another type throws ClassCastException, and a null result throws
                // NullPointerException when it is unboxed.
                return ((Boolean) ((ExtraInfoTypeFilter) this.delegate).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((ExtraInfoTypeFilter) this.delegate).invoke(obj)).booleanValue();
            case 2:
                return ((Boolean) ((ExtraInfoTypeFilter) this.delegate).invoke(obj)).booleanValue();
            case 3:
                return ((Boolean) ((ExtraInfoTypeFilter) this.delegate).invoke(obj)).booleanValue();
            case 4:
                return ((Class) this.delegate).isInstance((Node) obj);
            case 5:
                return ((Boolean) ((ads_mobile_sdk.s6) this.delegate).invoke(obj)).booleanValue();
            case 6:
                return ((Boolean) ((ads_mobile_sdk.t6) this.delegate).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((ads_mobile_sdk.r6) this.delegate).invoke(obj)).booleanValue();
        }
    }
}
