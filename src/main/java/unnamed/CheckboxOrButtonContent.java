/*
 * Puts two different composable calls behind one Function2. The kind byte, set by whichever
 * constructor is used, decides whether invoke draws a checkbox through CheckboxKt.a or an
 * OtpScreenKt.OtpButton. The callback and options fields are loosely typed because their real
 * types depend on kind, and invoke casts them back.
 */
package unnamed;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.auth.email_signin.otp.OtpScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckboxOrButtonContent implements Function2 {
    public final byte kind;
    public final Function callback;
    /**
     * Holds CheckboxColors for kind 0 and a Modifier for kind 1; the casts in invoke rely on this
     * pairing.
     */
    public final Object options;
    public final boolean checked;
    public final boolean enabled;

    /**
     * Kind 0 constructor; the trailing int is accepted but not stored.
     */
    public CheckboxOrButtonContent(boolean z, Function1 function1, boolean z2, CheckboxColors checkboxColors, int i) {
        this.kind = (byte) 0;
        this.checked = z;
        this.callback = function1;
        this.enabled = z2;
        this.options = checkboxColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.options;
        Object obj4 = this.callback;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CheckboxKt.a(this.checked, (Function1) obj4, this.enabled, (CheckboxColors) obj3, composer, RecomposeScopeImplKt.a(385));
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so the callback must be a Function0 and options
            // a Modifier, which the second constructor guarantees.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                OtpScreenKt.OtpButton((Function0) obj4, (Modifier) obj3, this.checked, this.enabled, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 constructor; as with kind 0, the trailing int is ignored.
     */
    public CheckboxOrButtonContent(Function0 function0, Modifier modifier, boolean z, boolean z2, int i) {
        this.kind = (byte) 1;
        this.callback = function0;
        this.options = modifier;
        this.checked = z;
        this.enabled = z2;
    }
}
