/*
 * A restart lambda that calls SmallOutlinedButton again with the arguments captured at
 * construction and the Composer it is given. The changed argument passed to invoke is unboxed but
 * not used; the stored flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.ButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda3 implements Function2 {
  public final String text;
  public final Function0 onClick;
  public final Modifier modifier;
  public final long backgroundColor;
  public final long contentColor;
  public final int flags;
  /**
   * Stored as a byte, so the int passed in keeps only its low eight bits before it is forwarded.
   */
  public final byte changedBits;

  public ButtonLambda3(String text, Function0 onClick, Modifier modifier, long backgroundColor, long contentColor, int flags, int changedBits) {
    this.text = text;
    this.onClick = onClick;
    this.modifier = modifier;
    this.backgroundColor = backgroundColor;
    this.contentColor = contentColor;
    this.flags = flags;
    this.changedBits = (byte) changedBits;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer composerObj = (Composer) composer;
    ((Integer) changed).intValue();
    // Bit 0 is set on the captured flags before updateChangedFlags, as the Compose runtime expects
    // when a call is rerun from its scope.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    ButtonKt.SmallOutlinedButton(this.text, this.onClick, this.modifier, this.backgroundColor, this.contentColor, composerObj, updatedFlags, changedBits);
    return Unit.INSTANCE;
  }
}
