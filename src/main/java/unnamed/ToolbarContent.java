/*
 * Renders one of two titled toolbars in Compose, chosen by the byte index. Index 0 puts a
 * ComposeContentLambda3 wrapping onNavigate in the navigation slot. Any other byte passes the
 * fixed content from ComposableSingletons$FeedNewsFragmentKt in that slot and a
 * MultiContentComposable2 wrapping onNavigate in the next one. Both branches read the elevation
 * State on every call and pass its Dp value to AppBarKt.b.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import io.zalritec.stashapp.ui.compose.components.AppBarKt;
import io.zalritec.stashapp.ui.compose.extension.ModifierKt;
import io.zalritec.stashapp.ui.feed.news.ComposableSingletons$FeedNewsFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    /**
     * Only 0 has its own case; every other byte, including negatives, selects the default toolbar.
     */
    public final byte index;
    /**
     * Read through getValue in both branches and cast to Dp, so a State holding any other type
     * fails with ClassCastException while drawing.
     */
    public final State elevation;
    /**
     * Never invoked here; it is only captured by the slot lambdas each branch builds.
     */
    public final Function0 onNavigate;

    public ToolbarContent(State elevation, Function0 onNavigate, byte kind) {
        index = kind;
        this.elevation = elevation;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int changed;
        Unit unit = Unit.a;
        Function0 onNavigate = this.onNavigate;
        State elevationState = this.elevation;

        switch (this.index) {
            case 0: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                // The guard takes the same bits as AppBarContent, but the drawing sits inside the
                // if; when t returns false only O runs before Unit is returned.
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    String title = StringResources_androidKt.b(2132017281, composer);
                    // Read on every call rather than stored, so the bar uses whatever Dp the State
                    // holds at the moment of this call.
                    float elevation = ((Dp) elevationState.getValue()).a;
                    Modifier modifier = ModifierKt.a(WindowInsetsPadding_androidKt
                            .a(Modifier.Companion.a, WindowInsetsPadding_androidKt.b));
                    // The navigation slot receives onNavigate wrapped in ComposeContentLambda3
                    // with kind 0, and the trailing ints 100663296 and 636 match the titled bars
                    // in AppBarContent.
                    AppBarKt.b(title, modifier, null, 0L, null, null, 0L, elevation,
                            ComposableLambdaKt.b(723473676,
                                    new ComposeContentLambda3(onNavigate, (byte)0), composer),
                            null, composer, 100663296, 636);
                } else {
                    composer.O();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // Unlike index 0, this modifier comes from ModifierKt.f given the Composer
                    // instead of window insets padding.
                    Modifier modifier = ModifierKt.a(ModifierKt.f(composer));
                    float elevation = ((Dp) elevationState.getValue()).a;
                    String title = StringResources_androidKt.b(2132017504, composer);
                    ComposableLambdaImpl rightContent = ComposableLambdaKt.b(-1558040170,
                            new MultiContentComposable2(onNavigate, (byte)0), composer);
                    // The navigation-position argument is the shared singleton and onNavigate's
                    // wrapper takes the following slot, with trailing ints 905969664 and 124
                    // instead of 100663296 and 636.
                    AppBarKt.b(title, modifier, null, 0L, null, null, 0L, elevation,
                            ComposableSingletons$FeedNewsFragmentKt.a, rightContent,
                            composer, 905969664, 124);
                } else {
                    composer.O();
                }
                return unit;
            }
        }
    }
}
