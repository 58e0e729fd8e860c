/*
 * Runs one of five tasks against an AndroidComposeView, chosen by a byte tag. The tasks are:
 * reading a boolean snapshot state, building a Compose locale list from the view's configuration,
 * following up a hover event before running a stored callback, re-laying out embedded Android view
 * holders that requested layout, and registering the view for system-property change
 * notifications. Cases 0 and 1 return values, and the rest return Unit. The last case relies on
 * static state held by AndroidComposeView: a once-created callback, a cached class and method, and
 * a shared list of registered views.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.MutableObjectList;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.os.LocaleListCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ComposeViewTask implements Function0 {
    // Selects which of the view's tasks this instance runs.
    public final byte kind;
    public final AndroidComposeView view;

    public ComposeViewTask(AndroidComposeView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MotionEvent motionEvent;
        byte kind = this.kind;
        AndroidComposeView androidComposeView = this.view;
        switch (kind) {
            case 0:
                Class cls = AndroidComposeView.L0;
                // The value is unboxed, so the state must hold a non-null Boolean.
                Boolean bool = (Boolean) ((SnapshotMutableStateImpl) androidComposeView.p).getValue();
                return Boolean.valueOf(bool.booleanValue());
            case 1:
                Class cls2 = AndroidComposeView.L0;
                LocaleListCompat localeList = LocaleListCompat.wrap(androidComposeView.getConfiguration().getLocales());
                // When the configuration reports no locales, the system default list is used
                // instead.
                if (localeList.isEmpty()) {
                    localeList = LocaleListCompat.wrap(LocaleList.getDefault());
                }
                int size = localeList.size();
                ArrayList arrayList = new ArrayList(size);
                for (int index = 0; index < size; index++) {
                    // Locales are wrapped in index order. requireNonNull throws if an index yields
                    // null.
                    arrayList.add(new Locale(Objects.requireNonNull(localeList.get(index))));
                }
                return new androidx.compose.ui.text.intl.LocaleList(arrayList);
            case 2:
                // Everything that looks at the stored MotionEvent in o0 is skipped when it is
                // null, but C0 still runs below.
                if (androidComposeView.o0 != null) {
                    MotionEvent lastEvent = androidComposeView.o0;
                    boolean hoverWithoutButtons = false;
                    // Hover enter, move or exit while no button is pressed.
                    if (CollectionsKt.J(new Integer[]{9, 7, 8}).contains(lastEvent != null ? Integer.valueOf(lastEvent.getActionMasked()) : null) && ((motionEvent = androidComposeView.o0) != null && motionEvent.getButtonState() == 0)) {
                        hoverWithoutButtons = true;
                    }
                    if (hoverWithoutButtons) {
                        // Records the current uptime in p0 and posts w0 to the view, so it runs
                        // later on the view's thread rather than inside this call.
                        androidComposeView.p0 = SystemClock.uptimeMillis();
                        androidComposeView.post(androidComposeView.w0);
                    }
                }
                // C0 runs whether or not a qualifying hover was found.
                androidComposeView.C0.invoke();
                return Unit.INSTANCE;
            case 3:
                ViewGroup viewGroup = androidComposeView.O;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    int index = 0;
                    while (index < childCount) {
                        View childAt = viewGroup.getChildAt(index);
                        AndroidViewHolder androidViewHolder = childAt instanceof AndroidViewHolder ? (AndroidViewHolder) childAt : null;
                        // Only children that are AndroidViewHolder instances with a pending layout
                        // request are laid out again. They keep their current left, top, right and
                        // bottom, so they do not move or resize.
                        if (androidViewHolder != null && androidViewHolder.isLayoutRequested()) {
                            androidViewHolder.layout(androidViewHolder.getLeft(), androidViewHolder.getTop(), androidViewHolder.getRight(), androidViewHolder.getBottom());
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            default:
                Class cls3 = AndroidComposeView.L0;
                // Registration happens only on API 29 or newer and only while the view is attached
                // to a window.
                if (Build.VERSION.SDK_INT > 28 && androidComposeView.isAttachedToWindow()) {
                    // The callback is created once, while P0 is null. Later views skip straight to
                    // joining the shared list.
                    if (AndroidComposeView.P0 == null) {
                        ConsentFormCallback consentFormCallback = new ConsentFormCallback((byte) 7);
                        AndroidComposeView.P0 = consentFormCallback;
                        // The current VM policy is saved so it can be restored once the reflective
                        // lookup, which may run under LAX, has finished. This keeps StrictMode
                        // from flagging the reflective access.
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        try {
                            if (AndroidComposeView.L0 == null) {
                                AndroidComposeView.L0 = Class.forName("android.os.SystemProperties");
                            }
                            Method method = AndroidComposeView.N0;
                            if (method == null) {
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class cls4 = AndroidComposeView.L0;
                                method = cls4 != null ? cls4.getDeclaredMethod("addChangeCallback", Runnable.class) : null;
                                AndroidComposeView.N0 = method;
                            }
                            // If the class or method cannot be found, method stays null or the
                            // catch swallows the exception, and the registration is skipped. P0
                            // stays set, so the lookup is not retried.
                            if (method != null) {
                                method.invoke(null, consentFormCallback);
                            }
                        } catch (Throwable unused) {
                        }
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    // The view is handed to the shared O0 list while holding the list's monitor,
                    // so calls from several views do not interleave.
                    MutableObjectList mutableObjectList = AndroidComposeView.O0;
                    synchronized (mutableObjectList) {
                        mutableObjectList.i(androidComposeView);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
