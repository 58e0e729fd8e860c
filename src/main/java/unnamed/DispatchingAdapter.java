/*
 * A small callback object that implements many library callback interfaces and holds two captured
 * values whose types depend on the callback it stands in for. Each interface method casts primary
 * and secondary to the types it expects and forwards them to the real target, so an instance only
 * fits the method matching how it was built; a cast that does not match throws ClassCastException.
 * The kind byte is read only by then(Task), invoke(Object), onComplete(Task) and execute(), where
 * it picks a branch; the other methods ignore it. The fields are final, so an instance never
 * changes after construction.
 */
package unnamed;

import ads_mobile_sdk.bi3;

import android.app.Activity;
import android.content.Intent;
import android.os.Trace;
import android.util.Log;

import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ThrowingRunnable;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.work.DirectExecutor;

import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzay;
import com.google.android.gms.internal.consent_sdk.zzbe;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzbp;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzbs;
import com.google.android.gms.internal.consent_sdk.zzcz;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.crypto.tink.internal.KeysetHandleInterface;
import com.google.crypto.tink.internal.PrimitiveRegistry;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient;

import io.zalritec.stashapp.ui.main.ConsentForm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingAdapter
          implements ViewIndexingTrigger.OnShakeListener, ComponentFactory, SuccessContinuation, 
           Continuation, ListenerSet.Event, ListenerSet.IterationFinishedEvent, OnCompleteListener,
            PlatformServiceClient.CompletedListener,
            ConsentInformation.OnConsentInfoUpdateSuccessListener, ThrowingRunnable, Consumer,
             FileDownloadTask.Callback, Deferred.DeferredHandler, PrimitiveWrapper.PrimitiveFactory,
             TextRangeScopeMeasurePolicy, SynchronizationGuard.CriticalSection,
             CallbackToFutureAdapter.Resolver {
        // Selects which callback behaviour this instance performs; primary and secondary hold its captured values.
        public final byte kind;
        public final Object primary;
        public final Object secondary;

        /**
         * Always sets kind 1, with the tracing name in secondary and the component in primary,
         * which is the layout create(ComponentContainer) reads.
         */
        public DispatchingAdapter(String constructor, Component xyz) {

          kind = 1;

          this.secondary = constructor;
          this.primary = xyz;
        }
        /**
         * General form: the caller picks the kind and both captured values, and must match them to
         * the callback the instance will be used as.
         */
        public DispatchingAdapter(Object xNum, Object expeditionFactory, byte yNum) {
          kind = yNum;
          primary = xNum;
          secondary = expeditionFactory;
        }
        /**
         * Fixes kind 14, which no switch names, so invoke(Object) takes its default branch and
         * passes event untyped to the listener's b. The long argument is dropped.
         */
        public DispatchingAdapter(AnalyticsListener.EventTime eventTime, Object event, long unused) {
            kind = 14;
            primary = eventTime;
            secondary = event;
          }

        /**
         * Wraps the component's own factory so its creation shows as a trace section named after
         * secondary. The finally block ends the section even when creation throws, which keeps
         * begin and end calls paired on this thread.
         */
        @Override
        public final Object create(ComponentContainer container) {
          String name;
          Component param;
            name = (String) secondary;
            param = (Component) primary;

            try {
                Trace.beginSection(name);
                return param.f.create(container);
            } finally {
                Trace.endSection();
            }
          }
        
        @Override
        public final void accept(Object listener) {
            // Hands one listener the load data together with the dispatcher's a and b values.
            MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) primary;
            MediaLoadData mediaLoadData = (MediaLoadData) secondary;
            MediaSourceEventListener listener2 = (MediaSourceEventListener) listener;
            listener2.e0(eventDispatcher.a, eventDispatcher.b, mediaLoadData);
        }
          
        @Override
        public final void onConsentInfoUpdateSuccess() {
        Activity activity = (Activity) primary;
        ConsentForm consentForm = (ConsentForm) secondary;
        final ConsentFormDismissListener consentFormDismissListener = new ConsentFormDismissListener(consentForm);
        zza consentSdk = zza.a(activity);
        // When the check on the consent object's b() holds, the dismiss listener is called at once
        // with null and no form is fetched. Otherwise the current time is added to a queue on the
        // consent object before the form is looked up.
        if (consentSdk.b().a()) {
            consentFormDismissListener.onConsentFormDismissed(null);
            return;
        }
        ((Queue) consentSdk.d().i.get()).add(Long.valueOf(System.currentTimeMillis()));
        final zzbq formProvider = consentSdk.c();
        zzcz.a();
        final zzbo onFormLoaded = new zzbo(activity, consentFormDismissListener);
        final zzbp onFormLoadFailed = new zzbp(consentFormDismissListener);
        zzcz.a();
        final zzbs formData = (zzbs) formProvider.c.get();
        // Without stored form data, the failure callback receives an error and no form is built.
        if (formData == null) {
            onFormLoadFailed.a(new zzg(3, "No available form can be built.").a());
            return;
        }
        final zzbe form = ((zzay) formProvider.a.k()).a(formData).k().j();
        // The flag n is set on the built form before b starts it with the load and failure
        // callbacks.
        form.n = true;
        form.b(onFormLoaded, onFormLoadFailed);
    }
    
    @Override
    public final void invoke(Object listener, FlagSet eventFlags) {
        DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) primary;
        Player player = (Player) secondary;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Runs after a round of listener notifications. Each listener gets the player plus an
        // Events object built from the flags raised in that round and the collector's e.
        analyticsListener.onEvents(player, new AnalyticsListener.Events(eventFlags, defaultAnalyticsCollector.e));
      }

    @Override
    public final void onComplete(File file) {
        ModelManager.TaskHandler taskHandler = (ModelManager.TaskHandler) primary;
        Model model = (Model) secondary;
        // The model and file are stored on the handler before h runs, so h sees both. When h is
        // null, the values are only stored.
        taskHandler.g = model;
        taskHandler.f = file;
        Runnable runnable = taskHandler.h;
        if (runnable != null) {
            runnable.run();
        }
    }



    public final Object create(KeysetHandleInterface.Entry entry) {
        PrimitiveRegistry primitiveRegistry = (PrimitiveRegistry) primary;
        PrimitiveWrapper primitiveWrapper = (PrimitiveWrapper) secondary;
        // Builds the primitive for one keyset entry by passing the entry's key and the wrapper's
        // b() value to the registry's a.
        return primitiveRegistry.a(entry.getKey(), primitiveWrapper.b());
    }

    @Override
    public final Task then(Object obj) {
        ConfigCacheClient configCacheClient = (ConfigCacheClient) primary;
        ConfigContainer configContainer = (ConfigContainer) secondary;
        Void result = (Void) obj;
        HashMap hashMap = ConfigCacheClient.d;
        // The incoming value is ignored. Under the client's lock, the cache's c is replaced with
        // an already completed task holding the container, and the caller gets a separate
        // completed task with the same container.
        synchronized (configCacheClient) {
            configCacheClient.c = Tasks.forResult(configContainer);
        }
        return Tasks.forResult(configContainer);
    }

    @Override
    public final Object then(Task obj) {
        // Kind 3 delegates to the fetch handler's b with 0 and the captured map. Kind 4 records
        // the outcome of a fetch. Any other kind handles the real-time connection task.
        switch (kind) {
            case 3 :
             ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) primary;
             return configFetchHandler.b(obj, 0L, (HashMap) secondary);
            case 4 :
            ConfigFetchHandler configFetchHandler2 = (ConfigFetchHandler) primary;
            Date date = (Date) secondary;
            // Success writes status -1 plus the captured date's time. A throttling exception
            // writes 2, any other exception writes 1, and a failed task with no exception writes
            // nothing. Each write happens while holding the prefs client's b.
            if (obj.p()) {
                ConfigSharedPrefsClient configSharedPrefsClient = configFetchHandler2.g;
                synchronized (configSharedPrefsClient.b) {
                    configSharedPrefsClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                }
            } else {
                Exception exception = obj.k();
                if (exception != null) {
                    if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                        ConfigSharedPrefsClient configSharedPrefsClient2 = configFetchHandler2.g;
                        synchronized (configSharedPrefsClient2.b) {
                            configSharedPrefsClient2.a.edit().putInt("last_fetch_status", 2).apply();
                        }
                    } else {
                        ConfigSharedPrefsClient configSharedPrefsClient3 = configFetchHandler2.g;
                        synchronized (configSharedPrefsClient3.b) {
                            configSharedPrefsClient3.a.edit().putInt("last_fetch_status", 1).apply();
                        }
                    }
                }
            }
            // Returns the input task untouched, so later steps in the chain see the original
            // result or failure.
            return obj;
            default:
            ConfigRealtimeHttpClient configRealtimeHttpClient = (ConfigRealtimeHttpClient) primary;
            Task task = (Task) secondary;
            int[] values = ConfigRealtimeHttpClient.r;
            InputStream inputStream = null;
            InputStream errorStream = null;
            Integer responseCode = null;
            try {
                // A failed connection task becomes an IOException carrying the task's exception,
                // so it goes through the same catch and finally as a failed read.
                if (!task.p()) {
                    throw new IOException(task.k());
                }
                configRealtimeHttpClient.f = (HttpURLConnection) task.l();
                inputStream = configRealtimeHttpClient.f.getInputStream();
                errorStream = configRealtimeHttpClient.f.getErrorStream();
                // The connection stays in f for the whole attempt because the finally block reads
                // its error stream again for a 403.
                responseCode = configRealtimeHttpClient.f.getResponseCode();
                // Only a 200 sets c to 8, calls p.e with 0, and starts reading by building g from
                // the connection and calling its c(). Other codes leave the work to the finally
                // block.
                if (responseCode == 200) {
                    synchronized (configRealtimeHttpClient) {
                        configRealtimeHttpClient.c = 8;
                    }
                    configRealtimeHttpClient.p.e(0, ConfigSharedPrefsClient.f);
                    (configRealtimeHttpClient.g = configRealtimeHttpClient.j(configRealtimeHttpClient.f)).c();
                }
            } catch (IOException e) {
                // When e is set, the IOException is not logged and c is set to 8 as on success.
                // Otherwise the exception is logged and the finally block decides what happens
                // next.
                if (configRealtimeHttpClient.e) {
                    synchronized (configRealtimeHttpClient) {
                        configRealtimeHttpClient.c = 8;
                    }
                } else {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                }
            } finally {
                // Closes both streams and clears b under the lock, whatever happened above, before
                // the outcome is chosen.
                configRealtimeHttpClient.b(inputStream, errorStream);
                synchronized (configRealtimeHttpClient) {
                    configRealtimeHttpClient.b = false;
                }
                // If e is not set and there is either no response code (a failed task or an
                // IOException) or d accepts the code, the current time goes to k and h runs.
                // Otherwise a non-200 code goes to g as a server exception: say a 500 reaches this
                // point, the message shows 500, while a 403 takes its message from f applied to
                // the error stream.
                if (!configRealtimeHttpClient.e && (responseCode == null || ConfigRealtimeHttpClient.d(responseCode))) {
                    configRealtimeHttpClient.k(new Date(System.currentTimeMillis()));
                    configRealtimeHttpClient.h();
                } else if (responseCode != null && responseCode != 200) {
                    String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                    if (responseCode == 403) {
                        format = ConfigRealtimeHttpClient.f(configRealtimeHttpClient.f.getErrorStream());
                    }
                    configRealtimeHttpClient.g(new FirebaseRemoteConfigServerException(responseCode, format, 0));
                } else {
                    // A 200 that d does not accept, or no response code while e is set, goes straight to h.
                    configRealtimeHttpClient.h();
                }
            }
            // Reached when no exception escapes the try. The connection and g are cleared, and a
            // completed null task is returned, including after a handled failure.
            configRealtimeHttpClient.f = null;
            configRealtimeHttpClient.g = null;
            return Tasks.forResult(null);
        }
       }
    
   @Override
   public final void handle(Provider provider) {
        // Passes the same provider to two handlers in turn, primary first. If the first throws,
        // the second is not called.
        Deferred.DeferredHandler deferredHandler = (Deferred.DeferredHandler) primary;
        Deferred.DeferredHandler deferredHandler2 = (Deferred.DeferredHandler) secondary;
        deferredHandler.handle(provider);
        deferredHandler2.handle(provider);
    }

    public final void onShake() {

        FetchedAppSettings fetchedAppSettings = (FetchedAppSettings) primary;
        String appId = (String) secondary;
        CodelessManager codelessManager = CodelessManager.INSTANCE;
        // The whole check is skipped while CrashShieldHandler.a holds the CodelessManager class.
        // Any Throwable goes to CrashShieldHandler.a instead of propagating to the caller.
        if (!CrashShieldHandler.a.contains(CodelessManager.class)) {
            try {
                boolean appSettingsEnabled = false;
                // Null settings count as disabled. Both g from the settings and
                // UserSettingsManager.d() must be true before any work starts.
                if (fetchedAppSettings != null) {
                    appSettingsEnabled = fetchedAppSettings.g;
                }
                FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
                boolean setupEnabled = UserSettingsManager.d();
                if (appSettingsEnabled && setupEnabled) {
                    if (!CrashShieldHandler.a.contains(codelessManager)) {
                        try {
                            // h is set before the task is submitted, so later shakes submit
                            // nothing while h stays true. The task receives the captured app id.
                            if (!CodelessManager.h) {
                                CodelessManager.h = true;
                                FacebookSdk.d().execute(new CodelessCheckTask(appId, (byte) 0));
                            }
                        } catch (Throwable th) {
                            CrashShieldHandler.a(codelessManager, th);
                        }
                    }
                }
            } catch (Throwable th) {
                CrashShieldHandler.a(CodelessManager.class, th);
            }
        }
	
    }
    
    @Override
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime;
        // Kinds 6 to 13 each cast secondary to one payload type and call the matching listener
        // method with the event time from primary. Any other kind, including 14 from the event
        // constructor, passes secondary as is to b.
        switch(this.kind){
            case 6 :
            Exception exc = (Exception) secondary;
            eventTime = (AnalyticsListener.EventTime) primary;
            AnalyticsListener analyticsListener = (AnalyticsListener) listener;
            analyticsListener.q(eventTime, exc);
            break;
            case 7 :
            MediaLoadData mediaLoadData = (MediaLoadData) secondary;
            eventTime = (AnalyticsListener.EventTime) primary;
            AnalyticsListener analyticsListener2 = (AnalyticsListener) listener;
            analyticsListener2.P(eventTime, mediaLoadData);
            break;
            case 8 :
            PlaybackParameters playbackParameters = (PlaybackParameters) secondary;
            eventTime = (AnalyticsListener.EventTime) primary;
            AnalyticsListener analyticsListener3 = (AnalyticsListener) listener;
            analyticsListener3.onPlaybackParametersChanged(eventTime, playbackParameters);
            break;
            case 9 :
            Tracks tracks = (Tracks) secondary;
            eventTime = (AnalyticsListener.EventTime) primary;
            AnalyticsListener analyticsListener4 = (AnalyticsListener) listener;
            analyticsListener4.onTracksChanged(eventTime, tracks);
            break;
            case 10 :
            DecoderCounters decoderCounters = (DecoderCounters) secondary;
            eventTime = (AnalyticsListener.EventTime) primary;
            AnalyticsListener analyticsListener5 = (AnalyticsListener) listener;
            analyticsListener5.j(eventTime, decoderCounters);
            break;
            case 11 :
            Metadata metadata = (Metadata) secondary;
            eventTime = (AnalyticsListener.EventTime) primary;
            AnalyticsListener analyticsListener6 = (AnalyticsListener) listener;
            analyticsListener6.onMetadata(eventTime, metadata);
            break;
            case 12 :
            PlaybackException playbackException = (PlaybackException) secondary;
            eventTime = (AnalyticsListener.EventTime) primary;
            AnalyticsListener analyticsListener7 = (AnalyticsListener) listener;
            analyticsListener7.g(eventTime, playbackException);
            break;
            case 13 :
            VideoSize videoSize = (VideoSize) secondary;
            eventTime = (AnalyticsListener.EventTime) primary;
            AnalyticsListener analyticsListener8 = (AnalyticsListener) listener;
            analyticsListener8.onVideoSizeChanged(eventTime, videoSize);
            int i = videoSize.a;
            break;
        default:
          Object obj = secondary;
          eventTime = (AnalyticsListener.EventTime) primary;
          analyticsListener = (AnalyticsListener) listener;
          analyticsListener.b(eventTime, obj);
      }
    }
    
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Executor executor = (Executor) primary;
        Function0 block = (Function0) secondary;
        // One flag, starting false, is shared by the listener added to the future and by the task
        // run on the executor.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
    
        AbstractResolvableFuture abstractResolvableFuture = completer.c;
        // The listener is attached before the task is submitted and runs on whichever thread
        // completes the future, because DirectExecutor runs it inline. With no future in the
        // completer, only the task is started.
        if (abstractResolvableFuture != null) {
            abstractResolvableFuture.addListener(new SetTrueRunnable(atomicBoolean, (byte) 2), DirectExecutor.INSTANCE);
        }

        executor.execute(new CompleterTask(atomicBoolean, completer, block, (byte) 1));
        // The returned object only labels the future; the result arrives later through the
        // completer.
        return Unit.INSTANCE;
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 16 hands the captured intent to the service's a, whatever the task's outcome. Any
        // other kind removes the captured completion source from the owner's e while holding the
        // owner's f.
        switch (kind) {
            case 16 : 
            EnhancedIntentService enhancedIntentService = (EnhancedIntentService) primary;
            Intent intent = (Intent) secondary;
            int i = EnhancedIntentService.f;
            enhancedIntentService.a(intent);
            break;
            default: 
            bi3 taskOwner = (bi3) primary;
            final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) secondary;
            synchronized (taskOwner.f) {
                taskOwner.e.remove(taskCompletionSource);
            }
        }
    }
    
    @Override
    public final void run() {
        MediaCodecRenderer mediaCodecRenderer = (MediaCodecRenderer) primary;
        FormatHolder formatHolder = (FormatHolder) secondary;
        // Computes U from the format holder, w and 0, and stores the result in C_2. Any exception
        // from U propagates to whoever runs this ThrowingRunnable.
        mediaCodecRenderer.C_2.set(mediaCodecRenderer.U(formatHolder, mediaCodecRenderer.w, 0));
    }
    
    
    @Override
    public final Object execute() {
        // Kind 25 hands the list to the uploader's c.J0. Any other kind records one dropped-event
        // entry per map entry, with the value as the count and the key as the string: a key mapped
        // to 3 gives one call with 3 and INVALID_PAYLOD. An empty map records nothing, and a value
        // that is not an Integer throws ClassCastException. Both branches return null.
        switch (kind) {
            case 25 : 
                Uploader uploader = (Uploader) primary;
                 ArrayList arrayList =  (ArrayList) secondary;
                uploader.c.J0(arrayList);
                return null;
            default :
            Uploader uploader2 = (Uploader) primary;
            HashMap hashMap = (HashMap) secondary;
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                uploader2.i.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
            }
            return null;
        }
    }
}
