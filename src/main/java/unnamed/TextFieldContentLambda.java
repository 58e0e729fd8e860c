/*
 * Wraps a text field's inner content. On invoke with a Composer and flags, it either calls
 * composer.O or invokes the stored content lambda with a ComposableLambdaKt.b wrapper around a new
 * androidx.compose.foundation.text.b. That object is built from every other stored field. The
 * twenty forwarded values are captured at construction and handed on unchanged, apart from
 * changedFlags, which is narrowed to a byte. All fields are final, so each invoke builds a fresh
 * inner object from the same captured values.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TextFieldContentLambda implements Function2 {
    public final ComposableLambdaImpl content;
    public final TextStyle textStyle;
    public final LegacyTextFieldState legacyState;
    /**
     * Narrowed from the constructor's int to a byte, keeping only the low 8 bits, so 0x1FF is
     * stored as -1.
     */
    public final byte changedFlags;
    /**
     * Kept as a full int, unlike changedFlags, and forwarded in the position right after it.
     */
    public final int changedFlags2;
    public final boolean singleLine;
    public final TextFieldScrollerPosition scrollerPosition;
    public final TextFieldValue value;
    public final VisualTransformation visualTransformation;
    public final Modifier outerModifier;
    public final Modifier innerModifier;
    public final Modifier scrollModifier;
    public final Modifier pointerModifier;
    public final BringIntoViewRequester bringIntoViewRequester;
    public final TextFieldSelectionManager selectionManager;
    public final boolean enabled;
    public final WindowInfo windowInfo;
    public final CoroutineScope scope;
    public final Function1 onValueChange;
    public final OffsetMapping offsetMapping;
    public final Density density;

    public TextFieldContentLambda(
            ComposableLambdaImpl content,
            TextStyle textStyle,
            LegacyTextFieldState legacyState,
            int changedFlags,
            int changedFlags2,
            boolean singleLine,
            TextFieldScrollerPosition scrollerPosition,
            TextFieldValue value,
            VisualTransformation visualTransformation,
            Modifier outerModifier,
            Modifier innerModifier,
            Modifier scrollModifier,
            Modifier pointerModifier,
            BringIntoViewRequester bringIntoViewRequester,
            TextFieldSelectionManager selectionManager,
            boolean enabled,
            WindowInfo windowInfo,
            CoroutineScope scope,
            Function1 onValueChange,
            OffsetMapping offsetMapping,
            Density density) {
        this.content = content;
        this.textStyle = textStyle;
        this.legacyState = legacyState;
        this.changedFlags = (byte) changedFlags;
        this.changedFlags2 = changedFlags2;
        this.singleLine = singleLine;
        this.scrollerPosition = scrollerPosition;
        this.value = value;
        this.visualTransformation = visualTransformation;
        this.outerModifier = outerModifier;
        this.innerModifier = innerModifier;
        this.scrollModifier = scrollModifier;
        this.pointerModifier = pointerModifier;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.selectionManager = selectionManager;
        this.enabled = enabled;
        this.windowInfo = windowInfo;
        this.scope = scope;
        this.onValueChange = onValueChange;
        this.offsetMapping = offsetMapping;
        this.density = density;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int intValue = (Integer) second;
        // The second argument is false only when the low two bits of intValue are exactly 2, as
        // for 2 or 6; values such as 0, 1 or 3 make it true.
        if (composer.t(intValue & 1, (intValue & 3) != 2)) {
            // content receives the wrapper, the Composer and the constant 6, and the wrapper is
            // keyed by the literal -44346382. The inner object takes the fields in the same order
            // this constructor received them, minus content, so adding or moving a field means
            // changing both lists together.
            content.invoke(
                    ComposableLambdaKt.b(
                            -44346382,
                            new androidx.compose.foundation.text.b(
                                    textStyle,
                                    legacyState,
                                    changedFlags,
                                    changedFlags2,
                                    singleLine,
                                    scrollerPosition,
                                    value,
                                    visualTransformation,
                                    outerModifier,
                                    innerModifier,
                                    scrollModifier,
                                    pointerModifier,
                                    bringIntoViewRequester,
                                    selectionManager,
                                    enabled,
                                    windowInfo,
                                    scope,
                                    onValueChange,
                                    offsetMapping,
                                    density),
                            composer),
                    composer,
                    6);
        } else {
            // Taken when composer.t returns false: content is not invoked and no inner object is
            // built.
            composer.O();
        }
        return Unit.a;
    }
}
