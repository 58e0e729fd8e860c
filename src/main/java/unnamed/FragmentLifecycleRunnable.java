/*
 * Runs one fixed action on a Fragment, chosen by the byte kind set at construction, so one
 * Runnable type can be posted for many lifecycle steps. Codes 0 to 13 each map to one call. Six of
 * them (0, 2, 6, 7, 9 and 13) pass a Lifecycle.Event constant to the same fragment field, and the
 * rest call a no-argument fragment method. Any other code takes the default branch.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentLifecycleRunnable implements Runnable {
    public final byte kind;
    public final Fragment fragment;

    /**
     * The Bundle is not stored, and this constructor always sets kind 11.
     */
    public FragmentLifecycleRunnable(Fragment fragment, Bundle bundle) {
        this.kind = 11;
        this.fragment = fragment;
    }

    public FragmentLifecycleRunnable(Fragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.U.f(Lifecycle.Event.ON_PAUSE);
                break;
            case 1:
                fragment.S();
                break;
            case 2:
                fragment.U.f(Lifecycle.Event.ON_DESTROY);
                break;
            case 3:
                fragment.N();
                break;
            case 4:
                fragment.P();
                break;
            case 5:
                fragment.T();
                break;
            case 6:
                fragment.U.f(Lifecycle.Event.ON_RESUME);
                break;
            case 7:
                fragment.U.f(Lifecycle.Event.ON_STOP);
                break;
            case 8:
                fragment.O();
                break;
            case 9:
                fragment.U.f(Lifecycle.Event.ON_CREATE);
                break;
            case 10:
                fragment.W();
                break;
            case 11:
                fragment.H();
                break;
            case 12:
                fragment.V();
                break;
            case 13:
                fragment.U.f(Lifecycle.Event.ON_START);
                break;
            // Every kind outside 0 to 13, negative bytes included, ends up here and passes a value
            // read from the fragment's own fields.
            default:
                fragment.K(fragment.w.b);
                break;
        }
    }
}
