// Stand-in for the UMP consent SDK (com.google.android.ump), which no registry here serves.
package com.google.android.ump;

/** A consent form. This stand-in never has one to show. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when the form was closed, or not needed, without an error. */
        void onConsentFormDismissed(FormError formError);
    }
}
