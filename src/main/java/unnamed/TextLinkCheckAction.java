/*
 * Function0 that reports whether a TextLinkScope's AnnotatedString b equals the a.a value of the
 * TextLayoutResult held in its state field a.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function0;

public final class TextLinkCheckAction implements Function0 {
    public final byte kind;
    public final TextLinkScope scope;

    public TextLinkCheckAction(TextLinkScope textLinkScope, byte b) {
        this.kind = b;
        this.scope = textLinkScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        TextLinkScope textLinkScope = this.scope;
        switch (b) {
            case 0:
                // Kinds 0 and 1 behave the same: a null scope yields false, otherwise a fresh kind
                // 2 instance does the comparison.
                if (textLinkScope != null) {
                    return Boolean.valueOf(((Boolean) new TextLinkCheckAction(textLinkScope, (byte) 2).invoke()).booleanValue());
                }
                return Boolean.FALSE;
            case 1:
                if (textLinkScope != null) {
                    return Boolean.valueOf(((Boolean) new TextLinkCheckAction(textLinkScope, (byte) 2).invoke()).booleanValue());
                }
                return Boolean.FALSE;
            default:
                // Kind 2 dereferences the scope without a null check; a null layout result
                // compares the string against null, giving false.
                AnnotatedString annotatedString = textLinkScope.b;
                TextLayoutResult textLayoutResult = (TextLayoutResult) ((SnapshotMutableStateImpl) textLinkScope.a).getValue();
                return Boolean.valueOf(annotatedString.equals(textLayoutResult != null ? textLayoutResult.a.a : null));
        }
    }
}
