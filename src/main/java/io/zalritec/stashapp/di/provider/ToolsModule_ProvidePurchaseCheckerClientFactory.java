/*
 * Dagger factory for the purchase checker client; its static helper builds a
 * PurchaseCheckerClientImpl from the HTTP client and a value the module creates.
 */
package io.zalritec.stashapp.di.provider;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.zalritec.stashapp.billing.purchase_checker.PurchaseCheckerClient;
import io.zalritec.stashapp.billing.purchase_checker.PurchaseCheckerClientImpl;
import io.zalritec.stashapp.data.repository.AccountRepository;

import okhttp3.OkHttpClient;

public final class ToolsModule_ProvidePurchaseCheckerClientFactory implements Factory<PurchaseCheckerClient> {
    public static PurchaseCheckerClientImpl providePurchaseCheckerClient(ToolsModule toolsModule, OkHttpClient okHttpClient, AccountRepository accountRepository, Gson defaultGson) {
        // okHttpClient goes straight to the impl, while defaultGson and accountRepository are used
        // only by the module call whose result becomes the second argument.
        return new PurchaseCheckerClientImpl(okHttpClient, toolsModule.providePurchaseCheckerClient(defaultGson, accountRepository));
    }

    @Override
    public PurchaseCheckerClient get() {
        throw null;
    }
}
