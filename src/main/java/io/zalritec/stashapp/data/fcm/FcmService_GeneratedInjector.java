/*
 * Entry point the service's component implements so Hilt_FcmService can inject an FcmService.
 */
package io.zalritec.stashapp.data.fcm;

public interface FcmService_GeneratedInjector {
    void inject(FcmService fcmService);
}
