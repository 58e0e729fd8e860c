/*
 * Keeps the sixteen inputs of a TextKt.c call and replays them whenever it is invoked with a
 * Composer. The Integer passed to invoke is only unboxed, which throws NullPointerException for
 * null; the stored values drive the call.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
   public final AnnotatedString text;
   public final Modifier modifier;
   public final long color;
   public final long fontSize;
   public final long letterSpacing;
   public final TextAlign textAlign;
   public final long lineHeight;
   public final int overflow;
   public final boolean softWrap;
   public final int maxLines;
   public final int minLines;
   public final Map inlineContent;
   public final Function1 onTextLayout;
   public final TextStyle style;
   public final int changed;
   public final int changed1;

   /**
    * color, fontSize, letterSpacing and lineHeight are all raw longs, and several ints sit
    * together, so a misordered argument still compiles.
    */
   public TextComposable(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
         int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style, int changed, int changed1) {
      this.text = text;
      this.modifier = modifier;
      this.color = color;
      this.fontSize = fontSize;
      this.letterSpacing = letterSpacing;
      this.textAlign = textAlign;
      this.lineHeight = lineHeight;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.inlineContent = inlineContent;
      this.onTextLayout = onTextLayout;
      this.style = style;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      // Only changed gets its low bit set, so a stored 0 becomes 1 before RecomposeScopeImplKt.a;
      // changed1 is passed as it is.
      int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
      // Arguments follow field order, except that composer, updatedChanged and changed1 come after
      // style.
      TextKt.c(this.text, modifier, this.color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, updatedChanged, changed1);
      return Unit.INSTANCE;
   }
}
