/*
 * Small no-argument UI callbacks chosen by kind, each combining one target object with a boolean
 * flag. Kind 0 throws an SQLException naming a reader or writer connection. Kind 1 calls i on a
 * text input adapter when the flag is set. Kind 2 navigates a NavController held in a
 * MutableState. Kind 3 returns a Boolean computed from a PullRefreshState. Other kinds send an IME
 * visibility event to a SearchViewModel. Kinds 1, 2 and the default return Unit.
 */
package unnamed;

import android.database.SQLException;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.navigation.NavController;

import io.zalritec.stashapp.R;
import io.zalritec.stashapp.ui.monetization.model.PaymentSourcePath;
import io.zalritec.stashapp.ui.monetization.model.ProFeature;
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureDialog;
import io.zalritec.stashapp.ui.search.SearchViewModel;
import io.zalritec.stashapp.ui.search.model.SearchUiEvent;
import io.zalritec.stashapp.utils.extension.NavControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UiCallbackAction implements Function0 {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    public UiCallbackAction(Object obj, boolean z, byte i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        boolean z = this.flag;
        switch (this.kind) {
            case 0:
                // A true flag gives "Timed out attempting to acquire a reader connection."
                // followed by two newlines and "Writer pool:", while a false flag names a writer
                // connection.
                String str = z ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + str + " connection.");
                sb.append("\n\nWriter pool:\n");
                throw new SQLException(sb.toString());
            case 1:
                LegacyPlatformTextInputServiceAdapter adapter = (LegacyPlatformTextInputServiceAdapter) obj;
                if (z) {
                    adapter.i();
                }
                return unit;
            case 2:
                // The state is read at call time, so whatever NavController it holds at that
                // moment is used.
                NavController navController = (NavController) ((MutableState) obj).getValue();
                // With the flag set, navigation goes to the homeradar destination. Otherwise it
                // goes to the proFeature destination, with HomeEditor as both the payment source
                // and the feature.
                if (z) {
                    NavControllerKt.navigateTo(navController, R.id.homeradar, null, 14);
                } else {
                    NavControllerKt.navigateWithPaymentSource(navController, R.id.proFeature, PaymentSourcePath.HomeEditor, ProFeatureDialog.Companion.createArguments(ProFeature.HomeEditor, null), 24);
                }
                return unit;
            case 3:
                RoundedCornerShape shape = PullRefreshIndicatorKt.a;
                // The comparison is strict: with the flag false, a value of 0.6 yields true but
                // exactly 0.5 yields false. A true flag returns true without reading the state.
                return Boolean.valueOf(z || ((SnapshotMutableFloatStateImpl) ((PullRefreshState) obj).e).a() > 0.5f);
            default:
                ((SearchViewModel) obj).handleEvent(new SearchUiEvent.ImeVisibilityChanged(z));
                return unit;
        }
    }

    public UiCallbackAction(boolean z, Object obj, byte i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }
}
