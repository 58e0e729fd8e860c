/*
 * Builds a click action whose behaviour depends on kind. Kinds 0 and 1 open a date picker for the
 * start or end date held in a PlayingDates state, and hand it a StateUpdateAction2 of kind 10 or
 * 11 on that same state. Any other kind formats a report from the Account held in the state and
 * sends it through ContextKt.sendReport. The two-argument constructor fixes kind 2.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.MutableState;

import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.domain.model.user.Account;
import io.zalritec.stashapp.ui.game.review.components.extra_info.DatesExtraInfoScreenKt;
import io.zalritec.stashapp.utils.extension.ContextKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExtraInfoActionLambda implements Function0 {
    public final byte kind;
    /**
     * Kinds 0 and 1 need an ExtraInfo.PlayingDates value here, and other kinds need an Account or
     * null; any other value makes the casts throw.
     */
    public final MutableState state;
    public final Context context;

    public ExtraInfoActionLambda(Context context, MutableState state) {
        this.kind = 2;
        this.state = state;
        this.context = context;
    }

    public ExtraInfoActionLambda(Context context, MutableState state, byte kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte actionKind = this.kind;
        MutableState state = this.state;
        Context context = this.context;
        switch (actionKind) {
            case 0: {
                // Picks the start date, bounded by the end date or today
                LocalDate endDate = ((ExtraInfo.PlayingDates)state.getValue()).endDate;
                // The state is read at click time, once for each date, so the picker always gets
                // the current values rather than those seen when the lambda was built.
                DatesExtraInfoScreenKt.showDatePicker(context, null, endDate == null ? LocalDate.now() : endDate,
                        ((ExtraInfo.PlayingDates)state.getValue()).startDate, new StateUpdateAction2(state, (byte)10));
                break;
            }
            case 1:
                // Picks the end date, between the start date and today
                DatesExtraInfoScreenKt.showDatePicker(context, ((ExtraInfo.PlayingDates)state.getValue()).startDate, LocalDate.now(),
                        ((ExtraInfo.PlayingDates)state.getValue()).endDate, new StateUpdateAction2(state, (byte)11));
                break;
            default: {
                Account account = (Account)state.getValue();
                // When no account is loaded, nothing is sent and invoke just returns Unit.
                if (account != null) {
                    // These eight values are substituted by position into string resource
                    // 2132017372, so their order must match its placeholders. In order they are:
                    // string resource 2132017230, "2.50.0", 258, "android", the OS release, the
                    // account name, the account id and the device model.
                    Object[] formatArgs = new Object[8];
                    String accountName = account.name;
                    Long accountId = account.id;
                    context.getClass();
                    formatArgs[0] = context.getString(2132017230);
                    formatArgs[1] = "2.50.0";
                    formatArgs[2] = 258;
                    formatArgs[3] = "android";
                    formatArgs[4] = Build.VERSION.RELEASE;
                    formatArgs[5] = accountName;
                    formatArgs[6] = accountId;
                    formatArgs[7] = Build.MODEL;
                    String reportData = context.getString(2132017372, formatArgs);
                    reportData.getClass();
                    // The title resource receives only the account id as its format argument.
                    String reportTitle = context.getString(2132017371, accountId);
                    reportTitle.getClass();
                    ContextKt.sendReport(context, reportTitle, reportData);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
