/*
 * Replays a switch-style composable with a stored enabled flag, change callback and modifier, and
 * chooses the composable by kind: 0 gives SettingsSwitchItem, 1 gives OwnedToggle, 2 gives
 * ShowCategoryBadgeItem and any other value gives SwitchRow. All four receive the same three
 * values in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.custom_collection.creation.screens.CreateCCMainInfoScreenKt;
import io.zalritec.stashapp.ui.game.review.components.AddGameToScreenKt;
import io.zalritec.stashapp.ui.settings.account.AccountSettingsFragmentKt;
import io.zalritec.stashapp.ui.settings.appearance.AppearanceFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

   /**
    * Only 0, 1 and 2 have their own branch; every other byte, negative ones included, falls
    * through to SwitchRow.
    */
   public final byte kind;

   public final boolean isEnabled;

   public final Function1 onChange;

   public final Modifier modifier;

   public ScreenContentLambda(boolean isEnabled, Function1 onChange, Modifier modifier, int changedFlags, byte kind) {
      this.kind = kind;
      this.isEnabled = isEnabled;
      this.onChange = onChange;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object i) {
      Unit result = Unit.INSTANCE;
      Modifier modifier = this.modifier;
      Function1 onChange = this.onChange;
      boolean isEnabled = this.isEnabled;
      // The Integer argument is unboxed and then ignored, so a null there throws; the flags passed
      // on are built from constants instead.
      Composer currentComposer = (Composer)composer;
      ((Integer)i).intValue();
      switch(this.kind) {
         case 0:
            // Only this branch passes 1 to updateChangedFlags; the other three pass 385, so moving
            // a composable to another branch changes the flags it receives.
            AccountSettingsFragmentKt.SettingsSwitchItem(isEnabled, onChange, modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(1));
            return result;
         case 1:
            AddGameToScreenKt.OwnedToggle(isEnabled, onChange, modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(385));
            return result;
         case 2:
            AppearanceFragmentKt.ShowCategoryBadgeItem(isEnabled, onChange, modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(385));
            return result;
         default:
            CreateCCMainInfoScreenKt.SwitchRow(isEnabled, onChange, modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(385));
            return result;
      }
   }
}
