/*
 * A Consumer with two behaviours chosen by consumerKind. Kind 0 treats the target as an
 * ImportationViewModel and each value as an Intent. When the intent's data URI passes StringsKt.k
 * against a fixed redirect address, StringsKt.B derives a query string using that address plus
 * '?', and the string is sent to the view model as a ConnectSteam event. Any other kind treats the
 * target as a ProducerScope and hands each WindowLayoutInfo to it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import io.zalritec.stashapp.ui.profile.importation.ImportationViewModel;
import io.zalritec.stashapp.ui.profile.importation.model.ImportationUiEvent;

import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.ProducerScope;

public final class IntentConsumer implements Consumer {
    public final byte consumerKind;
    public final Object target;

    public IntentConsumer(Object target, byte consumerKind) {
        this.consumerKind = consumerKind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        byte kind = this.consumerKind;
        Object currentTarget = this.target;
        switch (kind) {
            case 0:
                ImportationViewModel importationViewModel = (ImportationViewModel) currentTarget;
                Intent intent = (Intent) value;
                intent.getClass();
                Uri data = intent.getData();
                // Intents without data, and URIs that fail the check below, return without
                // reaching the view model.
                if (data != null) {
                    String uri = data.toString();
                    uri.getClass();
                    if (StringsKt.k(uri, "https://vault.example/steam_connect_redirect", false)) {
                        // The URI is turned into text again for StringsKt.B, which is given the
                        // address followed by the '?' separator rather than the bare address used
                        // in the check.
                        String uri2 = data.toString();
                        uri2.getClass();
                        String query = StringsKt.B(uri2, "https://vault.example/steam_connect_redirect?");
                        importationViewModel.handleEvent(new ImportationUiEvent.ConnectSteam(query));
                        return;
                    }
                    return;
                }
                return;
            // Any kind other than 0 lands here, so the target must be a ProducerScope and each
            // value a WindowLayoutInfo.
            default:
                ((ProducerScope) currentTarget).k((WindowLayoutInfo) value);
                return;
        }
    }
}
