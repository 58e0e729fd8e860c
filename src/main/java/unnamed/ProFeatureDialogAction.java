/*
 * Click action for ProFeatureDialog. Mode 0 only dismisses the dialog. Any other mode navigates to
 * the subscribe dialog first and then dismisses. The navigating path reads the "arg_source" string
 * argument, maps it to the PaymentSourcePath with a matching key, and passes that path to
 * navigateWithSource along with the destination id.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import io.zalritec.stashapp.R;
import io.zalritec.stashapp.ui.monetization.model.PaymentSourcePath;
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureDialog;
import io.zalritec.stashapp.utils.extension.NavControllerKt;

import kotlin.jvm.functions.Function0;

public final class ProFeatureDialogAction implements Function0<kotlin.Unit> {
    public final ProFeatureDialog dialog;
    public final byte mode;

    public ProFeatureDialogAction(ProFeatureDialog proFeatureDialog, byte b) {
        this.mode = b;
        this.dialog = proFeatureDialog;
    }

    @Override
    public final kotlin.Unit invoke() {
        byte b = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ProFeatureDialog proFeatureDialog = this.dialog;
        switch (b) {
            case 0:
                proFeatureDialog.dismiss();
                return unit;
            default:
                NavController navController = FragmentKt.findNavController(proFeatureDialog);
                // requireArguments() throws IllegalStateException when the fragment has no
                // arguments bundle. A missing key only gives null.
                String source = proFeatureDialog.requireArguments().getString("arg_source");
                PaymentSourcePath.Companion.getClass();
                // Resolve the payment source from its stored value, falling back to Unknown
                PaymentSourcePath path = null;
                if (source != null) {
                    // Linear search over the enum constants; the first constant whose key equals
                    // the source is used. For example, a null source or one matching no key leaves
                    // path null, and Unknown is used instead.
                    for (PaymentSourcePath candidate : PaymentSourcePath.values()) {
                        if (candidate.getKey().equals(source)) {
                            path = candidate;
                            break;
                        }
                    }
                }
                if (path == null) {
                    path = PaymentSourcePath.Unknown;
                }
                NavControllerKt.navigateWithSource(navController, R.id.subscribeDialog, path, null, null, null);
                // Navigation uses the controller found from this dialog and is issued before the
                // dialog is dismissed.
                proFeatureDialog.dismiss();
                return unit;
        }
    }
}
