/*
 * Click action that takes the user to this app's notification settings. On API 33 and above it
 * hands coroutine work to BuildersKt.d in the captured scope, passing the permission state and
 * context to a NotificationsScreen block. Below API 33 it opens the system page for the app's
 * notification settings directly.
 */
package io.zalritec.stashapp.ui.settings.nofifications;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import io.zalritec.stashapp.ui.compose.states.MutablePermissionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationSettingsAction implements Function0<Unit> {
    public final CoroutineScope $scope;
    public final Context $this_openAppNotificationSettings;
    public final MutablePermissionState $this_withNotificationPermissionCheck;

    public NotificationSettingsAction(CoroutineScope coroutineScope, Context context, MutablePermissionState mutablePermissionState) {
        this.$scope = coroutineScope;
        this.$this_openAppNotificationSettings = context;
        this.$this_withNotificationPermissionCheck = mutablePermissionState;
    }

    @Override
    public final Unit invoke() {
        int sdkVersion = Build.VERSION.SDK_INT;
        Context context = this.$this_openAppNotificationSettings;
        if (sdkVersion >= 33) {
            // API 33+: go through the notification permission check in a coroutine
            BuildersKt.d(this.$scope, null, null, new NotificationsSettingsFragmentKt$NotificationsScreen$3$1$1(this.$this_withNotificationPermissionCheck, context, null), 3);
        } else {
            // Puts this app's package name in the APP_PACKAGE extra so the settings page targets
            // this app.
            Intent putExtra = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            // Started from the captured context; the call returns without waiting for the settings
            // page.
            context.startActivity(putExtra);
        }
        return Unit.INSTANCE;
    }
}
