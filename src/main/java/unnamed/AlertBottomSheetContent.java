/*
 * Replays an alert bottom sheet call with the arguments captured earlier, so Compose can run it
 * again when its recompose scope restarts. The constructor stores two annotated texts, two labels,
 * two actions, a modifier, a flag, the caller's changed flags and a mask. invoke forwards them in
 * the same order to AlertBottomSheetKt.AlertBottomSheet, together with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import io.zalritec.stashapp.ui.compose.components.AlertBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertBottomSheetContent implements Function2 {
    public final int changed;
    public final AnnotatedString firstText;
    public final AnnotatedString secondText;
    public final String secondLabel;
    public final String firstLabel;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * Kept as a short, so the constructor's int mask is cut to its low 16 bits; for example
     * 0x10003 is stored as 3.
     */
    public final short mask;

    public AlertBottomSheetContent(AnnotatedString firstText, AnnotatedString secondText, String firstLabel, String secondLabel, Function0 firstAction, Function0 secondAction, Modifier modifier, boolean flag, int changed, int mask) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        // The second argument must be an Integer, or the unboxing on the next line throws; its
        // value is not used.
        Composer composer = (Composer) obj;
        ((Integer) arg).intValue();
        AnnotatedString annotatedString = this.firstText;
        AnnotatedString annotatedString2 = this.secondText;
        String str = this.firstLabel;
        String str2 = this.secondLabel;
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        // The lowest bit, Compose's force bit, is set on the stored flags before
        // updateChangedFlags normalizes them. The short mask widens back to int with its sign, so
        // a stored -1 arrives as -1.
        AlertBottomSheetKt.AlertBottomSheet(annotatedString, annotatedString2, str, str2, firstAction, secondAction, this.modifier, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mask);
        return Unit.INSTANCE;
    }
}
