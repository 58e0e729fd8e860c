/*
 * Handles consent form dismissal by ignoring it entirely, including any FormError it is given.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * No-op [ConsentForm.OnConsentFormDismissedListener].
 */
public final class NoOpConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
  @Override
  public final void onConsentFormDismissed(FormError formError) {
    // no-op
  }
}
