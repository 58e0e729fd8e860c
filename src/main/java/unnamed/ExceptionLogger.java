/*
 * Guava function that turns a Throwable into a fallback value. It reports the throwable through
 * the hw1 held in holder.a and then returns a default chosen by the variant byte, so holder.a must
 * be set before apply runs.
 */
package unnamed;

import ads_mobile_sdk.hw1;
import ads_mobile_sdk.ir0;
import ads_mobile_sdk.oy3;
import ads_mobile_sdk.zx2;

import com.google.common.base.Function;

public final class ExceptionLogger implements Function {
    public final byte variant;
    public final oy3 holder;

    public ExceptionLogger(oy3 holder, byte b) {
        this.variant = b;
        this.holder = holder;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Variant 0 reports code 20307 and returns zx2.x(); variant 1 reports 20309 and any other
        // byte reports 20308, and both of those return an empty byte array.
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                ir0 eventId = ir0.EVENT_ID_UNSPECIFIED;
                ((hw1) this.holder.a).a(20307, -1L, null, th);
                return zx2.x();
            case 1:
                Throwable th2 = (Throwable) obj;
                ir0 eventId2 = ir0.EVENT_ID_UNSPECIFIED;
                ((hw1) this.holder.a).a(20309, -1L, null, th2);
                return new byte[0];
            default:
                Throwable th3 = (Throwable) obj;
                ir0 eventId3 = ir0.EVENT_ID_UNSPECIFIED;
                ((hw1) this.holder.a).a(20308, -1L, null, th3);
                return new byte[0];
        }
    }
}
