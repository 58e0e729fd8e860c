/*
 * Supplies the view-model owner for the payment screen, built from the activity itself. The
 * activity is passed in both argument positions of from, so one object fills both roles.
 */
package io.zalritec.stashapp.ui.payment;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class PaymentActivity$ScopeProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    final ComponentActivity $this_lifecycleScope;

    public PaymentActivity$ScopeProvider(ComponentActivity $receiver) {
        super(0);
        this.$this_lifecycleScope = $receiver;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentActivity componentActivity = this.$this_lifecycleScope;
        return companion.from(componentActivity, componentActivity);
    }
}
