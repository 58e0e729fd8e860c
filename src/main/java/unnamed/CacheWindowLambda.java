/*
 * Function2 that takes two Integer arguments and forwards them, together with the captured scope,
 * to CacheWindowLogic.c, then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheWindowLambda implements Function2 {
    // Both variants run the same body
    public final byte variant;
    public final CacheWindowLogic logic;
    public final CacheWindowScope scope;

    public CacheWindowLambda(CacheWindowLogic cacheWindowLogic, CacheWindowScope cacheWindowScope, byte b) {
        this.variant = b;
        this.logic = cacheWindowLogic;
        this.scope = cacheWindowScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Both arguments are unboxed from Integer, so a null or non-Integer argument
                // throws before c is called; the first argument goes in first and the second goes
                // in second.
                this.logic.c(this.scope, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
                break;
            default:
                this.logic.c(this.scope, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
                break;
        }
        // Unit is returned on every path, so callers get no result from c.
        return Unit.INSTANCE;
    }
}
