/*
 * Lazily obtains the activity-bound PaymentViewModel through Koin's getViewModel. It uses the
 * activity, an optional qualifier and parameters, a scope provider and an extras producer, all
 * captured at construction. PaymentActivity wraps it in a Lazy, so the view model is requested
 * only on the first getViewModel() call.
 */
package io.zalritec.stashapp.ui.payment;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;
import org.koin.core.qualifier.Qualifier;

public final class PaymentActivity$ViewModelProvider extends Lambda implements Function0 {
    final ComponentActivity $this_activityViewModel;
    final Function0 $extrasProducer;
    final Function0 parameters;
    final Qualifier qualifier;
    /**
     * Yields the owner used for the view model. PaymentActivity supplies a
     * PaymentActivity$ScopeProvider over itself.
     */
    final Function0 scopeProvider;

    public PaymentActivity$ViewModelProvider(ComponentActivity $receiver, Qualifier qualifier, Function0 parameters, Function0 scopeProvider, Function0 extrasProducer) {
        super(0);
        this.$this_activityViewModel = $receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scopeProvider = scopeProvider;
        this.$extrasProducer = extrasProducer;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity componentActivity = this.$this_activityViewModel;
        Qualifier p2 = this.qualifier;
        Function0 p3 = this.parameters;
        Function0 p4 = this.scopeProvider;
        // The arguments go in the order that getViewModel expects, and the class reference selects
        // PaymentViewModel as the type to resolve.
        return ActivityExtKt.getViewModel(componentActivity, p2, p3, p4, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), this.$extrasProducer);
    }
}
