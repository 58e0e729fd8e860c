/*
 * Function1 bound to one PopupLayout that serves three callbacks picked by kind, each returning
 * Unit. Kind 0 takes a content size, stores it, then calls r(). Kind 1 takes layout coordinates
 * and passes their Y() result to q(). Any other kind takes a Function0 and runs it on the popup's
 * looper thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupLayout;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupLayoutCallback implements Function1 {
    // Selects which of the merged callbacks invoke() runs.
    public final byte kind;
    public final PopupLayout popupLayout;

    public PopupLayoutCallback(PopupLayout popupLayout, byte kind) {
        this.kind = kind;
        this.popupLayout = popupLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        PopupLayout popupLayout = this.popupLayout;
        switch (kind) {
            case 0:
                IntSize size = (IntSize) obj;
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = AndroidPopup_androidKt.a;
                // The setter runs before r(), so any read of the content size inside r() sees the
                // new size.
                popupLayout.setPopupContentSize_fhxjrPA(size);
                popupLayout.r();
                return unit;
            case 1:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = AndroidPopup_androidKt.a;
                LayoutCoordinates parentCoordinates = layoutCoordinates.Y();
                // Throws NullPointerException when Y() returns null, so q never receives null.
                Objects.requireNonNull(parentCoordinates);
                popupLayout.q(parentCoordinates);
                return unit;
            default:
                Function0 function0 = (Function0) obj;
                MultiActionFunction multiActionFunction = PopupLayout.E;
                Handler handler = popupLayout.getHandler();
                // A null handler gives a null looper. On a thread without a looper, myLooper() is
                // also null, so the two match and the action runs directly on the calling thread.
                Looper looper = handler != null ? handler.getLooper() : null;
                // Run directly on the popup's own thread, otherwise post to its handler.
                if (looper == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = popupLayout.getHandler();
                    // With no handler on a thread that has a looper, the action is neither run nor
                    // posted.
                    if (handler2 != null) {
                        handler2.post(new DelegatingRunnable(function0, (byte) 2));
                    }
                }
                return unit;
        }
    }
}
