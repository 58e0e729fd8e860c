/*
 * Builds a MediaSessionManager.RemoteUserInfo from a package and uid, passing -1 as the process
 * id.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public abstract class RemoteUserInfos {
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int uid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, -1, uid);
    }
}
