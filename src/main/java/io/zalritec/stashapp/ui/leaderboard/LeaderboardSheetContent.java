/*
 * Renders the leaderboard's bottom sheet body as a composable lambda: it reads the content type
 * from the shared MultiTypeModalBottomSheetState and shows XpGuideSheet only when that type is
 * BottomSheetType.Instruction.
 */
package io.zalritec.stashapp.ui.leaderboard;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.leaderboard.components.XpGuideSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LeaderboardSheetContent implements Function3 {
   public final MultiTypeModalBottomSheetState sheetState;

   public LeaderboardSheetContent(MultiTypeModalBottomSheetState sheetState) {
      this.sheetState = sheetState;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      // The third argument is unboxed from Integer, so a null there throws before anything is
      // drawn.
      invoke((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
      return Unit.INSTANCE;
   }

   public void invoke(ColumnScope ColumnScope, Composer $composer, int $changed) {
      // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear: 16 gives false,
      // while 17 or 0 give true.
      if ($composer.t($changed & 1, ($changed & 17) != 16)) {
         if (((BottomSheetType) sheetState.getContentType()) instanceof BottomSheetType.Instruction) {
            $composer.Y(2098331903);
            XpGuideSheetKt.XpGuideSheet(null, $composer, 0);
            $composer.S();
         } else {
            $composer.Y(1314616625);
            $composer.S();
         }
      } else {
         $composer.O();
      }
   }
}
