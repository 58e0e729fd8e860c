/*
 * Implements hs1: each call of a() passes the stored yg2's field c, null, a new pg2 built from
 * that yg2 and null, and the int 3 to sy3.a.
 */
package unnamed;

import ads_mobile_sdk.hs1;
import ads_mobile_sdk.pg2;
import ads_mobile_sdk.sy3;
import ads_mobile_sdk.yg2;

public final class ScopeLaunchCallback implements hs1 {
    public final yg2 owner;

    public ScopeLaunchCallback(yg2 yg2Var) {
        this.owner = yg2Var;
    }

    @Override // ads_mobile_sdk.hs1
    public final void a() {
        yg2 yg2Var = this.owner;
        sy3.a(yg2Var.c, null, new pg2(yg2Var, null), 3);
    }
}
