/*
 * Builds the profile screen's top app bar as a composable lambda that keeps everything it needs in
 * final fields. On invoke it reads the theme's content color, pads this.modifier for window
 * insets, adds a composed modifier unless the screen is embedded, and makes the whole bar
 * clickable with a SimpleLambda kept in the composer. AppBar then receives three composable
 * lambdas: ProfileTopBarContent with the context, clipboard and state, a ComposeLambdaDispatcher2
 * of kind 27, and ProfileRowContent, which gets the embedded flag and all twelve click callbacks
 * unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.ClipboardManager;

import io.zalritec.stashapp.ui.compose.components.AppBarKt;
import io.zalritec.stashapp.ui.compose.extension.ModifierKt;
import io.zalritec.stashapp.ui.profile.ProfileTopBarContent;
import io.zalritec.stashapp.ui.profile.model.ProfileUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenLambda implements Function2 {

   public final Modifier modifier;

   /**
    * Read once per invoke: false adds ModifierKt.composedModifier to the bar, and the same value
    * is also passed on to ProfileRowContent.
    */
   public final boolean isEmbedded;

   public final ProfileUiState profileState;

   public final ClipboardManager clipboardManager;

   public final Context context;

   /**
    * This and the following Function0 fields are never called here; they are forwarded
    * positionally, in this order, to ProfileRowContent, so reordering them changes which callback
    * each parameter receives.
    */
   public final Function0 onBackClick;

   public final Function0 onShareClick;

   public final Function0 onFollowClick;

   public final Function0 onSettingsClick;

   public final Function0 onFriendsClick;

   public final Function0 onAchievementsClick;

   public final Function0 onLibraryClick;

   public final Function0 onReviewsClick;

   public final Function0 onWishlistClick;

   public final Function0 onReportClick;

   public final Function0 onBlockClick;

   public final Function0 onLogoutClick;

   public ProfileScreenLambda(Modifier modifier, boolean isEmbedded, ProfileUiState profileState, ClipboardManager clipboardManager, Context context, Function0 onBackClick, Function0 onShareClick, Function0 onFollowClick, Function0 onSettingsClick, Function0 onFriendsClick, Function0 onAchievementsClick, Function0 onLibraryClick, Function0 onReviewsClick, Function0 onWishlistClick, Function0 onReportClick, Function0 onBlockClick, Function0 onLogoutClick) {
      this.modifier = modifier;
      this.isEmbedded = isEmbedded;
      this.profileState = profileState;
      this.clipboardManager = clipboardManager;
      this.context = context;
      this.onBackClick = onBackClick;
      this.onShareClick = onShareClick;
      this.onFollowClick = onFollowClick;
      this.onSettingsClick = onSettingsClick;
      this.onFriendsClick = onFriendsClick;
      this.onAchievementsClick = onAchievementsClick;
      this.onLibraryClick = onLibraryClick;
      this.onReviewsClick = onReviewsClick;
      this.onWishlistClick = onWishlistClick;
      this.onReportClick = onReportClick;
      this.onBlockClick = onBlockClick;
      this.onLogoutClick = onLogoutClick;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = (Integer) o1;
      // Content is built only when composer.t returns true for bit 0 of changed together with the
      // check that the low two bits are not 2; for changed = 2 that check is false. Otherwise only
      // composer.O runs.
      if (composer.t(changed & 1, (changed & 3) != 2)) {
         long backgroundRealColor = Color.g;
         long contentColor = ((Color) composer.o(ContentColorKt.a)).a;
         Modifier barModifier = WindowInsetsPadding_androidKt.a(this.modifier, WindowInsetsPadding_androidKt.b);
         boolean embedded = this.isEmbedded;
         if (!embedded) {
            barModifier = barModifier.h1(ModifierKt.composedModifier(Modifier.Companion.a));
         }

         // A SimpleLambda of kind 25 is created only when composer.E returns Composer.Companion.a,
         // and it is then handed to composer.u; otherwise the object returned by composer.E is
         // used as it is.
         Object onBarClick = composer.E();
         if (onBarClick == Composer.Companion.a) {
            onBarClick = new SimpleLambda((byte) 25);
            composer.u(onBarClick);
         }

         // The click wrapper is added last, after the insets padding and the optional composed
         // modifier, and the result is the only modifier passed to AppBar.
         Modifier clickableModifier = ModifierKt.clickableNoIndication(barModifier, (Function0) onBarClick);
         ProfileUiState state = this.profileState;
         AppBarKt.AppBar(0.0F, 1794096, 8, backgroundRealColor, contentColor, composer,
               ComposableLambdaKt.b(1710606018, new ProfileTopBarContent(this.context, this.clipboardManager, state), composer),
               ComposableLambdaKt.b(-2105393701, new ComposeLambdaDispatcher2(state, (byte) 27), composer),
               ComposableLambdaKt.b(-496785340, new ProfileRowContent(state, embedded, this.onBackClick, this.onShareClick, this.onFollowClick, this.onSettingsClick, this.onFriendsClick, this.onAchievementsClick, this.onLibraryClick, this.onReviewsClick, this.onWishlistClick, this.onReportClick, this.onBlockClick, this.onLogoutClick), composer),
               clickableModifier);
      } else {
         composer.O();
      }
      return Unit.INSTANCE;
   }
}
