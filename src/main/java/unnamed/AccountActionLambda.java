/*
 * A no-argument callback whose action is chosen by the kind byte. It reads its two MutableState
 * holders only when invoked, so it sees their values at that moment rather than at construction.
 * Kinds 0 to 2 use a context, a collection or a user for a side effect and return Unit. Any other
 * kind builds a Duration from two nullable integer states and returns it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.user.Account;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCSourcePath;
import io.zalritec.stashapp.ui.profile.ProfileFragment;
import io.zalritec.stashapp.utils.extension.ContextKt;
import io.zalritec.stashapp.utils.extension.NavControllerKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class AccountActionLambda
    implements Function0 {
  /**
   * Selects the branch in invoke. Any value other than 0, 1 or 2 falls to the duration branch.
   */
  public final byte kind;
  public final MutableState primaryState;
  public final MutableState secondaryState;

  public AccountActionLambda(MutableState primarystate, MutableState secondarystate, byte kind) {
    super();
    this.kind = kind;
    this.primaryState = primarystate;
    this.secondaryState = secondarystate;
  }

  @Override
  public final Object invoke() {
    byte kind;
    kind = this.kind;
    // Both holders change meaning per kind. The primary holder is read as a Context,
    // CustomCollection, User or hour count, and the secondary as an Account, NavController or
    // minute count.
    MutableState sourcestate = this.secondaryState;
    MutableState customcollectionstate = this.primaryState;
    switch (kind) {
      case 0: {
        Context context = (Context) customcollectionstate.getValue();
        Account account = (Account) sourcestate.getValue();
        // A null account gives a null id, which is passed to the format call as is instead of
        // throwing.
        Long accountid = account != null ? Long.valueOf(account.a) : null;
        String text = context.getString(0x7F1400D9, new Object[] {
            accountid
        });
        ContextKt.b(context, text, "");
        break;
      }
      case 1: {
        CreateCCSourcePath sourcepath = CreateCCSourcePath.AccountCC;
        // The collection is read from the primary state at click time. The source argument is
        // always the fixed string detail_cc.
        Pair[] pairs = new Pair[] {
            new Pair("arg_original_collection", (CustomCollection) customcollectionstate.getValue()),
            new Pair("arg_source", "detail_cc")
        };
        Bundle bundle = BundleKt.a(pairs);
        NavControllerKt.b((NavController) sourcestate.getValue(), 0x7F0A0036, bundle, 12);
        break;
      }
      case 2: {
        User user = (User) customcollectionstate.getValue();
        // With no user the callback does nothing and still returns Unit.
        if (user != null) {
          NavControllerKt.b((NavController) sourcestate.getValue(), 0x7F0A0043, ProfileFragment.Companion.createArguments(user), 12);
        }

        break;
      }
      default: {
        Duration.Companion companion = Duration.b;
        Integer timeoutinput = (Integer) customcollectionstate.getValue();
        // Starts at zero so a missing part adds nothing. With hours 2 and minutes null, only the
        // hours step runs. With both null, new Duration(0L) is returned.
        long duration = 0L;
        if (timeoutinput != null) {
          duration = Duration.n(0L, DurationKt.h(timeoutinput.intValue(), DurationUnit.HOURS));
        }

        // The same variable is reused for the minutes, read from the secondary holder.
        timeoutinput = (Integer) sourcestate.getValue();
        if (timeoutinput != null) {
          duration = Duration.n(duration, DurationKt.h(timeoutinput.intValue(), DurationUnit.MINUTES));
        }

        // Only this branch returns a Duration. The other branches break out and return Unit.
        return new Duration(duration);
      }
    }

    return Unit.INSTANCE;
  }
}
