/*
 * One restart lambda class for five composable calls: type 0 calls BoxKt.a, types 1 to 3 call the
 * collection card, full filter and OTP content functions, and any other type calls a on a
 * NavEntry. content holds the Modifier for types 0 to 3 and the NavEntry otherwise, so a mismatch
 * fails with ClassCastException. The Integer argument of invoke is unboxed but never passed on.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation3.runtime.NavEntry;

import io.zalritec.stashapp.ui.auth.email_signin.otp.OtpScreenKt;
import io.zalritec.stashapp.ui.custom_collection.list.components.CollectionCardKt;
import io.zalritec.stashapp.ui.search.filter.screens.FullFilterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

//Restart lambda for composables taking an int and a modifier, or for a NavEntry's content; type selects which
public final class ModifierScreenLambda implements Function2 {
    public final Object content;
    public final int changedBits;
    public final byte type;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte t;
        t = type;
        Unit unit = Unit.INSTANCE;
        // Only type 0 and the default branch forward the captured mask, with its lowest bit set,
        // through updateChangedFlags.
        int i1 = changedBits | 1;
        switch (t) {
            case 0: {
                Modifier modifier = (Modifier) content;
                Composer composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                BoxKt.a(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i1));
                break;
            }
            case 1: {
                // Types 1 to 3 pass the captured changedBits as they are and send
                // updateChangedFlags of a fixed constant, 49 or 55, as the second mask.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(49);
                Modifier m = (Modifier) content;
                Composer composer1 = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                CollectionCardKt.CollectionCardContent(changedBits, i2, composer1, m);
                break;
            }
            case 2: {
                int i3 = RecomposeScopeImplKt.updateChangedFlags(55);
                Modifier m = (Modifier) content;
                Composer composer2 = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                FullFilterScreenKt.FullFilterContent(changedBits, i3, composer2, m);
                break;
            }
            case 3: {
                int i4 = RecomposeScopeImplKt.updateChangedFlags(49);
                Modifier m = (Modifier) content;
                Composer composer3 = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                OtpScreenKt.OtpContent(changedBits, i4, composer3, m);
                break;
            }
            default: {
                NavEntry navEntry = (NavEntry) content;
                Composer composer4 = (Composer) obj;
                int i5 = ((Integer) obj2).intValue();
                navEntry.a(RecomposeScopeImplKt.updateChangedFlags(i1), composer4);
                break;
            }
        }
        return unit;
    }
    /**
     * Accepts any content object; the type alone decides how invoke casts it.
     */
    public ModifierScreenLambda(byte type, int changed, Object content) {
        this.type = type;
        this.content = content;
        this.changedBits = changed;
    }

    public ModifierScreenLambda(int changed,Modifier modifier, int defaultParams, byte type) {
        this.type = type;
        this.changedBits = changed;
        this.content = modifier;
    }
    /**
     * Always builds a type 2 instance, which invokes the full filter content.
     */
    public ModifierScreenLambda(int changed, int defaultParams, Modifier modifier) {
        this.type = 2;
        this.content = modifier;
        this.changedBits = changed;
    }
}
