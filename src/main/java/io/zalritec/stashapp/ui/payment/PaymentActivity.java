/*
 * Subscription paywall: it shows a monthly and a yearly product, lets the user pick one, and
 * starts a purchase or a restore through PaymentViewModel. onCreate wires the click and selection
 * listeners and asks the view model to load products. It then observes products, purchase events,
 * restored purchases, the loading flag, subscription status and errors. Products flow into
 * bindProducts, which fills both product views and preselects monthly, and each selection change
 * rebuilds the terms text from the loaded list. The screen closes itself when a paid status
 * arrives or when any product has an unknown billing period.
 */
package io.zalritec.stashapp.ui.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import io.zalritec.games.tracker.stashapp.R;
import io.zalritec.stashapp.analytics.tracking.AnalyticsTracker;
import io.zalritec.stashapp.base.activity.BaseBindingActivity;
import io.zalritec.stashapp.data.model.SubscriptionStatus;
import io.zalritec.stashapp.data.model.billing.BillingPeriod;
import io.zalritec.stashapp.data.model.billing.Product;
import io.zalritec.stashapp.data.model.billing.PurchaseEvent;
import io.zalritec.stashapp.data.model.billing.PurchaseResult;
import io.zalritec.stashapp.databinding.ActivityPaymentBinding;
import io.zalritec.stashapp.ui.payment.views.ProductView;
import io.zalritec.stashapp.utils.InsetsUtils;
import io.zalritec.stashapp.utils.ext.ActivityUtils;
import io.zalritec.stashapp.utils.ext.ContextUtils;
import io.zalritec.stashapp.utils.ext.DimensUtils;
import io.zalritec.stashapp.utils.ext.LifecycleUtils;
import io.zalritec.stashapp.utils.ext.TextViewUtils;
import io.zalritec.stashapp.utils.ext.ViewUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class PaymentActivity extends BaseBindingActivity<ActivityPaymentBinding> implements View.OnClickListener {

    /**
     * Entry point for callers that need an Intent that opens this screen.
     */
    public static final Companion Companion = new Companion();

    /**
     * Resolved on first access. The scope provider makes this activity the owner of the view
     * model, and no qualifier, parameters or extras are given.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new PaymentActivity$ViewModelProvider(this, null, null, new PaymentActivity$ScopeProvider(this), null));

    /**
     * The tracker is looked up on first use, with no qualifier or parameters.
     */
    private final Lazy analytics$delegate = LazyKt.lazy(new PaymentActivity$AnalyticsProvider(this, null, null));

    private final AnalyticsTracker getAnalytics() {
        return (AnalyticsTracker) analytics$delegate.getValue();
    }

    /**
     * Maps the group's selection to a product id. The month view is used only when its id is
     * selected, and the year view in every other case, including when the selection is null.
     */
    private final String getSelectedProductId() {
        ProductView productView;
        Integer selectedId = getBinding().selectGroup.getSelectedId();
        if (selectedId != null && selectedId == R.id.product_view_month) {
            productView = getBinding().productViewMonth;
        } else {
            productView = getBinding().productViewYear;
        }
        Intrinsics.checkNotNullExpressionValue(productView, "if (binding.selectGroup.…productViewYear\n        }");
        // The id can be null, and onClick checks for that before it starts a purchase.
        return productView.getProductId();
    }

    /**
     * Builds HTML: the price and period terms line, a <br> break, then the renewal rules.
     * updateSubscriptionTerms renders the result with setHtmlText.
     */
    private final String buildTermsText(Product product) {
        // The period label is localized through this activity's context.
        String period = product.getPeriod().getLabel(this);
        String disclaimer = getString(R.string.payment_subscription_terms_normal, product.getPriceText(), period);
        Intrinsics.checkNotNullExpressionValue(disclaimer, "getString(\n             …iceText, period\n        )");
        String disclaimerText = new StringBuilder(disclaimer)
                .append("<br>")
                .append(getString(R.string.payment_subscription_terms_renew_rules))
                .toString();
        Intrinsics.checkNotNullExpressionValue(disclaimerText, "StringBuilder(disclaimer…              .toString()");
        return disclaimerText;
    }

    private final PaymentViewModel getViewModel() {
        return (PaymentViewModel) viewModel$delegate.getValue();
    }

    /**
     * Receives the system insets, but only top and bottom are used. The top inset goes onto the
     * back button and the bottom inset onto the actions block, each plus 16dp.
     */
    private final void applyPadding(int left, int top, int right, int bottom) {
        // adjust padding for buttons
        AppCompatImageButton btnBack = getBinding().btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "binding.btnBack");
        // Only the top value is given; the other sides are passed as null.
        ViewUtils.updatePadding$default(btnBack, null, top + DimensUtils.dpToPx(16), null, null, 13, null);
        View layoutActions = getBinding().layoutActions;
        Intrinsics.checkNotNullExpressionValue(layoutActions, "binding.layoutActions");
        // Left, top and right keep their current values. Bottom is replaced with the inset plus
        // 16dp rather than added to the old padding, so repeated inset dispatches do not pile up.
        layoutActions.setPadding(layoutActions.getPaddingLeft(),
                layoutActions.getPaddingTop(),
                layoutActions.getPaddingRight(),
                bottom + DimensUtils.dpToPx(16));
    }

    /**
     * Takes the first MONTHLY and the first YEARLY product from the list. Further products of
     * either period are ignored, and when one is missing its view is left untouched.
     */
    private final void bindProducts(List<Product> products) {
        // update item views
        Product it;
        // Baseline for the discount below. It is filled from the monthly product's amount only
        // when a monthly product exists.
        double priceMonthly = 0.0;
        Iterator<Product> it2 = products.iterator();
        while (true) {
            if (!it2.hasNext()) {
                it = null;
                break;
            }
            it = it2.next();
            if (it.getPeriod() == BillingPeriod.MONTHLY) {
                break;
            }
        }
        Product monthlyProduct = it;
        if (monthlyProduct != null) {
            priceMonthly = monthlyProduct.getPriceAmount();
            getBinding().productViewMonth.setUpProduct(monthlyProduct);
        }
        Iterator<Product> it3 = products.iterator();
        Product it4;
        while (true) {
            if (!it3.hasNext()) {
                it4 = null;
                break;
            }
            it4 = it3.next();
            if (it4.getPeriod() == BillingPeriod.YEARLY) {
                break;
            }
        }
        Product yearlyProduct = it4;
        if (yearlyProduct != null) {
            getBinding().productViewYear.setUpProduct(yearlyProduct);
            // get discount
            double priceYearly = yearlyProduct.getPrice();
            // Example: priceYearly 4.0 and priceMonthly 10.0 give (1 - 0.4) * 100 = 60, which is
            // passed to payment_discount as 60. A fraction such as 33.3 rounds to 33.
            int discountPercent = MathKt.roundToInt((1 - priceYearly / priceMonthly) * 100);
            TextView textDiscount = getBinding().textDiscount;
            Intrinsics.checkNotNullExpressionValue(textDiscount, "binding.textDiscount");
            // The badge background is a rounded rectangle tinted red. The badge is shown only when
            // a yearly product exists.
            textDiscount.setBackground(ContextUtils.getTintedDrawable(this, R.drawable.bg_rounded_rect_12, R.color.red));
            TextView textDiscount2 = getBinding().textDiscount;
            Intrinsics.checkNotNullExpressionValue(textDiscount2, "binding.textDiscount");
            textDiscount2.setText(getString(R.string.payment_discount, Integer.valueOf(discountPercent)));
            TextView textDiscount3 = getBinding().textDiscount;
            Intrinsics.checkNotNullExpressionValue(textDiscount3, "binding.textDiscount");
            textDiscount3.setVisibility(View.VISIBLE);
        }
        // Monthly is preselected after every products update, even if the user had picked yearly
        // before.
        getBinding().selectGroup.check(R.id.product_view_month);
    }

    private final void trackPurchaseClick(String productId) {
        getAnalytics().logEvent("payment__purchase_click", MapsKt.mapOf(TuplesKt.to("product_id", productId)));
    }

    private final void trackPurchaseFailed(int errorCode) {
        // Called for every purchase event code other than 0, 1 and 7, with that raw code.
        getAnalytics().logEvent("payment__purchase_failed", MapsKt.mapOf(TuplesKt.to("error_code", Integer.valueOf(errorCode))));
    }

    private final void trackPurchaseSuccess(PurchaseResult result) {
        getAnalytics().logEvent("payment__purchase_success", MapsKt.mapOf(TuplesKt.to("product_id", result.getProductId()), TuplesKt.to("order_id", result.getOrderId())));
    }

    private final void trackRestoreClick() {
        AnalyticsTracker.logEventDefault$default(getAnalytics(), "payment__restore_click", null, 2, null);
    }

    private final void trackScreenView() {
        AnalyticsTracker.logEventDefault$default(getAnalytics(), "payment__screen_view", null, 2, null);
    }

    /**
     * Finds the loaded product whose id matches the current selection and shows its terms. If the
     * list is null or no product matches, the terms view keeps its previous text and visibility.
     */
    private final void updateSubscriptionTerms() {
        Object t;
        String productId = getSelectedProductId();
        List value = (List) getViewModel().getProducts().f();
        if (value != null) {
            Iterator it = value.iterator();
            while (true) {
                if (!it.hasNext()) {
                    t = null;
                    break;
                }
                t = it.next();
                // areEqual treats two null ids as equal, so a null selection can match a product
                // whose id is null.
                if (Intrinsics.areEqual(((Product) t).getProductId(), productId)) {
                    break;
                }
            }
            Product it2 = (Product) t;
            if (it2 != null) {
                TextView txtSubscriptionTerms = getBinding().txtSubscriptionTerms;
                Intrinsics.checkNotNullExpressionValue(txtSubscriptionTerms, "binding.txtSubscriptionTerms");
                TextViewUtils.setHtmlText(txtSubscriptionTerms, buildTermsText(it2));
                TextView txtSubscriptionTerms2 = getBinding().txtSubscriptionTerms;
                Intrinsics.checkNotNullExpressionValue(txtSubscriptionTerms2, "binding.txtSubscriptionTerms");
                txtSubscriptionTerms2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Keeps the decor view's existing flags and adds these two. It runs once, from onCreate,
     * before the inset listener is set.
     */
    private final void enableLayoutFullscreen() {
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // layout stable + layout hide navigation flags
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() + 768);
    }

    @Override
    protected ActivityPaymentBinding inflateBinding() {
        ActivityPaymentBinding inflate = ActivityPaymentBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityPaymentBinding.inflate(layoutInflater)");
        return inflate;
    }

    /**
     * Back presses close the screen through finishActivity. The back button, the unknown-period
     * check and a paid status all end up here as well.
     */
    @Override
    public void onBackPressed() {
        finishActivity();
    }

    /**
     * Dispatches by view id. A null view, or an id other than back, continue or restore, is
     * ignored.
     */
    @Override
    public void onClick(View v) {
        Integer num;
        if (v != null) {
            num = Integer.valueOf(v.getId());
        } else {
            num = null;
        }
        if (num == null || num.intValue() != R.id.btn_back) {
            if (num == null || num.intValue() != R.id.btn_continue) {
                if (num != null && num.intValue() == R.id.btn_restore) {
                    trackRestoreClick();
                    getViewModel().restorePurchases();
                    return;
                }
                return;
            }
            // Continue with no product id does nothing: no click is tracked and no purchase
            // starts.
            String productId = getSelectedProductId();
            if (productId != null) {
                trackPurchaseClick(productId);
                getViewModel().purchase(this, productId);
                return;
            }
            return;
        }
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableLayoutFullscreen();
        InsetsUtils insetsUtils = InsetsUtils.INSTANCE;
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Adapts the four-argument inset callback to applyPadding. The Number casts unbox the
        // boxed ints that Function4 delivers.
        final class InsetsListener extends Lambda implements Function4 {
            InsetsListener() {
                super(4);
            }

            public final void dispatchInsets(int left, int top, int right, int bottom) {
                applyPadding(left, top, right, bottom);
            }

            @Override
            public Object invoke(Object left, Object top, Object right, Object bottom) {
                dispatchInsets(((Number) left).intValue(), ((Number) top).intValue(),
                        ((Number) right).intValue(), ((Number) bottom).intValue());
                return Unit.INSTANCE;
            }
        }
        insetsUtils.setInsetsListener(root, new InsetsListener());
        getBinding().btnBack.setOnClickListener(this);
        getBinding().btnContinue.setOnClickListener(this);
        getBinding().btnRestore.setOnClickListener(this);
        // Ignores which id was checked and rebuilds the terms from getSelectedProductId.
        final class SelectionListener extends Lambda implements Function1 {
            SelectionListener() {
                super(1);
            }

            public final void dispatchSelection(int lastCheckedId) {
                updateSubscriptionTerms();
            }

            @Override
            public Object invoke(Object num) {
                dispatchSelection(((Number) num).intValue());
                return Unit.INSTANCE;
            }
        }
        getBinding().selectGroup.setOnSelectedChangeListener(new SelectionListener());
        // Loading is requested before the observers are registered. LiveData delivers its latest
        // value to an observer once it becomes active, so a result that arrives first is not lost.
        getViewModel().loadProducts();
        getViewModel().getProducts().observe(this, new Observer() {
            public final void dispatchProduct(List list) {
                // leave the screen if any product has an unknown period
                List products = list;
                Intrinsics.checkNotNullExpressionValue(products, "products");
                Product product = null;
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Product next = (Product) it.next();
                    // One UNKNOWN-period product is enough to close the screen, and nothing is
                    // bound in that case. An empty list passes this check and reaches
                    // bindProducts, which then only preselects monthly.
                    if (next.getPeriod() == BillingPeriod.UNKNOWN) {
                        product = next;
                        break;
                    }
                }
                Product checkingProduct = product;
                if (checkingProduct != null) {
                    onBackPressed();
                } else {
                    bindProducts(products);
                }
            }

            @Override
            public void onChanged(Object s) {
                dispatchProduct((List) s);
            }
        });
        getViewModel().getPurchaseEvents().observe(this, new Observer() {
            public final void dispatchPurchaseEvent(PurchaseEvent purchaseEvent) {
                // Code 0 with a result records success and passes that single result to
                // handlePurchases, while code 0 without a result does nothing. Code 1 is ignored
                // silently. Code 7 shows the already-subscribed message without tracking. Any
                // other code is tracked as a failure and shows the generic error toast.
                int code = purchaseEvent.getCode();
                if (code != 0) {
                    if (code != 1) {
                        if (code != 7) {
                            trackPurchaseFailed(purchaseEvent.getCode());
                            ActivityUtils.showToast(PaymentActivity.this, R.string.payment_failed);
                        } else {
                            ActivityUtils.showToast(PaymentActivity.this, R.string.payment_already_subscribed);
                        }
                    }
                } else {
                    PurchaseResult result = purchaseEvent.getResult();
                    if (result != null) {
                        trackPurchaseSuccess(result);
                        getViewModel().handlePurchases(CollectionsKt.listOf(result));
                    }
                }
            }

            @Override
            public void onChanged(Object s) {
                dispatchPurchaseEvent((PurchaseEvent) s);
            }
        });
        getViewModel().getRestoredPurchases().observe(this, new Observer() {
            public final void dispatchRestoredPurchases(List results) {
                // An empty restore result tells the user that nothing was found. Otherwise all
                // restored purchases go to the same handler that new purchases use.
                if (results.isEmpty()) {
                    ActivityUtils.showToast(PaymentActivity.this, R.string.payment_restore_no_subscriptions);
                } else {
                    getViewModel().handlePurchases(results);
                }
            }

            @Override
            public void onChanged(Object s) {
                dispatchRestoredPurchases((List) s);
            }
        });
        getViewModel().getLoading().observe(this, new Observer() {
            public final void dispatchLoading(boolean it) {
                View btnContinue = getBinding().btnContinue;
                Intrinsics.checkNotNullExpressionValue(btnContinue, "binding.btnContinue");
                // While loading, both buttons become INVISIBLE (4) so they keep their space, and
                // the progress bar becomes VISIBLE (0). When not loading, the buttons are VISIBLE
                // and the bar is GONE (8).
                btnContinue.setVisibility(it ? 4 : 0);
                View btnRestore = getBinding().btnRestore;
                Intrinsics.checkNotNullExpressionValue(btnRestore, "binding.btnRestore");
                btnRestore.setVisibility(!it ? 0 : 4);
                View progressBar = getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                progressBar.setVisibility(!it ? 8 : 0);
            }

            @Override
            public void onChanged(Object s) {
                dispatchLoading((Boolean) s);
            }
        });
        getViewModel().getSubscriptionStatus().observe(this, new Observer() {
            public final void dispatchSubscriptionStatus(SubscriptionStatus status) {
                // Only a paid status acts on the screen: it sets is_paid to true on the user
                // properties and closes the screen. A null or unpaid status leaves the screen
                // open.
                if (status != null && status.isPaid()) {
                    getAnalytics().setUserProperties(MapsKt.mapOf(TuplesKt.to("is_paid", Boolean.valueOf(status.isPaid()))));
                    onBackPressed();
                }
            }

            @Override
            public void onChanged(Object s) {
                dispatchSubscriptionStatus((SubscriptionStatus) s);
            }
        });
        // Errors go through a shared observe helper with default arguments instead of a local
        // observer.
        LifecycleUtils.observe$default(this, this, getViewModel().getErrors(), 0, null, 12, null);
        // The screen view is logged on every onCreate, which includes re-creation after a
        // configuration change.
        trackScreenView();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds an explicit Intent for this activity with no extras. The caller is responsible
         * for starting it.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, PaymentActivity.class);
        }
    }
}
