/*
 * Members injector for FcmService; injectMembers sets no fields on the instance it receives.
 */
package io.zalritec.stashapp.data.fcm;

import dagger.MembersInjector;

public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
    @Override
    public void injectMembers(FcmService instance) {
    }
}
