/*
 * Handles item clicks from the bundle list and the review screens, with a mode byte fixed at
 * construction picking the action. Mode 0 takes a bundle and either opens its url in a custom tab
 * or navigates to the bundle detail destination. Every other mode takes review data and navigates
 * to the reason dialog with a complaint config, and modes differ only in the destination id. The
 * NavController is read from the shared MutableState at call time, and every branch returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import io.zalritec.stashapp.domain.model.Reason;
import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.domain.model.store.HumbleBundle;
import io.zalritec.stashapp.domain.model.store.HumbleStamp;
import io.zalritec.stashapp.ui.stores.humble.detail.HumbleDetailFragment;
import io.zalritec.stashapp.ui.widgets.reason.ReasonDialog;
import io.zalritec.stashapp.utils.UrlUtil;
import io.zalritec.stashapp.utils.extension.NavControllerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HumbleAndReviewLambda implements Function1 {
    public final byte mode;
    public final Context context;
    /**
     * Must hold a NavController whenever a navigating branch runs, because its getValue result is
     * cast to NavController there.
     */
    public final MutableState state;

    public HumbleAndReviewLambda(Context context, MutableState state, byte mode) {
        this.mode = mode;
        this.context = context;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        State state = this.state;
        Context context = this.context;
        switch (b) {
            case 0:
                HumbleBundle bundle = (HumbleBundle) obj;
                // Calling getClass on a null item throws NullPointerException before any field is
                // read.
                bundle.getClass();
                // Only bundles stamped CHOICE open their url externally; any other stamp, null
                // included, navigates to the detail screen with args built from bundleCode.
                if (bundle.stamp == HumbleStamp.CHOICE) {
                    UrlUtil.openInCustomTab(context, bundle.url);
                    break;
                } else {
                    NavControllerKt.navigateSafe((NavController) state.getValue(), 2131361891, HumbleDetailFragment.Companion.createArgs(bundle.bundleCode), 12);
                    break;
                }
            case 1:
                ReviewData data = (ReviewData) obj;
                data.getClass();
                // Both dialog strings are resolved from resources here, so the config carries text
                // rather than resource ids; each following getClass rejects a null string.
                String string = context.getString(2132017187);
                string.getClass();
                String string2 = context.getString(2132017390);
                string2.getClass();
                Reason.companion.getClass();
                // Passes the fixed key request_key_complain, the two strings, every reason from
                // getAll and the review data into the dialog args.
                NavControllerKt.navigateSafe((NavController) state.getValue(), 2131361943, ReasonDialog.Companion.newArgs(new ReasonDialog.Config("request_key_complain", string, string2, Reason.Companion.getAll(), data, 16)), 12);
                break;
            // Any mode other than 0 and 1 lands here; it builds the same config as mode 1 but
            // navigates to a different destination id.
            default:
                ReviewData data2 = (ReviewData) obj;
                data2.getClass();
                String string3 = context.getString(2132017187);
                string3.getClass();
                String string4 = context.getString(2132017390);
                string4.getClass();
                Reason.companion.getClass();
                List reasons = Reason.Companion.getAll();
                NavControllerKt.navigateSafe((NavController) state.getValue(), 2131361912, ReasonDialog.Companion.newArgs(new ReasonDialog.Config("request_key_complain", string3, string4, reasons, data2, 16)), 12);
                break;
        }
        return unit;
    }
}
