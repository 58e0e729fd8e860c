/*
 * Handles an account button on the onboarding start screen: it logs an event under "ob_v4_start",
 * then runs the caller's onClick. The logging goes through the shared StartViewModel's analytics.
 */
package unnamed;

import io.zalritec.stashapp.ui.onboarding.v4.start.StartViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartAccountClickAction implements Function0 {
   // 0 logs the "have account" click, any other value the "create account" click.
   public final byte kind;
   public final StartViewModel viewModel;
   public final Function0 onClick;

   public StartAccountClickAction(StartViewModel viewModel, Function0 onClick, byte kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit done = Unit.INSTANCE;
      Function0 onClick = this.onClick;
      StartViewModel viewModel = this.viewModel;
      switch (kind) {
         case 0: {
            // The event is logged before onClick runs, so it is recorded even if onClick throws.
            viewModel.analytics.logEvent("ob_v4_start", "have_account_click", null);
            onClick.invoke();
            return done;
         }
         default: {
            viewModel.analytics.logEvent("ob_v4_start", "create_account_click", null);
            onClick.invoke();
            return done;
         }
      }
   }
}
