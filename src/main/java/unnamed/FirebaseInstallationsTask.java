/*
 * Runnable that calls installations.d() when run. The kind 0 branch and every other kind make the
 * identical call, so the kind byte stored at construction does not change what happens.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsTask implements Runnable {
    public final byte kind;
    public final FirebaseInstallations installations;

    public FirebaseInstallationsTask(FirebaseInstallations firebaseInstallations, byte kind) {
        this.kind = kind;
        this.installations = firebaseInstallations;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.installations.d();
                return;
            default:
                this.installations.d();
                return;
        }
    }
}
