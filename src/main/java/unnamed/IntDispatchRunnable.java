/*
 * Runnable that delivers one stored int to one stored target, with the kind byte deciding how the
 * target is cast and which call receives the value. Kind 0 feeds an IntConsumer, 1 forwards the
 * value to the listener held by an audio renderer event dispatcher, 2 sets a Material button's
 * icon size, 3 hands the value to a side sheet behavior together with its sheet view, and any
 * other kind passes the value plus one to the target. A target of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.m24;

import android.view.View;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.function.IntConsumer;

public final class IntDispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final int value;

    public IntDispatchRunnable(byte kind, int value, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = this.value;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((IntConsumer) obj).accept(i);
                return;
            case 1:
                AudioRendererEventListener audioRendererEventListener = ((AudioRendererEventListener.EventDispatcher) obj).b;
                String utilString = Util.a;
                audioRendererEventListener.d(i);
                return;
            case 2:
                MaterialButton materialButton = (MaterialButton) obj;
                int[] buttonStates = MaterialButton.N;
                materialButton.setIconSize(i);
                return;
            case 3:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                Reference viewReference = sideSheetBehavior.p;
                // The behavior holds its sheet view through a reference; when none is set or it
                // has been cleared, the value is dropped and nothing happens.
                View sheetView = viewReference != null ? (View) viewReference.get() : null;
                if (sheetView != null) {
                    sideSheetBehavior.A(sheetView, i, false);
                    return;
                }
                return;
            default:
                ((m24) obj).c(i + 1);
                return;
        }
    }
}
