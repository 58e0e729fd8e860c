/*
 * Wraps one of three composables as a two-argument Function2. invoke casts the first argument to a
 * Composer and picks the callee from the stored kind byte, passing the stored text and modifier
 * along: 0 draws SettingsSectionHeader, 1 calls showLinkPreview, and any other value falls through
 * to PlatformLabel. invoke always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.link_preview.LinkPreviewKt;
import io.zalritec.stashapp.ui.game.detail.components.PlatformsBlockKt;
import io.zalritec.stashapp.ui.settings.account.AccountSettingsFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentInvoker implements Function2 {
   public final byte kind;
   public final String text;
   public final Modifier modifier;

   /**
    * Only kind, text and modifier are kept; the flags argument is not stored anywhere.
    */
   public ComponentInvoker(String text, Modifier modifier, int flags, byte kind) {
      this.kind = kind;
      this.text = text;
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Modifier modifier = this.modifier;
      String text = this.text;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      switch(kind) {
      case 0:
         AccountSettingsFragmentKt.SettingsSectionHeader(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 1:
         // The link preview receives flags from updateChangedFlags(49), while both other branches
         // use updateChangedFlags(1).
         LinkPreviewKt.showLinkPreview(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
         break;
      default:
         PlatformsBlockKt.PlatformLabel(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      }

      return unit;
   }
}
