/*
 * Runs one text-field semantics action on a CoreTextFieldSemanticsModifierNode, picked by variant.
 * Variants 1 and 2 call DelegatableNodeKt.d on the node and return Unit. Every other variant works
 * on fields of the node and returns Boolean.TRUE.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.ImeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldSemanticsAction implements Function0 {
  public final byte variant;

  public final CoreTextFieldSemanticsModifierNode node;

  public TextFieldSemanticsAction(CoreTextFieldSemanticsModifierNode node, byte variant) {
    this.variant = variant;
    this.node = node;
  }

  @Override
  public Object invoke() {
    switch (variant) {
      case 0: {
        this.node.w.c();
        break;
      }
      case 1: {
        DelegatableNodeKt.d(this.node);
        return Unit.INSTANCE;
      }
      case 2: {
        DelegatableNodeKt.d(this.node);
        return Unit.INSTANCE;
      }
      case 3: {
        this.node.w.p();
        break;
      }
      case 4: {
        // Wraps the node's int IME action in an ImeAction and passes it to the callback held by
        // the text field state.
        TextFieldCallback imeActionCallback = this.node.s.w;
        int imeAction = this.node.x.e;
        imeActionCallback.invoke(new ImeAction(imeAction));
        break;
      }
      case 5: {
        LegacyTextFieldState textFieldState = this.node.s;
        FocusRequester focusRequester = this.node.y;
        // When textFieldState.b() is false, focus is requested through the node's FocusRequester;
        // otherwise a() is called on the keyboard controller if one is set.
        if(!textFieldState.b()) {
          FocusRequester.a(focusRequester);
          break;
        }
        SoftwareKeyboardController keyboardController = textFieldState.c;
        if(keyboardController != null) {
          keyboardController.a();
        }
        break;
      }
      case 6: {
        this.node.w.e(true);
        break;
      }
      // Covers variant 7 and any value not listed above.
      default: {
        this.node.w.a(true);
        break;
      }
    }
    return Boolean.TRUE;
  }
}
