/*
 * Replays a bottom sheet scaffold call with the arguments captured at construction, forwarding
 * them to BottomSheetScaffoldKt.b when Compose invokes it with a composer. The three composable
 * contents, the modifier, the scaffold state, a shape, two float sizes and four long colors are
 * passed through in the same order. invoke ignores the value of the Integer it is given and passes
 * a fixed changed-flags value.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetScaffoldContent2 implements Function2 {
    public final ComposableLambdaImpl firstContent;
    public final Modifier modifier;
    public final BottomSheetScaffoldState scaffoldState;
    public final ComposableLambdaImpl secondContent;
    /**
     * Narrowed to a byte by the constructor, so only the low 8 bits of the int survive; 257 is
     * stored as 1 and 200 as -56.
     */
    public final byte option;
    public final boolean flag;
    public final RoundedCornerShape shape;
    public final float firstSize;
    public final long firstColor;
    public final long secondColor;
    public final float secondSize;
    public final long thirdColor;
    public final long fourthColor;
    public final ComposableLambdaImpl thirdContent;

    public BottomSheetScaffoldContent2(ComposableLambdaImpl firstContent, Modifier modifier, BottomSheetScaffoldState bottomSheetScaffoldState, ComposableLambdaImpl secondContent, int option, boolean flag, RoundedCornerShape roundedCornerShape, float firstSize, long firstColor, long secondColor, float secondSize, long thirdColor, long fourthColor, ComposableLambdaImpl thirdContent, int unusedFlags) {
        this.firstContent = firstContent;
        this.modifier = modifier;
        this.scaffoldState = bottomSheetScaffoldState;
        this.secondContent = secondContent;
        this.option = (byte) option;
        this.flag = flag;
        this.shape = roundedCornerShape;
        this.firstSize = firstSize;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.secondSize = secondSize;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.thirdContent = thirdContent;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        Composer composer = (Composer) obj;
        ((Integer) arg).intValue();
        // The flags come from the constant 55, not from any stored field, so every replay passes
        // the same value whatever the caller supplied.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(55);
        ComposableLambdaImpl firstContent = this.firstContent;
        Modifier modifier = this.modifier;
        BottomSheetScaffoldState bottomSheetScaffoldState = this.scaffoldState;
        ComposableLambdaImpl secondContent = this.secondContent;
        byte option = this.option;
        // The argument order must match BottomSheetScaffoldKt.b's parameter list. The two floats
        // and the four longs sit in groups of the same type, so swapping two of them would compile
        // but pass the wrong values.
        BottomSheetScaffoldKt.b(firstContent, modifier, bottomSheetScaffoldState, secondContent, option, this.flag, this.shape, this.firstSize, this.firstColor, this.secondColor, this.secondSize, this.thirdColor, this.fourthColor, this.thirdContent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
