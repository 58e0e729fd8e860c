/*
 * Runnable that passes the stored Bundle to one of four methods on the stored Fragment, picked by
 * kind. The fallback case also passes the fragment's own K field as the first argument.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentStateRunnable implements Runnable {
    // Selects which fragment callback run() performs.
    public final byte kind;
    public final Fragment fragment;
    public final Bundle state;

    public FragmentStateRunnable(Fragment fragment, Bundle bundle, byte b) {
        this.kind = b;
        this.fragment = fragment;
        this.state = bundle;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Bundle bundle = this.state;
        Fragment fragment = this.fragment;
        // Kinds 0, 1 and 2 call U, L and Y with the bundle. Every other value, negatives included,
        // reaches X.
        switch (b) {
            case 0:
                fragment.U(bundle);
                break;
            case 1:
                fragment.L(bundle);
                break;
            case 2:
                fragment.Y(bundle);
                break;
            default:
                fragment.X(fragment.K, bundle);
                break;
        }
    }
}
