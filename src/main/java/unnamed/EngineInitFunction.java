/*
 * Checks steps of an engine initialization, returning Boolean.TRUE when a step may proceed and
 * throwing cl3 with a step code when it may not. Kind 0 tests metadata through loader.c.b. Any
 * other kind takes a bundle, makes its file read-only on API 34 and above, and hands a
 * TaskRunnable2 to loader.d.a with the VM load event.
 */
package unnamed;

import ads_mobile_sdk.al3;
import ads_mobile_sdk.cl3;
import ads_mobile_sdk.ir0;
import ads_mobile_sdk.lx2;
import ads_mobile_sdk.zx2;

import android.os.Build;

import com.google.common.base.Function;

import java.io.File;

public final class EngineInitFunction implements Function {
    public final byte kind;
    public final al3 loader;

    public EngineInitFunction(al3 loader, byte kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        al3 loader = this.loader;
        switch (kind) {
            case 0:
                zx2 metadata = (zx2) obj;
                // loader.c.b runs before the null test, so it also receives a null metadata;
                // either failure logs the skip event and throws code 1.
                if (loader.c.b(metadata) && metadata != null) {
                    return Boolean.TRUE;
                }
                loader.d.b(ir0.EVENT_ID_DG_ENGINE_INIT_SKIP_INVALID_METADATA);
                throw new cl3(1);
            default:
                lx2 bundle = (lx2) obj;
                if (bundle != null) {
                    File file = bundle.b;
                    // The file is set read-only only on API 34 and above; on lower levels it is
                    // left as it is.
                    if (Build.VERSION.SDK_INT >= 34) {
                        file.setReadOnly();
                    }
                    loader.d.a(ir0.EVENT_ID_DG_ENGINE_INIT_VM_LOAD, new TaskRunnable2(loader, bundle, (byte) 23));
                    return Boolean.TRUE;
                }
                // A null bundle throws code 3 without logging any event.
                throw new cl3(3);
        }
    }
}
