/*
 * Handles clicks on the three legal links of a TermsView. Kind 0 opens the terms address, kind 1
 * the privacy address and any other kind the subscription terms address, each in a custom tab
 * through UrlUtil with the view's context; after that the matching optional listener on the
 * TermsView is invoked.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import io.zalritec.stashapp.ui.widgets.terms.TermsView;
import io.zalritec.stashapp.utils.UrlUtil;

import kotlin.jvm.functions.Function0;

public final class TermsLinkClickListener implements View.OnClickListener {

   public final byte kind;

   public final TermsView termsView;

   public TermsLinkClickListener(TermsView termsView, byte kind) {
      this.kind = kind;
      this.termsView = termsView;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0: {
            Context context = this.termsView.getContext();
            String url = "https://legal.example/terms-mobile";
            UrlUtil.openInCustomTab(context, url);
            Function0 listener = this.termsView.onTermsClickListener;
            // The listener is read from termsView at click time and may be null, in which case
            // only the page is opened; in every case the page opens before the listener runs.
            if (listener != null) {
               listener.invoke();
            }
            return;
         }
         case 1: {
            Context context = this.termsView.getContext();
            String url = "https://legal.example/privacy-mobile";
            UrlUtil.openInCustomTab(context, url);
            Function0 listener = this.termsView.onPolicyClickListener;
            if (listener != null) {
               listener.invoke();
            }
            return;
         }
         default: {
            Context context = this.termsView.getContext();
            String url = "https://legal.example/subs-terms-android";
            UrlUtil.openInCustomTab(context, url);
            Function0 listener = this.termsView.onSubscriptionTermsClickListener;
            if (listener != null) {
               listener.invoke();
            }
            return;
         }
      }
   }
}
