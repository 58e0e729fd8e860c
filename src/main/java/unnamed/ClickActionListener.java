/*
 * Single View.OnClickListener that routes a click to one of ten actions, chosen by the type byte
 * given at construction and applied to the target object. One class serves dialogs, a media player
 * control view, a navigation state and several types from the ads_mobile_sdk package. Whoever
 * builds the listener must pair type and target, because each case casts target unchecked and a
 * wrong pairing fails with ClassCastException on the first click. Codes 0 to 8 are handled
 * explicitly, and every other byte value falls to the default case.
 */
package unnamed;

import ads_mobile_sdk.mq2;
import ads_mobile_sdk.nc3;
import ads_mobile_sdk.q12;
import ads_mobile_sdk.sq2;
import ads_mobile_sdk.xy;
import ads_mobile_sdk.yz0;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.MutableState;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.media3.ui.PlayerControlView;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBinding;

import com.facebook.internal.WebDialog;
import com.facebook.login.DeviceAuthDialog;

import io.zalritec.stashapp.databinding.DialogReasonBinding;
import io.zalritec.stashapp.domain.model.Reason;
import io.zalritec.stashapp.ui.monetization.model.PaymentSourcePath;
import io.zalritec.stashapp.ui.monetization.model.ProFeature;
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureDialog;
import io.zalritec.stashapp.ui.settings.account.components.DeleteDataDialog;
import io.zalritec.stashapp.ui.widgets.reason.ReasonDialog;
import io.zalritec.stashapp.utils.extension.NavControllerKt;

import kotlin.Pair;
import kotlin.reflect.KProperty;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the action in onClick and never changes after construction, so one instance always
     * performs the same action.
     */
    public final byte type;
    /**
     * Held as Object so one field can carry any receiver kind, and nothing checks its class until
     * onClick runs.
     */
    public final Object target;

    public ClickActionListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int wasFullScreen = 0;
        switch (this.type) {
            case 0:
                ((DeleteDataDialog) this.target).m0();
                return;
            case 1:
                ((DeviceAuthDialog) this.target).u0();
                return;
            case 2:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                float[] speeds = PlayerControlView.J0;
                Drawable normalDrawable = playerControlView.n0;
                String fullScreenDescription = playerControlView.o0;
                Drawable fullScreenDrawable = playerControlView.m0;
                String normalDescription = playerControlView.p0;
                if (playerControlView.t0) {
                    wasFullScreen = 1;
                }
                // z is the opposite of the current t0, so each click inverts the flag: t0 true
                // gives wasFullScreen 1 and z false.
                boolean z = (wasFullScreen ^ 1) != 0;
                if (playerControlView.t0 != z) {
                    // The flag is written before the views and the listener are touched, so the N
                    // callback runs with the new state already stored.
                    playerControlView.t0 = z;
                    ImageView imageView = playerControlView.E;
                    if (imageView != null) {
                        // When z is true the image view gets the m0 drawable with the o0
                        // description, otherwise n0 with p0; a null E is skipped.
                        if (z) {
                            imageView.setImageDrawable(fullScreenDrawable);
                            imageView.setContentDescription(fullScreenDescription);
                        } else {
                            imageView.setImageDrawable(normalDrawable);
                            imageView.setContentDescription(normalDescription);
                        }
                    }
                    // F gets the same drawable and description pair as E, so both buttons show one
                    // state.
                    ImageView imageView2 = playerControlView.F;
                    if (imageView2 != null) {
                        if (z) {
                            imageView2.setImageDrawable(fullScreenDrawable);
                            imageView2.setContentDescription(fullScreenDescription);
                        } else {
                            imageView2.setImageDrawable(normalDrawable);
                            imageView2.setContentDescription(normalDescription);
                        }
                    }
                    PlayerControlView.OnFullScreenModeChangedListener onFullScreenModeChangedListener = playerControlView.s0;
                    if (onFullScreenModeChangedListener != null) {
                        onFullScreenModeChangedListener.N(z);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // The NavController is read from the MutableState at click time, so the current
                // value is used rather than whatever it held when the listener was made; the call
                // carries pro-feature arguments for ProFeature.Statistic and the AccountStatistic
                // source path.
                NavControllerKt.navigateWithSource((NavController) ((MutableState) this.target).getValue(), 2131361927, PaymentSourcePath.AccountStatistic, ProFeatureDialog.Companion.createArguments(ProFeature.Statistic, null), 24);
                return;
            case 4:
                ReasonDialog reasonDialog = (ReasonDialog) this.target;
                try {
                    // The result bundle has three entries, the Reason for the checked radio button
                    // id, the comment text and the config's complainObject, and it is posted under
                    // the config's requestKey.
                    String requestKey = reasonDialog.getConfig().requestKey;
                    ViewBinding binding = reasonDialog.binding;
                    // getClass() throws NullPointerException when binding is null, so a missing
                    // binding stops this case before any result is posted.
                    binding.getClass();
                    Reason findReasonById = reasonDialog.findReasonById(((DialogReasonBinding) binding).reasonGroup.getCheckedRadioButtonId());
                    Pair reasonPair = new Pair<>("key_reason", findReasonById);
                    ViewBinding binding2 = reasonDialog.binding;
                    binding2.getClass();
                    String valueOf = String.valueOf(((DialogReasonBinding) binding2).commentInput.getText());
                    Pair commentPair = new Pair<>("key_comment", valueOf);
                    Parcelable parcelable = reasonDialog.getConfig().complainObject;
                    FragmentKt.setFragmentResult(reasonDialog, requestKey, BundleKt.bundleOf(reasonPair, commentPair, new Pair<>("key_complain_object", parcelable)));
                } finally {
                    // Sitting in finally means a dialog configured with dismissOnResult still
                    // closes through m0() when building or posting the result throws.
                    if (reasonDialog.getConfig().dismissOnResult) {
                        reasonDialog.m0();
                    }
                }
                return;
            case 5:
                WebDialog webDialog = (WebDialog) this.target;
                int webDialogValue = WebDialog.m;
                webDialog.cancel();
                return;
            // Cases 6 to 8 and the default each make one call with fixed arguments on the q12,
            // mq2, nc3 or yz0 target.
            case 6:
                ((q12) this.target).a(true);
                return;
            case 7:
                int adsValue = sq2.l;
                ((mq2) this.target).invoke();
                return;
            case 8:
                nc3 flagHolder = (nc3) this.target;
                flagHolder.g.set(true);
                return;
            // Any type without its own case, including 9 and negative bytes, lands here and passes
            // xy.CLOSE_BUTTON to a.
            default:
                KProperty[] properties = yz0.E;
                ((yz0) this.target).a(xy.CLOSE_BUTTON);
                return;
        }
    }
}
