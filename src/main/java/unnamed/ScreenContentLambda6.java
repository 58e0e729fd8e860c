/*
 * Calls one of two composables again with a label, flag, change callback and modifier captured at
 * construction: kind 0 calls HomeEditorFragmentKt.HomeBlockItemView and any other kind calls
 * NotificationsSettingsFragmentKt.SwitchRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.home.editor.HomeEditorFragmentKt;
import io.zalritec.stashapp.ui.settings.nofifications.NotificationsSettingsFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda6 implements Function2 {
    public final byte kind;
    public final boolean enabled;
    public final String label;
    public final Modifier modifier;
    public final Function1 onChange;

    /**
     * Only label, enabled, onChange, modifier and kind are stored; each invoke passes them through
     * in the same order.
     */
    public ScreenContentLambda6(String label, boolean enabled, Function1 onChange, Modifier modifier, int i, byte kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.onChange = onChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.kind;
        Unit result = Unit.a;
        switch (b) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed Integer is only null-checked; the flags passed on come from fixed
                // literals, 1 here and 3073 for SwitchRow, each run through
                // RecomposeScopeImplKt.a.
                int changedFlags = RecomposeScopeImplKt.a(1);
                HomeEditorFragmentKt.HomeBlockItemView(this.label, this.enabled, this.onChange, this.modifier, composer, changedFlags);
                return result;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // A null changed argument throws NullPointerException at the getClass call above
                // before SwitchRow is reached.
                int changedFlags2 = RecomposeScopeImplKt.a(3073);
                NotificationsSettingsFragmentKt.SwitchRow(this.label, this.enabled, this.onChange, this.modifier, composer2, changedFlags2);
                return result;
        }
    }
}
