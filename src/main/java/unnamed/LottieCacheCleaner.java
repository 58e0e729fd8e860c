/*
 * Reacts to the end of a Lottie composition load, whether it ends in a result or a failure, and
 * clears that load from the shared pending map. classId picks the branch: 0 expects a
 * LottieComposition and any other value a Throwable, but both branches do the same work. Each
 * removes cacheKey from LottieCompositionFactory.a, sets the finished flag, and calls
 * LottieCompositionFactory.k(true) once the map is left empty.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieCacheCleaner implements LottieListener {
    public final byte classId;
    public final String cacheKey;
    /**
     * Shared with the code that built this listener; it is set to true on success and on failure
     * alike.
     */
    public final AtomicBoolean finished;

    public LottieCacheCleaner(String str, AtomicBoolean atomicBoolean, byte b) {
        this.classId = b;
        this.cacheKey = str;
        this.finished = atomicBoolean;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        byte b = this.classId;
        AtomicBoolean atomicBoolean = this.finished;
        String str = this.cacheKey;
        switch (b) {
            case 0:
                // The loaded composition is cast but not used; only the key removal matters here.
                LottieComposition it = (LottieComposition) obj;
                HashMap hashMap = LottieCompositionFactory.a;
                hashMap.remove(str);
                atomicBoolean.set(true);
                // Only the listener that removes the last pending key reaches the k(true) call;
                // with two pending keys the first result leaves size 1 and skips it.
                if (hashMap.size() == 0) {
                    LottieCompositionFactory.k(true);
                    return;
                }
                return;
            default:
                // The error itself is ignored, so a failed load clears its key just like a
                // successful one.
                Throwable it2 = (Throwable) obj;
                HashMap hashMap2 = LottieCompositionFactory.a;
                hashMap2.remove(str);
                atomicBoolean.set(true);
                if (hashMap2.size() == 0) {
                    LottieCompositionFactory.k(true);
                    return;
                }
                return;
        }
    }
}
