/*
 * Keeps the nine arguments of a TabRowKt.a call and replays them whenever it is invoked with a
 * Composer. The passed Integer is only unboxed; the stored changed value, with its low bit set, is
 * what reaches the call.
 */
package unnamed;

import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabRowWrapper implements Function2 {
   public final int selectedTabIndex;
   public final Modifier modifier;
   public final long backgroundColor;
   public final long contentColor;
   public final float edgePadding;
   public final ComposableLambdaImpl indicator;
   public final ComposableLambdaImpl divider;
   public final ComposableLambdaImpl tabs;
   public final int changed;

   /**
    * Parameter order differs from field order (edgePadding, index and changed come first, modifier
    * last), so positional edits need care.
    */
   public TabRowWrapper(float edgePadding, int selectedTabIndex, int changed, long backgroundColor, long contentColor, ComposableLambdaImpl indicator, ComposableLambdaImpl divider,
         ComposableLambdaImpl tabs, Modifier modifier) {
      this.selectedTabIndex = selectedTabIndex;
      this.modifier = modifier;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.edgePadding = edgePadding;
      this.indicator = indicator;
      this.divider = divider;
      this.tabs = tabs;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      // Setting bit 1 before RecomposeScopeImplKt.a turns a stored 6 into 7; the result is
      // computed on every call.
      int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
      // This argument order differs again from the constructor's, and the two long colours sit
      // side by side, so swapping them still compiles.
      TabRowKt.a(edgePadding, this.selectedTabIndex, updatedChanged, this.backgroundColor, contentColor, composer, indicator, divider, tabs, modifier);
      return Unit.INSTANCE;
   }
}
