/*
 * Runs one of many small tasks chosen by a kind tag, using two captured objects whose types depend
 * on that tag. Each case casts first and second to the types that case expects, so a kind that
 * does not match its arguments fails with a ClassCastException in run. The tasks cover app-event
 * queueing, persistence and retry, SDK kit detection, media listener callbacks, work cancellation,
 * task completion, login and purchase logging, and button layout restoration. Several cases pass
 * through a crash-shield gate: they do nothing when the owning class is listed in
 * CrashShieldHandler.a, and any Throwable they raise is reported to CrashShieldHandler.a instead
 * of escaping run.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.app.ComponentActivity;
import androidx.core.util.Consumer;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.javascriptengine.TerminationInfo;
import androidx.media3.common.VideoSize;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoSink;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventStore;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.login.LoginLogger;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.button.MaterialButton;
import com.google.common.base.Function;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

public final class DispatchRunnable2 implements Runnable {

  /**
   * Untyped payload. Its meaning, and that of second, is set entirely by kind.
   */
  public final Object first;

    public final Object second;

    /**
     * Kinds 0 through 28 have their own cases. Any other byte value, negative ones included, falls
     * to the default branch, which forwards a VideoSize to a VideoSink listener.
     */
    public final byte kind;

    public void run() {
        switch (this.kind) {
            case 0:
                AccessTokenAppIdPair accessTokenAppIdPair = (AccessTokenAppIdPair) this.first;
                AppEvent appEvent = (AppEvent) this.second;
                AppEventCollection appEventCollection = AppEventQueue.a;
                // Crash-shield gate: if AppEventQueue is already listed, the event is dropped
                // without any work.
                if (!CrashShieldHandler.a.contains(AppEventQueue.class)) {
                    try {
                        // getClass() on a null pair throws, and that throw lands in the catch
                        // below and is routed to the crash shield.
                        accessTokenAppIdPair.getClass();
                        AppEventCollection queuedEvents = AppEventQueue.a;
                        // The lookup and the add happen under one lock on the shared static
                        // collection, so the session state found is the one that receives the
                        // event.
                        synchronized (queuedEvents) {
                            SessionEventsState eventsState = queuedEvents.c(accessTokenAppIdPair);
                            // If the collection returns no state for this pair, the event is
                            // silently discarded.
                            if (eventsState != null) {
                                eventsState.a(appEvent);
                            }
                        }
                        String loggerString = AppEventsLoggerImpl.c;
                        // An immediate flush happens only when flush behavior is not EXPLICIT_ONLY
                        // and more than 100 events are queued; at 101 events, for example, a flush
                        // with EVENT_THRESHOLD runs. Under EXPLICIT_ONLY, control still reaches
                        // the timer branch below.
                        if (AppEventsLoggerImpl.Companion.b() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY && AppEventQueue.a.b() > 100) {
                            AppEventQueue.d(FlushReason.EVENT_THRESHOLD);
                            return;
                        } else if (AppEventQueue.c == null) {
                            // A single delayed flush 15 seconds out is scheduled only if none is
                            // pending. AppEventQueue.c holds that future, so a burst of events
                            // does not stack timers.
                            AppEventQueue.c = AppEventQueue.b.schedule(AppEventQueue.d, 15, TimeUnit.SECONDS);
                            return;
                        } else {
                            return;
                        }
                    } catch (Throwable throwable) {
                        CrashShieldHandler.a(AppEventQueue.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                AccessTokenAppIdPair persistPair = (AccessTokenAppIdPair) this.first;
                SessionEventsState sessionEventsState = (SessionEventsState) this.second;
                AppEventCollection eventCollection = AppEventQueue.a;
                if (!CrashShieldHandler.a.contains(AppEventQueue.class)) {
                    try {
                        // Persists the pair's session events to storage through AppEventStore,
                        // with the same crash-shield handling as above.
                        AppEventStore.a(persistPair, sessionEventsState);
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.a(AppEventQueue.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                Integer code = (Integer) this.first;
                List list = (List) this.second;
                // Acts only when the code is absent from list a and present in list b. Any other
                // code leaves the retry buffer and counter untouched.
                if (!CollectionsKt.p(AppEventsConversionsAPITransformerWebRequests.a, code) && CollectionsKt.p(AppEventsConversionsAPITransformerWebRequests.b, code)) {
                    // Retry cap: with e at 4, the batch is prepended and e becomes 5. The next
                    // qualifying failure clears the whole buffer and resets e to 0 instead of
                    // prepending.
                    if (AppEventsConversionsAPITransformerWebRequests.e >= 5) {
                        AppEventsConversionsAPITransformerWebRequests.a().clear();
                        AppEventsConversionsAPITransformerWebRequests.e = 0;
                        return;
                    }
                    // Inserting at index 0 puts the returned events ahead of anything queued
                    // since.
                    AppEventsConversionsAPITransformerWebRequests.a().addAll(0, list);
                    AppEventsConversionsAPITransformerWebRequests.e++;
                    return;
                } else {
                    return;
                }
            case 3:
                Context context = (Context) this.first;
                AppEventsLoggerImpl appEventsLoggerImpl = (AppEventsLoggerImpl) this.second;
                Bundle bundle = new Bundle();
                // The two arrays are parallel, 11 entries each: the class name at index i is
                // reported under the key at the same index.
                String[] kitClassNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] kitKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int kitsBitmask = 0;
                // Each class that loads sets its key to 1 in the bundle and bit i in the mask. If
                // only the first two classes are present, the mask is 0b11, which is 3. A missing
                // class is skipped silently.
                for (int kitIndex = 0; kitIndex < 11; kitIndex++) {
                    String className = kitClassNames[kitIndex];
                    try {
                        Class.forName(className);
                        bundle.putInt(kitKeys[kitIndex], 1);
                        kitsBitmask |= 1 << kitIndex;
                    } catch (ClassNotFoundException ignored) {
                    }
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The stored mask defaults to 0, so the event is logged, and the new mask saved,
                // only when the detected set differs. When no class is present on a first run, 0
                // equals the default and nothing is written or logged.
                if (sharedPreferences.getInt("kitsBitmask", 0) != kitsBitmask) {
                    // apply() commits in the background, so the event below is logged without
                    // waiting for the write.
                    sharedPreferences.edit().putInt("kitsBitmask", kitsBitmask).apply();
                    appEventsLoggerImpl.g("fb_sdk_initialize", bundle);
                    return;
                }
                return;
            case 4:
                AppStartTrace appStartTrace = (AppStartTrace) this.first;
                GeneratedMessageLite.Builder builder = (TraceMetric.Builder) this.second;
                Timer timer = AppStartTrace.x;
                // Builds the TraceMetric from the builder and hands it to appStartTrace.b, tagged
                // FOREGROUND_BACKGROUND.
                appStartTrace.b.c((TraceMetric) builder.o(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
            case 5:
                Context audioContext = (Context) this.first;
                ConditionVariable conditionVariable = (ConditionVariable) this.second;
                // The static field is assigned before conditionVariable.e() is called, so any code
                // released through that variable finds the manager already set.
                AudioManagerCompat.a = (AudioManager) audioContext.getSystemService("audio");
                conditionVariable.e();
                return;
            case 6:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) this.first;
                String eventString = (String) this.second;
                // Forwards the string to the listener kept in the dispatcher, on whatever thread
                // runs this runnable.
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                String utilValue = Util.a;
                audioRendererEventListener.e(eventString);
                return;
            case 7:
                AudioRendererEventListener.EventDispatcher codecEventDispatcher = (AudioRendererEventListener.EventDispatcher) this.first;
                CodecParameters codecParameters = (CodecParameters) this.second;
                // Forwards the codec parameters to the same dispatcher-held listener through its C
                // callback.
                AudioRendererEventListener codecEventListener = codecEventDispatcher.b;
                String codecUtilValue = Util.a;
                codecEventListener.C(codecParameters);
                return;
            case 8:
                BackgroundThreadStateHandler backgroundThreadStateHandler = (BackgroundThreadStateHandler) this.first;
                // Applies the update function to the current state e and stores the result before
                // posting it. The new state is therefore kept even when the post below is skipped.
                Object newState = ((Function) this.second).apply(backgroundThreadStateHandler.e);
                backgroundThreadStateHandler.e = newState;
                StateHandlerRunnable stateHandlerRunnable = new StateHandlerRunnable(backgroundThreadStateHandler, newState, (byte) 1);
                HandlerWrapper handlerWrapper = backgroundThreadStateHandler.b;
                // The runnable carrying the new state is posted only while the thread of
                // handlerWrapper.f() is still alive. Once that thread has ended, the update stays
                // local.
                if (handlerWrapper.f().getThread().isAlive()) {
                    handlerWrapper.j(stateHandlerRunnable);
                    return;
                }
                return;
            case 9:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.second;
                // Cancels every id returned by workDatabase.w().n(), one call each. An empty list
                // does nothing.
                for (String workId : (List<String>) workDatabase.w().n()) {
                    CancelWorkRunnable.a(workManagerImpl, workId);
                }
                return;
            case 10:
                // The UUID is turned into its string form because CancelWorkRunnable.a takes the
                // id as a String.
                CancelWorkRunnable.a((WorkManagerImpl) this.first, ((UUID) this.second).toString());
                return;
            case 11:
                String eventName = (String) this.first;
                Bundle eventParameters = (Bundle) this.second;
                if (!CrashShieldHandler.a.contains(CodelessLoggingEventListener.class)) {
                    try {
                        // A fresh AppEventsLogger is built on the SDK's application context for
                        // each event, then logs the name and parameters.
                        Context appContext = FacebookSdk.a();
                        new AppEventsLogger(appContext).a.d(eventName, eventParameters);
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.a(CodelessLoggingEventListener.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 12:
                ComponentActivity componentActivity = (androidx.activity.ComponentActivity) this.first;
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.second;
                int activityValue = androidx.activity.ComponentActivity.v;
                // Adds an observer built from the dispatcher and the activity to
                // componentActivity.a. The v read is not used.
                componentActivity.a.a(new LifecycleDispatchObserver(onBackPressedDispatcher, componentActivity, (byte) 0));
                return;
            case 13:
                List<ConstraintListener> listeners = (List<ConstraintListener>) this.first;
                ConstraintTracker constraintTracker = (ConstraintTracker) this.second;
                // Every listener in the captured list receives the tracker's current value e, in
                // list order.
                for (ConstraintListener listener : listeners) {
                    listener.a(constraintTracker.e);
                }
                return;
            case 14:
                ((DefaultSpecialEffectsController) this.first).a((SpecialEffectsController.Operation) this.second);
                return;
            case 15:
                DeviceCacheManager deviceCacheManager = (DeviceCacheManager) this.first;
                Context cacheContext = (Context) this.second;
                AndroidLogger androidLogger = DeviceCacheManager.c;
                // Loads the preferences only once: if they are already cached or the context is
                // null, nothing changes.
                if (deviceCacheManager.a == null && cacheContext != null) {
                    SharedPreferences perfPreferences = cacheContext.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    perfPreferences.contains("");
                    deviceCacheManager.a = perfPreferences;
                    return;
                }
                return;
            case 16:
                throw null;
            case 17:
                Map.Entry entry = (Map.Entry) this.first;
                Event event = (Event) this.second;
                ((EventHandler) entry.getKey()).a(event);
                return;
            case 18:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                try {
                    // Completes the task with the result of firebaseMessaging.a(), or fails it
                    // with the thrown Exception. Errors are not caught and propagate out of run.
                    taskCompletionSource.b(firebaseMessaging.a());
                    return;
                } catch (Exception exception) {
                    taskCompletionSource.a(exception);
                    return;
                }
            case 19:
                ArrayList callbackResponses = (ArrayList) this.first;
                GraphRequestBatch graphRequestBatch = (GraphRequestBatch) this.second;
                // getClass() checks that the batch is not null before any callback runs.
                graphRequestBatch.getClass();
                Iterator pairs = callbackResponses.iterator();
                while (pairs.hasNext()) {
                    Pair pair = (Pair) pairs.next();
                    GraphRequest.Callback callback = (GraphRequest.Callback) pair.first;
                    Object response = pair.second;
                    // A null response throws here, before its callback is invoked.
                    response.getClass();
                    callback.a((GraphResponse) response);
                }
                // Batch-level callbacks in graphRequestBatch.d run only after every per-request
                // callback above has received its response.
                Iterator batchCallbacks = graphRequestBatch.d.iterator();
                while (batchCallbacks.hasNext()) {
                    ((GraphRequestBatch.Callback) batchCallbacks.next()).a(graphRequestBatch);
                }
                return;
            case 20:
                CancellableContinuationImpl cancellableContinuationImpl = (CancellableContinuationImpl) this.first;
                HandlerContext handlerContext = (HandlerContext) this.second;
                int handlerValue = HandlerContext.g;
                // Resumes the continuation through its C method, with the handler context and Unit
                // as the value.
                cancellableContinuationImpl.C(handlerContext, Unit.INSTANCE);
                return;
            case 21:
                ImageDownload imageDownload = (ImageDownload) this.first;
                TaskCompletionSource downloadCompletionSource = (TaskCompletionSource) this.second;
                try {
                    // Same completion pattern as case 18: a success value from imageDownload.a(),
                    // or failure with the caught Exception.
                    downloadCompletionSource.b(imageDownload.a());
                    return;
                } catch (Exception exception) {
                    downloadCompletionSource.a(exception);
                    return;
                }
            case 22:
                InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResultCallback purchaseQueryResultCallback = (InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResultCallback) this.first;
                InAppPurchaseUtils.IAPProductType productType = (InAppPurchaseUtils.IAPProductType) this.second;
                InAppPurchaseBillingClientWrapperV8Plus.Companion companion = InAppPurchaseBillingClientWrapperV8Plus.E;
                if (!CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV8Plus.class)) {
                    try {
                        // The result delivered to the callback is built from the product type
                        // alone.
                        purchaseQueryResultCallback.a(new InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResult(productType));
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV8Plus.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 23:
                ((Consumer) this.first).accept((TerminationInfo) this.second);
                return;
            case 24:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int serviceValue = JobInfoSchedulerService.a;
                // Passing false to jobFinished tells JobScheduler that the job should not be
                // rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 25:
                LoginLogger loginLogger = (LoginLogger) this.first;
                Bundle heartbeatParameters = (Bundle) this.second;
                ScheduledExecutorService scheduledExecutorService = LoginLogger.d;
                if (!CrashShieldHandler.a.contains(LoginLogger.class)) {
                    try {
                        // Logs a login heartbeat event with the captured parameters, inside the
                        // crash-shield gate for LoginLogger.
                        loginLogger.a("fb_mobile_login_heartbeat", heartbeatParameters);
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.a(LoginLogger.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 26:
                MaterialButton materialButton = (MaterialButton) this.first;
                Runnable action = (Runnable) this.second;
                int[] buttonValues = MaterialButton.N;
                // The action runs first, then any saved layout params in C are restored and
                // cleared, and z is reassigned. requestLayout is called in every case, even when C
                // was null.
                action.run();
                LinearLayout.LayoutParams layoutParams = materialButton.C;
                if (layoutParams != null) {
                    materialButton.setLayoutParams(layoutParams);
                    materialButton.C = null;
                    materialButton.z = -2.14748365E9f;
                }
                materialButton.requestLayout();
                return;
            case 27:
                ((androidx.media3.common.util.Consumer) this.first).accept((MediaSourceEventListener) this.second);
                return;
            case 28:
                View view = (View) this.first;
                MetadataViewObserver metadataViewObserver = (MetadataViewObserver) this.second;
                HashMap observerMap = MetadataViewObserver.e;
                if (!CrashShieldHandler.a.contains(MetadataViewObserver.class)) {
                    try {
                        // Only EditText views are handed to the observer. Any other view type is
                        // ignored without error.
                        if (view instanceof EditText) {
                            metadataViewObserver.b(view);
                            return;
                        }
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.a(MetadataViewObserver.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            default:
                ((VideoSink.Listener) this.first).a((VideoSize) this.second);
                return;
        }
    }

    public DispatchRunnable2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
