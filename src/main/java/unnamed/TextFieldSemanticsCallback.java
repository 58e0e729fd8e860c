/*
 * Adapts three text-field semantics actions into one single-argument function that returns whether
 * it handled the request. Every action works on the LegacyTextFieldState held in node.s. Kind 0
 * takes autofill data, kind 1 adds the current text layout to a supplied list, and other kinds
 * pass an AnnotatedString's text to CoreTextFieldSemanticsModifierNode.H2.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldSemanticsCallback implements Function1 {

    public TextFieldSemanticsCallback(CoreTextFieldSemanticsModifierNode coretextfieldsemanticsmodifiernode, byte kind) {
        this.kind = kind;
        node = coretextfieldsemanticsmodifiernode;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean flag = false;
        switch (kind) {
        default:
            AnnotatedString annotatedstring = (AnnotatedString) obj;
            CoreTextFieldSemanticsModifierNode.H2(node.s, annotatedstring.b, node.t);
            flag = true;
            break;

        case 1:
            List list = (List) obj;
            // Returns false and leaves the list unchanged when no layout result is available yet.
            if (node.s.d() != null)
            {
                TextLayoutResultProxy textlayoutresultproxy = node.s.d();
                list.add(textlayoutresultproxy.a);
                flag = true;
            }
            break;

        case 0:
            FillableData fillabledata = (FillableData) obj;
            // Two state values are set to TRUE before the fill text is passed on. The CharSequence
            // from the fill data is cast to String before it reaches H2.
            node.s.t.setValue(Boolean.TRUE);
            node.s.s.setValue(Boolean.TRUE);
            LegacyTextFieldState legacytextfieldstate = node.s;
            CharSequence charsequence = fillabledata.a();
            CoreTextFieldSemanticsModifierNode.H2(legacytextfieldstate, (String) charsequence, node.t);
            flag = true;
            break;
        }
        return flag;
    }

    // Selects which semantics action invoke performs
    public final byte kind;
    public final CoreTextFieldSemanticsModifierNode node;

}
