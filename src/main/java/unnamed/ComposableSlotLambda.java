/*
 * Function2 over a Composer and an Integer that routes two stored composable lambdas into calls in
 * AlertDialogKt, SnackbarKt, CompositionLocalKt and TextKt, chosen by a kind byte. Kinds 2 and 3
 * do not pass the pair on directly: each wraps a new instance of the next kind in
 * ComposableLambdaKt.b, so kind 2 leads to 3 and 3 leads to 4.
 */
package unnamed;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda implements Function2 {
    public final byte kind;
    public final ComposableLambdaImpl firstContent;
    public final ComposableLambdaImpl secondContent;

    public ComposableSlotLambda(ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, byte b) {
        this.kind = b;
        this.firstContent = composableLambdaImpl;
        this.secondContent = composableLambdaImpl2;
    }

    /**
     * The int argument is dropped; this builds the same object as the three-argument form.
     */
    public ComposableSlotLambda(ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int i, byte b) {
        this.kind = b;
        this.firstContent = composableLambdaImpl;
        this.secondContent = composableLambdaImpl2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableLambdaImpl composableLambdaImpl = this.secondContent;
        ComposableLambdaImpl composableLambdaImpl2 = this.firstContent;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (b) {
            case 0:
                ((Number) obj2).intValue();
                // Kind 0 passes fixed flags a(7) and kind 1 passes a(1), ignoring the incoming
                // Integer beyond unboxing it.
                AlertDialogKt.a(composableLambdaImpl2, composableLambdaImpl, composer, RecomposeScopeImplKt.a(7));
                return unit;
            case 1:
                ((Number) obj2).intValue();
                SnackbarKt.a(composableLambdaImpl2, composableLambdaImpl, composer, RecomposeScopeImplKt.a(1));
                return unit;
            case 2:
                int changedFlags2 = num.intValue();
                // The body runs only when composer.t, given bit 0 of the flags and whether the low
                // two bits differ from 2, returns true; otherwise only composer.O is called. Flags
                // 2 give t(0, false), flags 3 give t(1, true).
                if (composer.t(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    // Wraps kind 3 with the same lambda order under a fixed key, so the pair
                    // reaches kind 4 unchanged after passing through CompositionLocalKt.a and
                    // TextKt.a.
                    CompositionLocalKt.a(ContentAlphaKt.a.b(ContentAlpha.b(composer)), ComposableLambdaKt.b(1236486620, new ComposableSlotLambda(composableLambdaImpl2, composableLambdaImpl, (byte) 3), composer), composer, 56);
                } else {
                    composer.O();
                }
                return unit;
            case 3:
                int changedFlags3 = num.intValue();
                if (composer.t(changedFlags3 & 1, (changedFlags3 & 3) != 2)) {
                    TextKt.a(MaterialTheme.c(composer).j, ComposableLambdaKt.b(1789628237, new ComposableSlotLambda(composableLambdaImpl2, composableLambdaImpl, (byte) 4), composer), composer, 48);
                } else {
                    composer.O();
                }
                return unit;
            default:
                int changedFlags = num.intValue();
                if (composer.t(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // A null firstContent picks SnackbarKt.d with only secondContent; otherwise
                    // SnackbarKt.a gets secondContent first, the reverse of kind 1's order. Y and
                    // S calls with distinct keys bracket each branch.
                    if (composableLambdaImpl2 == null) {
                        composer.Y(1845819398);
                        SnackbarKt.d(composableLambdaImpl, composer, 0);
                        composer.S();
                    } else {
                        composer.Y(1845823628);
                        SnackbarKt.a(composableLambdaImpl, composableLambdaImpl2, composer, 0);
                        composer.S();
                    }
                } else {
                    composer.O();
                }
                return unit;
        }
    }
}
