/*
 * Builds the composable body of a ComposeBottomSheetDialog as three nested layers of the same
 * class, picked by kind. Kind 0 applies StashTheme, kind 1 provides the activity's back-pressed
 * dispatcher as LocalBackHandler, and any other kind asks the dialog to render its sheet content.
 * Each layer constructs the next kind around the same dialog and wraps it with
 * ComposableLambdaKt.b under a fixed key, so invoking kind 0 reaches the sheet content through
 * both wrappers.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.zalritec.stashapp.ui.compose.ComposeBottomSheetDialog;
import io.zalritec.stashapp.ui.compose.back.BackHandlerKt;
import io.zalritec.stashapp.ui.compose.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContent implements Function2 {
   public final byte kind;
   public final ComposeBottomSheetDialog dialog;

   public BottomSheetContent(ComposeBottomSheetDialog dialog, byte kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Unit unit = Unit.a;
      ComposeBottomSheetDialog dialog = this.dialog;
      Composer composer = (Composer)composerObject;
      int changed = (Integer)changedObject;
      switch (this.kind) {
         case 0:
            // Wraps the sheet in the app theme
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               ThemeKt.StashTheme(false, ComposableLambdaKt.b(-393902270, new BottomSheetContent(dialog, (byte)1), composer), composer, 48);
            } else {
               composer.O();
            }

            return unit;
         case 1:
            // Provides the back dispatcher to the sheet content
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               OnBackPressedDispatcherOwner owner = LocalOnBackPressedDispatcherOwner.a(composer);
               OnBackPressedDispatcher dispatcher;
               if (owner != null) {
                  dispatcher = owner.l();
               } else {
                  dispatcher = null;
               }

               // When no OnBackPressedDispatcherOwner is provided, dispatcher is null and getClass
               // throws NullPointerException, so composition stops here instead of providing a
               // null handler.
               dispatcher.getClass();
               // The dispatcher becomes the LocalBackHandler value seen by the kind 2 content
               // nested inside.
               CompositionLocalKt.a(BackHandlerKt.LocalBackHandler.b(dispatcher), ComposableLambdaKt.b(-576824318, new BottomSheetContent(dialog, (byte)2), composer), composer, 48);
            } else {
               composer.O();
            }

            return unit;
         default:
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               // Reached for kind 2 and for any other value outside 0 and 1.
               dialog.renderSheetContent(0, composer);
            } else {
               composer.O();
            }

            return unit;
      }
   }
}
