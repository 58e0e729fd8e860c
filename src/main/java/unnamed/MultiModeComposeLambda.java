/*
 * Packs three unrelated composable bodies behind one Function3, chosen by the mode each
 * constructor fixes. Mode 0 lays out profile content inside a modal bottom sheet, using the
 * padding passed in. Mode 1 returns a Modifier that draws a border; its width follows focus and
 * its color comes from the text field colors. Mode 2 returns a Modifier that makes a
 * TextFieldScrollerPosition scrollable. The boolean field is the enabled flag in every mode, and
 * the two Object fields hold different types per mode.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetStateKt;
import io.zalritec.stashapp.ui.profile.ScreenContentLambda5;
import io.zalritec.stashapp.ui.profile.model.ProfileUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MultiModeComposeLambda implements Function3 {
    // Selects which of the three lambda bodies invoke runs.
    public final byte $mode;
    /**
     * Holds the ProfileUiState in mode 0, the MutableInteractionSource in mode 1 and the
     * TextFieldScrollerPosition in mode 2.
     */
    public final Object function1;
    public final boolean function2;
    /**
     * Holds the Function1 in mode 0, the TextFieldColors in mode 1 and the
     * MutableInteractionSource in mode 2.
     */
    public final Object topTitleFontFamily;

    public MultiModeComposeLambda(TextFieldScrollerPosition position, boolean enabled, MutableInteractionSource mutableInteractionSource) {
        this.$mode = (byte) 2; this.function1 = position; this.function2 = enabled; this.topTitleFontFamily = mutableInteractionSource;
    }

    public MultiModeComposeLambda(ProfileUiState profileUiState, Function1 function, boolean enabled) {
        this.$mode = (byte) 0; this.function1 = profileUiState; this.topTitleFontFamily = function; this.function2 = enabled;
    }

    public MultiModeComposeLambda(boolean enabled, MutableInteractionSource mutableInteractionSource, TextFieldColors textFieldColors) {
        this.$mode = (byte) 1; this.function2 = enabled; this.function1 = mutableInteractionSource; this.topTitleFontFamily = textFieldColors;
    }

    @Override
    public final Object invoke(Object bottomSheetProvider, Object innerPadding, Object flags) {
        byte mode = this.$mode;
        int staticBits = 2;
        boolean enabled = this.function2;
        boolean alwaysFalse = false;
        Object extra = this.topTitleFontFamily;
        Object target = this.function1;
        switch (mode) {
            case 0:
                {
                    ProfileUiState state = (ProfileUiState) target;
                    Function1 function = (Function1) extra;
                    PaddingValues values = (PaddingValues) bottomSheetProvider;
                    Composer $composer = (Composer) innerPadding;
                    int $changed = (Integer) flags;
                    values.getClass();
                    // When bits 1 and 2 of $changed are clear, 4 is or'ed in if X reports a change
                    // for values, and 2 otherwise. For example, 0 becomes 4; ($changed & 19) is
                    // then 4, not 18, so t gets true as its second argument.
                    if (($changed & 6) == 0) {
                        $changed |= $composer.X(values) ? 4 : staticBits;
                    }
                    if ($composer.t($changed & 1, ($changed & 19) != 18 ? true : alwaysFalse)) {
                        // One sheet state is created here and passed to both content lambdas, and
                        // its ModalBottomSheetState is the one handed to ModalBottomSheetKt.a, so
                        // all three work on the same instance.
                        MultiTypeModalBottomSheetState sheetState = MultiTypeModalBottomSheetStateKt.rememberMultiTypeModalBottomSheetState(null, $composer, 6);
                        ModalBottomSheetState modalBottomSheetState = sheetState.getModalBottomSheetState();
                        // ScreenContentLambda4 receives the sheet state, UI state and callback.
                        // ScreenContentLambda5 also gets the enabled flag and the padding. Both
                        // are wrapped with ComposableLambdaKt.b before being passed.
                        ModalBottomSheetKt.a(ComposableLambdaKt.b(1667878900, new ScreenContentLambda4(sheetState, state, function), $composer),
                                null, modalBottomSheetState, false, null, 0.0F, 0L, 0L, 0L,
                                ComposableLambdaKt.b(-1242017381,
                                new ScreenContentLambda5(state, function, this.function2, values, sheetState), $composer),
                                $composer, 805306886, 506);
                    } else {
                        $composer.O();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MutableInteractionSource interactionSource = (MutableInteractionSource) target;
                    TextFieldColors colors = (TextFieldColors) extra;
                    Modifier composed = (Modifier) bottomSheetProvider;
                    Composer textFieldColors = (Composer) innerPadding;
                    ((Integer) flags).getClass();
                    // The opening Y is closed by the final S, and each branch below closes its own
                    // Y before that. Removing or reordering any S leaves the pairs unmatched.
                    textFieldColors.Y(1398930845);
                    State focused$delegate = FocusInteractionKt.a(interactionSource, textFieldColors, 0);
                    State colorState = colors.b(enabled, interactionSource, textFieldColors, 0);
                    // Focus picks the target width: 2.0 when focused$delegate holds true, 1.0
                    // otherwise.
                    float f = ((Boolean) focused$delegate.getValue()).booleanValue() ? 2.0F : 1.0F;
                    State value;
                    // Only an enabled field sends the width through AnimateAsStateKt.a with the
                    // AnimationSpecKt.c(150, ...) spec. A disabled field gets a fixed Dp(1) state,
                    // so focus does not change its width.
                    if (enabled) {
                        textFieldColors.Y(1361082574);
                        value = AnimateAsStateKt.a(f, AnimationSpecKt.c(150, 0, null, 6), null, textFieldColors, 48, 12);
                        textFieldColors.S();
                    } else {
                        textFieldColors.Y(1361186796);
                        value = SnapshotStateKt.m(new Dp(1.0F), textFieldColors);
                        textFieldColors.S();
                    }
                    // The stroke pairs the current width with the color from colorState as a
                    // SolidColor, and it is read back at once from the state that
                    // SnapshotStateKt.m returns.
                    BorderStroke stroke = (BorderStroke) SnapshotStateKt.m(new BorderStroke(((Dp) value.getValue()).a,
                            new SolidColor(((Color) colorState.getValue()).a)), textFieldColors).getValue();
                    float width = stroke.a;
                    // The draw lambda gets both the stroke width and the stroke, and is attached
                    // to a bare Modifier.Companion.a through DrawModifierKt.d.
                    MultiActionLambda2 drawWithContent = new MultiActionLambda2(width, stroke, (byte) 2);
                    Modifier modifier = DrawModifierKt.d(Modifier.Companion.a, drawWithContent);
                    textFieldColors.S();
                    return modifier;
                }
            default:
                {
                    TextFieldScrollerPosition position = (TextFieldScrollerPosition) target;
                    MutableState orientationState = position.f;
                    MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) extra;
                    Modifier composed2 = (Modifier) bottomSheetProvider;
                    Composer composer = (Composer) innerPadding;
                    ((Integer) flags).getClass();
                    composer.Y(-2137546592);
                    // isRtl is 1 only when the value read from CompositionLocalsKt.n equals
                    // LayoutDirection.Rtl.
                    int isRtl = composer.o(CompositionLocalsKt.n) == LayoutDirection.Rtl ? 1 : 0;
                    // reverseDirection is true for a vertical orientation and for a horizontal
                    // left-to-right one; it is false only for a horizontal orientation under
                    // right-to-left layout.
                    boolean reverseDirection = (Orientation) ((SnapshotMutableStateImpl) orientationState).getValue() == Orientation.Vertical
                            || isRtl == 0;
                    boolean positionChanged = composer.X(position);
                    Object visibleState = composer.E();
                    Object empty = Composer.Companion.a;
                    // A new CancellationCallback for the position is built and passed to u only
                    // when X reports a change for position or E returned the Composer.Companion.a
                    // marker; otherwise the object from E is reused.
                    if (positionChanged || visibleState == empty) {
                        visibleState = new CancellationCallback(position, (byte) 9);
                        composer.u(visibleState);
                    }
                    ScrollableState overscrollEffect = ScrollableStateKt.b((Function1) visibleState, composer);
                    // The non-short-circuit | makes both X calls run every time, whatever the
                    // first one returns.
                    boolean stateChanged = composer.X(overscrollEffect) | composer.X(position);
                    Object orient = composer.E();
                    if (stateChanged || orient == empty) {
                        orient = new TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1(overscrollEffect, position);
                        composer.u(orient);
                    }
                    TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1 wrappedState = (TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1) orient;
                    Orientation orientation = (Orientation) ((SnapshotMutableStateImpl) orientationState).getValue();
                    // Scrolling is enabled only when the field is enabled and the float held in
                    // position.b is not 0.0F.
                    boolean scrollEnabled = enabled && ((SnapshotMutableFloatStateImpl) position.b).a() != 0.0F;
                    Modifier scrollable = ScrollableKt.a(Modifier.Companion.a, wrappedState, orientation, scrollEnabled, reverseDirection, mutableInteractionSource, 160);
                    composer.S();
                    return scrollable;
                }
        }
    }
}
