/*
 * Turns a stored profile name into a ProfileImpl by asking the store's a field for that profile
 * and wrapping the result. The function's argument is ignored, so every call uses the name
 * captured at construction. What getOrCreateProfile returns goes through
 * BoundaryInterfaceReflectionUtil.a as a ProfileBoundaryInterface.
 */
package unnamed;

import androidx.webkit.internal.ProfileImpl;
import androidx.webkit.internal.ProfileStoreImpl;

import java.util.function.Function;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class ProfileFactory implements Function {
    public final ProfileStoreImpl profileStore;
    public final String profileName;

    public ProfileFactory(ProfileStoreImpl profileStoreImpl, String str) {
        this.profileStore = profileStoreImpl;
        this.profileName = str;
    }

    @Override
    public final Object apply(Object obj) {
        ProfileStoreImpl profileStoreImpl = this.profileStore;
        String str = this.profileName;
        return new ProfileImpl((ProfileBoundaryInterface) BoundaryInterfaceReflectionUtil.a(ProfileBoundaryInterface.class, profileStoreImpl.a.getOrCreateProfile(str)));
    }
}
