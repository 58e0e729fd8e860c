/*
 * ValueCallback whose type byte fixes the expected value: type 0 casts it to Void, any other type
 * casts it to Throwable and builds a PrerenderException with it as cause; a value of the wrong
 * kind fails with ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.s44;

import android.webkit.ValueCallback;

import androidx.webkit.PrerenderException;

//Callback to handle the result of the prerender operation
public final class PrerenderCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(Object obj) {
        switch (type) {
            case 0: {
                obj = (Void) obj;
                break;
            }

            default: {
                Throwable e = (Throwable) obj;
                new PrerenderException("Prerender operation failed", e);
            }
        }
    }
    public final byte type;
    public PrerenderCallback(s44 source, byte type) {
        this.type = type;
    }
}
