/*
 * Adapts the consent form's dismissal callback to MainNavigationListener by calling its
 * handleConsentFormDismissed each time the form closes.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import io.zalritec.stashapp.ui.main.MainNavigationListener;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainNavigationListener owner;

    public ConsentFormDismissListener(MainNavigationListener mainNavigationListener) {
        this.owner = mainNavigationListener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The FormError is not passed on, so the owner runs the same handling whether or not the
        // dismissal came with an error.
        this.owner.handleConsentFormDismissed();
    }
}
