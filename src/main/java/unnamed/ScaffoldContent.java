/*
 * Composable body that lays out a scaffold surface for the modifier it is given. It pads that
 * modifier by window insets through a remembered WindowInsetsCallback built from the two insets
 * objects. It then draws a Surface with the two stored long values, whose content is a
 * ScaffoldLayoutContent. That content holds the elevation byte, the bar, snackbar, floating action
 * and main content lambdas, the MutableWindowInsets and the ScaffoldState.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material.MutableWindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContent implements Function3 {
    public final MutableWindowInsets insets;
    /**
     * Narrowed to a byte from the int constructor argument, so values outside −128..127 wrap; for
     * example, 200 becomes −56.
     */
    public final byte elevation;
    public final WindowInsets windowInsets;
    public final long contentColor;
    public final long backgroundColor;
    public final ComposableLambdaImpl topBar;
    public final ComposableLambdaImpl bottomBar;
    public final ComposableLambdaImpl snackbar;
    public final ComposableLambdaImpl floatingAction;
    public final ComposableLambdaImpl content;
    public final ScaffoldState scaffoldState;
    public ScaffoldContent(MutableWindowInsets mutableWindowInsets, WindowInsets windowInsets, long j, long j2, int i, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, ComposableLambdaImpl composableLambdaImpl4, ComposableLambdaImpl composableLambdaImpl5, ScaffoldState scaffoldState) {
        this.insets = mutableWindowInsets;
        this.windowInsets = windowInsets;
        this.contentColor = j;
        this.backgroundColor = j2;
        this.elevation = (byte) i;
        this.topBar = composableLambdaImpl;
        this.bottomBar = composableLambdaImpl2;
        this.snackbar = composableLambdaImpl3;
        this.floatingAction = composableLambdaImpl4;
        this.content = composableLambdaImpl5;
        this.scaffoldState = scaffoldState;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        StaticProvidableCompositionLocal scaffoldLocal = ScaffoldKt.a;
        // When the caller left the modifier's change bits unset, they are filled here: 4 if
        // composer.X reports the modifier changed, 2 if not. The 0x13 mask then tests these bits
        // together with the low bit.
        if ((intValue & 6) == 0) {
            intValue |= composer.X(modifier) ? 4 : 2;
        }
        // When composer.t returns false, nothing is emitted and composer.O() is called instead.
        if (composer.t(intValue & 1, (intValue & 0x13) != 18)) {
            MutableWindowInsets insets = this.insets;
            boolean changed = composer.X(insets);
            WindowInsets windowInsets = this.windowInsets;
            changed |= composer.X(windowInsets);
            Object remembered = composer.E();
            // The insets callback is rebuilt only when either insets object changed or the slot is
            // still empty; otherwise the padding modifier keeps the same function object across
            // recompositions.
            if (changed || remembered == Composer.Companion.a) {
                remembered = new WindowInsetsCallback(insets, windowInsets, (byte) 3);
                composer.u(remembered);
            }
            Modifier paddedModifier = WindowInsetsPaddingKt.a(modifier, (Function1) remembered);
            // The same MutableWindowInsets instance goes both into the padding callback and into
            // the layout content, so both read one shared insets object.
            ComposableLambdaImpl surfaceContent = ComposableLambdaKt.b(-1761194824,
                    new ScaffoldLayoutContent(this.elevation, this.topBar, this.bottomBar, this.snackbar, insets,
                            this.floatingAction, this.content, this.scaffoldState),
                    composer);
            SurfaceKt.a(paddedModifier, null, this.contentColor, this.backgroundColor, null, 0.0F, surfaceContent,
                    composer, 1572864, 50);
        } else {
            composer.O();
        }
        return Unit.a;
    }
}
