/*
 * Two-argument callback taking a String key and a Bundle. It passes the bundle and the captured
 * AccountSettingsViewModel to handleDeleteReasonResult and returns Unit; whatever the key, the
 * bundle goes to that one handler.
 */
package io.zalritec.stashapp.ui.settings.account;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountSettingsResultListener implements Function2 {
    public final AccountSettingsViewModel $viewModel;

    public AccountSettingsResultListener(AccountSettingsViewModel accountSettingsViewModel) {
        this.$viewModel = accountSettingsViewModel;
    }

    @Override
    public final Object invoke(Object keyArg, Object bundleArg) {
        String requestKey = (String) keyArg;
        Bundle bundle = (Bundle) bundleArg;
        AccountSettingsFragmentKt$AccountSettingsScreen$1$1.handleDeleteReasonResult(this.$viewModel, bundle);
        return Unit.INSTANCE;
    }
}
