/*
 * Lets one Runnable class carry many deferred callbacks by storing a target object and a mode
 * byte. run casts target to the type its mode expects and performs one call or a short sequence on
 * it, so a target of the wrong type throws ClassCastException. Modes 0 to 28 each have a branch,
 * and every other value, negative bytes included, falls through to the Job branch at the end.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.collection.MutableIntList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;
import androidx.javascriptengine.JavaScriptSandbox;
import androidx.media3.common.audio.AudioBecomingNoisyManager;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.util.SpatializerWrapper;
import androidx.media3.ui.DefaultTimeBar;
import androidx.window.layout.WindowLayoutInfo;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.facebook.AccessTokenManager;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.common.collect.Ordering;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;

// Runs one of several unrelated tasks on the target, chosen by mode
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final byte mode;

    /**
     * Nothing here checks that target and mode agree; the caller must pair each mode with a
     * matching target type.
     */
    public TaskRunnable(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AbstractComposeView abstractComposeView = (AbstractComposeView) this.target;
                int i = AbstractComposeView.j;
                abstractComposeView.c();
                break;
            case 1:
                ((AccessTokenManager) this.target).a();
                break;
            case 2:
                ((ProFeatureRewardCallback) this.target).invoke();
                break;
            case 3:
                ComposeViewCallback composeViewCallback = (ComposeViewCallback) this.target;
                Class cls = AndroidComposeView.L0;
                composeViewCallback.invoke();
                break;
            case 4:
                AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat = (AndroidComposeViewAccessibilityDelegateCompat) this.target;
                MutableIntList mutableIntList = AndroidComposeViewAccessibilityDelegateCompat.N;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                // try/finally ends the section even if d.w throws, so beginSection and endSection
                // stay paired on this thread.
                try {
                    androidComposeViewAccessibilityDelegateCompat.d.w(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    androidComposeViewAccessibilityDelegateCompat.n();
                } finally {
                    Trace.endSection();
                }
                // An exception from either step skips this reset and propagates out of run.
                androidComposeViewAccessibilityDelegateCompat.I = false;
                break;
            case 5:
                // The ActionMode in h is finished only if one is present; a null h makes this mode
                // do nothing.
                ActionMode actionMode = ((AndroidTextContextMenuToolbarProvider) this.target).h;
                if (actionMode != null) {
                    actionMode.finish();
                    break;
                }
                break;
            case 6:
                // Modes 6 and 7 run identical code: both only invoke the ViewHolderAction target.
                ViewHolderAction viewHolderAction = (ViewHolderAction) this.target;
                ViewHolderCallback viewHolderCallback = AndroidViewHolder.A;
                viewHolderAction.invoke();
                break;
            case 7:
                ViewHolderAction viewHolderAction2 = (ViewHolderAction) this.target;
                ViewHolderCallback viewHolderCallback2 = AndroidViewHolder.A;
                viewHolderAction2.invoke();
                break;
            case 8:
                FlushReason flushReason = (FlushReason) this.target;
                AppEventCollection appEventCollection = AppEventQueue.a;
                // The flush runs only when AppEventQueue.class is absent from
                // CrashShieldHandler.a; any Throwable it raises goes to CrashShieldHandler.a along
                // with the class instead of leaving run.
                if (!CrashShieldHandler.a.contains(AppEventQueue.class)) {
                    try {
                        AppEventQueue.d(flushReason);
                        break;
                    } catch (Throwable th2) {
                        CrashShieldHandler.a(AppEventQueue.class, th2);
                        break;
                    }
                }
                break;
            case 9:
                AudioBecomingNoisyManager audioBecomingNoisyManager = (AudioBecomingNoisyManager) this.target;
                audioBecomingNoisyManager.a.unregisterReceiver(audioBecomingNoisyManager.b);
                break;
            case 10:
                ((AudioCapabilitiesReceiver) this.target).c();
                break;
            case 11:
                ListenerSet listenerSet = (ListenerSet) this.target;
                listenerSet.getClass();
                // The notification is sent only when run executes on the thread stored in b; on
                // any other thread this mode does nothing.
                if (Thread.currentThread() == listenerSet.b) {
                    listenerSet.f(-1, new ErrorReporter((byte) 6));
                    break;
                }
                break;
            case 12:
                ((CarouselLayoutManager) this.target).b1();
                break;
            case 13:
                CodelessMatcher codelessMatcher = (CodelessMatcher) this.target;
                // The same guard as mode 8, keyed on CodelessMatcher.class, so a throwing b() is
                // passed to CrashShieldHandler.a rather than propagated.
                if (!CrashShieldHandler.a.contains(CodelessMatcher.class)) {
                    try {
                        codelessMatcher.b();
                        break;
                    } catch (Throwable th3) {
                        CrashShieldHandler.a(CodelessMatcher.class, th3);
                        break;
                    }
                }
                break;
            case 14:
                ComponentDialog.e((ComponentDialog) this.target);
                break;
            case 15:
                // Focus is requested at once, while ShowKeyboardRunnable in mode 1 is posted to
                // the view's queue, so it runs in a later pass on the view's thread after focus
                // has been requested.
                View view = (EditText) this.target;
                view.requestFocus();
                ShowKeyboardRunnable showKeyboardRunnable = new ShowKeyboardRunnable(view, (byte) 1);
                view.post(showKeyboardRunnable);
                break;
            case 16:
                DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.target;
                // The same EventTime p0 goes to u0 and into AnalyticsEventAction, so both use one
                // value; f.d() runs only after u0 returns.
                AnalyticsListener.EventTime p0 = defaultAnalyticsCollector.p0();
                defaultAnalyticsCollector.u0(p0, 1028, new AnalyticsEventAction(p0));
                defaultAnalyticsCollector.f.d();
                break;
            case 17:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.target;
                int defaultTimeBarValue = DefaultTimeBar.P;
                defaultTimeBar.f(false);
                break;
            case 18:
                DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector) this.target;
                Ordering ordering = DefaultTrackSelector.k;
                // Invalidation fires only when all four checks hold: f.D is true, the API level is
                // 32 or higher, h is non-null with b set, and listener a is non-null; any failed
                // check ends this mode silently.
                if (defaultTrackSelector.f.D && Build.VERSION.SDK_INT >= 32) {
                    SpatializerWrapper spatializerWrapper = defaultTrackSelector.h;
                    if (spatializerWrapper != null && spatializerWrapper.b) {
                        TrackSelector.InvalidationListener invalidationListener = defaultTrackSelector.a;
                        if (invalidationListener != null) {
                            invalidationListener.a(null);
                        }
                    }
                }
                break;
            case 19:
                ((DeviceAuthDialog) this.target).x0();
                break;
            case 20:
                // The consumer receives a WindowLayoutInfo holding an empty list.
                WindowLayoutInfo windowLayoutInfo = new WindowLayoutInfo(EmptyList.INSTANCE);
                ((Consumer) this.target).accept(windowLayoutInfo);
                break;
            case 21:
                FacebookWebFallbackDialog.g((FacebookWebFallbackDialog) this.target);
                break;
            case 22:
                FetchedAppGateKeepersManager.Callback callback = (FetchedAppGateKeepersManager.Callback) this.target;
                FetchedAppGateKeepersManager fetchedAppGateKeepersManager = FetchedAppGateKeepersManager.a;
                callback.a();
                break;
            case 23:
                for (FragmentManager.OnBackStackChangedListener listener : (ArrayList<FragmentManager.OnBackStackChangedListener>) ((FragmentManager) this.target).o) {
                    listener.getClass();
                }
                break;
            case 24:
                FullyDrawnReporter fullyDrawnReporter = (FullyDrawnReporter) this.target;
                // The check of d and both calls happen under the lock on c, so concurrent runs
                // take turns; whether a later run skips depends on d after a() returns.
                synchronized (fullyDrawnReporter.c) {
                    if (!fullyDrawnReporter.d) {
                        fullyDrawnReporter.b.invoke();
                        // b is invoked before a(), and neither runs while d is true.
                        fullyDrawnReporter.a();
                    }
                }
                break;
            case 25:
                BillingQueryCallback billingQueryCallback = (BillingQueryCallback) this.target;
                InAppPurchaseBillingClientWrapperV8Plus.Companion companion = InAppPurchaseBillingClientWrapperV8Plus.E;
                if (!CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV8Plus.class)) {
                    try {
                        // Calls the callback with false under the same guard as mode 8, keyed on
                        // InAppPurchaseBillingClientWrapperV8Plus.class.
                        billingQueryCallback.a(false);
                        break;
                    } catch (Throwable th4) {
                        CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV8Plus.class, th4);
                        break;
                    }
                }
                break;
            case 26:
                ((ClassCheckRunnable) this.target).getClass();
                break;
            case 27:
                ((JavaScriptSandbox) this.target).h();
                break;
            case 28:
                LifecycleViewBindingProperty lifecycleViewBindingProperty = (LifecycleViewBindingProperty) this.target;
                Handler handler = LifecycleViewBindingProperty.d;
                lifecycleViewBindingProperty.getClass();
                lifecycleViewBindingProperty.a();
                break;
            default:
                Job job = (Job) this.target;
                // Every mode without its own branch reaches here; a null target is tolerated,
                // while a non-null one must be a Job, whose a is called with null.
                if (job != null) {
                    job.a(null);
                    break;
                }
                break;
        }
    }
}
