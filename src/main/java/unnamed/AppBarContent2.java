/*
 * Holds every argument of one AppBarTitle call so Compose can replay that call when the enclosing
 * scope recomposes. invoke takes the Composer from its first argument and ignores the second. It
 * then calls AppBarKt.AppBarTitle with the stored values, the saved change flags and the
 * default-flags mask, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import io.zalritec.stashapp.ui.compose.components.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarContent2 implements Function2 {
    public final ComposableLambdaImpl actions;
    public final int changed;
    public final float elevation;
    /**
     * Kept as a short, so only the low 16 bits of the constructor's int survive; for example
     * 0x10003 becomes 3.
     */
    public final short flags;
    public final Modifier modifier;
    public final ComposableLambdaImpl navigationIcon;
    public final String subtitle;
    public final long subtitleColor;
    public final TextStyle subtitleStyle;
    public final long titleColor;
    public final String title;
    public final TextStyle titleStyle;

    public AppBarContent2(String title, Modifier modifier, TextStyle titleStyle, long titleColor, String subtitle, TextStyle subtitleStyle, long subtitleColor, float elevation, ComposableLambdaImpl navigationIcon, ComposableLambdaImpl actions, int changed, int flags) {
        this.title = title;
        this.modifier = modifier;
        this.titleStyle = titleStyle;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleStyle = subtitleStyle;
        this.subtitleColor = subtitleColor;
        this.elevation = elevation;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.changed = changed;
        this.flags = (short) flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The low bit of changed is set before updateChangedFlags, as Compose restart lambdas do
        // so the replayed call runs instead of skipping; flags is passed through untouched as the
        // defaults mask.
        AppBarKt.AppBarTitle(this.title, this.modifier, this.titleStyle, this.titleColor, this.subtitle, this.subtitleStyle, this.subtitleColor, this.elevation, this.navigationIcon, this.actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
