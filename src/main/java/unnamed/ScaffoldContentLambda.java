/*
 * Captures every argument of a material scaffold call so it can be composed again: invoke takes
 * the Composer, checks that its second argument is an Integer, and forwards the stored slots,
 * state, shape, elevation and colors to ScaffoldKt.a with an updated change mask and the stored
 * flags. Values are carried unchanged except fabPosition, which is narrowed to a byte when stored.
 * The forwarding call must keep the same order as the constructor, because many parameters share a
 * type.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {
    public final Modifier modifier;
    public final ScaffoldState scaffoldState;
    public final ComposableLambdaImpl topBar;
    public final ComposableLambdaImpl bottomBar;
    public final ComposableLambdaImpl snackbarHost;
    public final ComposableLambdaImpl floatingActionButton;
    /**
     * Only the low 8 bits of the int argument are kept, widened back with sign extension when
     * passed on; for example, 0x101 arrives as 1.
     */
    public final byte fabPosition;
    public final boolean drawerEnabled;
    public final RoundedCornerShape shape;
    public final float elevation;
    /**
     * The five color longs are forwarded in constructor order; since they share a type, swapping
     * two in the constructor call silently swaps their roles in ScaffoldKt.a.
     */
    public final long containerColor;
    public final long contentColor;
    public final long drawerContentColor;
    public final long drawerScrimColor;
    public final long borderColor;
    /**
     * Forwarded to ScaffoldKt.a as the body slot; it is not invoked here.
     */
    public final ComposableLambdaImpl content;
    public final int changed;
    /**
     * Kept as a full int and passed on without change, unlike changed.
     */
    public final int flags;

    public ScaffoldContentLambda(Modifier modifier, ScaffoldState scaffoldState, ComposableLambdaImpl topBar, ComposableLambdaImpl bottomBar, ComposableLambdaImpl snackbarHost, ComposableLambdaImpl floatingActionButton, int fabPosition, boolean drawerEnabled, RoundedCornerShape roundedCornerShape, float elevation, long containerColor, long contentColor, long drawerContentColor, long drawerScrimColor, long borderColor, ComposableLambdaImpl content, int changed, int flags) {
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.floatingActionButton = floatingActionButton;
        this.fabPosition = (byte) fabPosition;
        this.drawerEnabled = drawerEnabled;
        this.shape = roundedCornerShape;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.drawerContentColor = drawerContentColor;
        this.drawerScrimColor = drawerScrimColor;
        this.borderColor = borderColor;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed gets bit 0 set, so 0x30 becomes 0x31; flags goes through as stored.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        ScaffoldKt.a(this.modifier, this.scaffoldState, this.topBar, this.bottomBar, this.snackbarHost, this.floatingActionButton, this.fabPosition, this.drawerEnabled, this.shape, this.elevation, this.containerColor, this.contentColor, this.drawerContentColor, this.drawerScrimColor, this.borderColor, this.content, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
