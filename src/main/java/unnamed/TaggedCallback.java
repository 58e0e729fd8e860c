/*
 * Adapts one stored target object to many unrelated callback interfaces, so a single class can
 * serve as each small callback the program needs. Every method casts target to the type it expects
 * and forwards to it. The constructor's target must therefore match whichever method will be
 * called, or a ClassCastException follows. tag matters only in b and y, where it picks among
 * several target types and actions.
 */
package unnamed;

import ads_mobile_sdk.ix1;
import ads_mobile_sdk.t44;
import ads_mobile_sdk.z40;

import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.compose.State;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.ts.SeiReader;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;

import io.zalritec.stashapp.ui.auth.signin.SignInActivity;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

import kotlinx.coroutines.CoroutineScope;

public final class TaggedCallback implements ImageRequest.Callback, ProgressiveMediaExtractor.Factory, Deferred.DeferredHandler, ReorderingBufferQueue.OutputConsumer, OnSuccessListener, CorePixelDp, Consumer, StaticLayoutBuilderConfigurer, SynchronizationGuard.CriticalSection, Continuation, WebViewCompat.WebViewStartUpCallback, OnCompleteListener, z40, ix1 {
    /**
     * Selects the branch in b and y; every other method ignores it.
     */
    public final byte tag;
    public final Object target;

    public TaggedCallback(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void a(ImageResponse imageResponse) {
        ProfilePictureView.e((ProfilePictureView) this.target, imageResponse);
    }

    @Override
    public final void accept(Object obj) {
        ((ImmutableList.Builder) this.target).h((CuesWithTiming) obj);
    }

    /**
     * Tag 13 treats target as a t44 and any other tag as another TaggedCallback. Either way the
     * result is posted through a new Handler on the main looper, so the work runs on the main
     * thread even when this is called from elsewhere.
     */
    public final void b(final WebViewStartUpResult webViewStartUpResult) {
        switch (this.tag) {
            case 13:
                t44 callback = (t44) this.target;
                WeakHashMap weakHashMap = WebViewCompat.a;
                // Once posted, only the TaskRunnable2 tag, 16 here versus 17 below, tells the two
                // kinds of target apart.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable2(callback, webViewStartUpResult, (byte) 16));
                return;
            default:
                TaggedCallback taggedCallback = (TaggedCallback) this.target;
                new Handler(Looper.getMainLooper()).post(new TaskRunnable2(taggedCallback, webViewStartUpResult, (byte) 17));
                return;
        }
    }

    /**
     * Scales by the target State's density: f = 10 with density 2.5 returns 25.
     */
    public final float c(float f) {
        return ((State) this.target).k.getDensity() * f;
    }

    @Override
    public final Object g(Task task) {
        // The task is never inspected, so a successful or a failed completion releases one count
        // of the latch alike. The continuation's own result is null.
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = Utils.a;
        countDownLatch.countDown();
        return null;
    }

    @Override
    public final CoroutineScope get() {
        return (CoroutineScope) this.target;
    }

    @Override
    public final void h(Provider provider) {
        // The listener is registered with the provided remote-config instance first, and only then
        // is the registration logged.
        CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener = (CrashlyticsRemoteConfigListener) this.target;
        ((FirebaseRemoteConfigInterop) provider.get()).a(crashlyticsRemoteConfigListener);
        Logger.a.b("Registering RemoteConfig Rollouts subscriber", null);
    }

    @Override
    public final void n(long j, ParsableByteArray parsableByteArray) {
        CeaUtil.a(j, parsableByteArray, ((SeiReader) this.target).b);
    }

    /**
     * Cancelling with false lets an already running scheduled job finish rather than interrupting
     * it, whatever the task's outcome.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value is passed unchanged to the stored SignInResultHandler.
        List list = SignInActivity.FACEBOOK_PERMISSIONS;
        ((SignInResultHandler) this.target).invoke(obj);
    }

    /**
     * Tags 9 to 11 and the default each run one store or uploader action. Only tags 9 and 10
     * return a value; the others return null.
     */
    @Override
    public final Object y() {
        Object result;
        switch (this.tag) {
            case 9:
                result = ((ClientHealthMetricsStore) this.target).c();
                break;
            case 10:
                result = ((EventStore) this.target).G();
                break;
            case 11:
                ((Uploader) this.target).i.a();
                result = null;
                break;
            default:
                // Default tag: for each TransportContext in workInitializer.b.h0(), calls c.a with
                // that context and 1, once per context, so an empty list does nothing.
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                for (TransportContext transportContext : (List<TransportContext>) workInitializer.b.h0()) {
                    workInitializer.c.a(transportContext, 1);
                }
                result = null;
                break;
        }
        return result;
    }
}
