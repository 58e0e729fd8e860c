/*
 * Carries out one deferred action per instance. The constructor stores a target, an argument and a
 * selector byte, and run() switches on that byte. Each branch casts target and argument to the
 * types it expects, then forwards the argument to the target or to listeners reached through it.
 * Branches share nothing, and the instance holds only its three final fields, so calling run()
 * again repeats the same branch. A non-null target or argument of the wrong type for its selector
 * throws ClassCastException when run() reaches the cast.
 */
package unnamed;

import ads_mobile_sdk.al3;
import ads_mobile_sdk.cl3;
import ads_mobile_sdk.e62;
import ads_mobile_sdk.el3;
import ads_mobile_sdk.f11;
import ads_mobile_sdk.g44;
import ads_mobile_sdk.hw1;
import ads_mobile_sdk.i01;
import ads_mobile_sdk.i44;
import ads_mobile_sdk.ja;
import ads_mobile_sdk.ka;
import ads_mobile_sdk.lx2;
import ads_mobile_sdk.n44;
import ads_mobile_sdk.t44;
import ads_mobile_sdk.zw3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.WakeLockManager;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.room.TransactionExecutor;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.model.WorkGenerationalId;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.SettableFuture;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Timer;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.text.Charsets;

/**
 * Runs one of several deferred tasks, chosen by {@link #taskType}, on a target with one argument.
 */
public final class TaskRunnable2 implements Runnable {

    /**
     * Picks the branch in run(): values 0 to 26 select a specific case, and any other value,
     * including negative bytes, runs the default branch.
     */
    public final byte taskType;
    /**
     * Receiver of the action, and its required type depends on taskType: a PlayerView for 0, a
     * plain Runnable for 6, the bytes to write for 7 and a String for 12 and 14.
     */
    public final Object target;
    /**
     * Value handed to or alongside the target, for example the TransactionExecutor notified after
     * the task for 6, or the Runnable to execute for 24.
     */
    public final Object argument;

    /**
     * Stores the values without checking that they match taskType, so a mismatch only shows up
     * once run() casts them. The byte cast is a no-op because the parameter is already a byte.
     */
    public TaskRunnable2(Object target,  Object argument, byte taskType) {
        this.taskType = (byte)taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch(this.taskType) {
            case 0: {
                PlayerView playerView = (PlayerView)this.target;
                Bitmap bitmap = (Bitmap)this.argument;
                int unusedField = PlayerView.J;
                ((PlayerView)playerView).d(bitmap);
                break;
            }
            case 1: {
                Processor processor = (Processor)this.target;
                WorkGenerationalId id = (WorkGenerationalId)this.argument;
                String tag = Processor.l;
                ArrayList listeners;
                // The listener collection is copied while holding the processor's monitor. The
                // callbacks then run outside the lock, and listeners may change the collection
                // without disturbing this iteration.
                synchronized(processor.k) {
                    listeners = new ArrayList(processor.j);
                }

                Iterator iterator = listeners.iterator();

                while(iterator.hasNext()) {
                    ExecutionListener listener = (ExecutionListener)iterator.next();
                    listener.c(id, false);
                }
                break;
            }
            case 2:
                ((ResourcesCompat.FontCallback)this.target).c((Typeface)this.argument);
                break;
            case 3: {
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper wrapper = (SidecarWindowBackend.WindowLayoutChangeCallbackWrapper)this.target;
                WindowLayoutInfo info = (WindowLayoutInfo)this.argument;
                ((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper)wrapper).c.accept(info);
                break;
            }
            case 4: {
                SphericalGLSurfaceView view = (SphericalGLSurfaceView)this.target;
                SurfaceTexture texture = (SurfaceTexture)this.argument;
                int unusedField = SphericalGLSurfaceView.l;
                // The previous texture and surface are captured before the fields are overwritten,
                // so they can be released only after every listener has received the new surface.
                SurfaceTexture oldTexture = ((SphericalGLSurfaceView)view).g;
                Surface oldSurface = ((SphericalGLSurfaceView)view).h;
                Surface surface = new Surface((SurfaceTexture)texture);
                ((SphericalGLSurfaceView)view).g = (SurfaceTexture)texture;
                ((SphericalGLSurfaceView)view).h = surface;
                Iterator iterator = ((SphericalGLSurfaceView)view).a.iterator();

                while(iterator.hasNext()) {
                    SphericalGLSurfaceView.VideoSurfaceListener listener = (SphericalGLSurfaceView.VideoSurfaceListener)iterator.next();
                    listener.E(surface);
                }

                // Either value is null when no texture had been set on the view before, and then
                // there is nothing to release.
                if (oldTexture != null) {
                    oldTexture.release();
                }

                if (oldSurface != null) {
                    oldSurface.release();
                }
                break;
            }
            case 5: {
                TimeLimiter limiter = (TimeLimiter)this.target;
                StartStopToken token = (StartStopToken)this.argument;
                ((TimeLimiter)limiter).b.b(token, 3);
                break;
            }
            case 6: {
                Runnable task = (Runnable)this.target;
                TransactionExecutor executor = (TransactionExecutor)this.argument;
                // The finally block makes the executor's follow-up call happen after every task,
                // whether the task completes or throws. An exception from the task still
                // propagates out of run() after that call.
                try {
                    task.run();
                } finally {
                    executor.a();
                }
                break;
            }
            case 7: {
                byte[] data = (byte[])this.target;
                ParcelFileDescriptor.AutoCloseOutputStream outputStream = (ParcelFileDescriptor.AutoCloseOutputStream)this.argument;
                // A failed write is logged, not rethrown. Closing in finally shuts the stream on
                // both paths, and an IOException from close is swallowed so it cannot replace the
                // logged error.
                try {
                    outputStream.write(data);
                    outputStream.flush();
                } catch (IOException e) {
                    Log.e("JavaScriptEngineUtils", "Writing to outputStream failed", e);
                } finally {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                break;
            }
            case 8: {
                // Cases 8 to 11 share one shape: take the listener from the dispatcher's b field
                // and hand it the argument. They differ only in the argument type and the listener
                // method called.
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher)this.target;
                String decoderName = (String)this.argument;
                VideoRendererEventListener listener = dispatcher.b;
                String unusedField = Util.a;
                listener.b(decoderName);
                break;
            }
            case 9: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher)this.target;
                VideoSize videoSize = (VideoSize)this.argument;
                VideoRendererEventListener listener = dispatcher.b;
                String unusedField = Util.a;
                listener.a(videoSize);
                break;
            }
            case 10: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher)this.target;
                Exception error = (Exception)this.argument;
                VideoRendererEventListener listener = dispatcher.b;
                String unusedField = Util.a;
                listener.o(error);
                break;
            }
            case 11: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher)this.target;
                CodecParameters parameters = (CodecParameters)this.argument;
                VideoRendererEventListener listener = dispatcher.b;
                String unusedField = Util.a;
                listener.n(parameters);
                break;
            }
            case 12: {
                String tree = (String)this.target;
                ViewIndexer indexer = (ViewIndexer)this.argument;
                String tag = ViewIndexer.e;
                // The body is skipped entirely while ViewIndexer.class is in the
                // CrashShieldHandler set. Any Throwable raised inside is passed to
                // CrashShieldHandler.a with that class instead of escaping run().
                if (!CrashShieldHandler.a.contains(ViewIndexer.class)) {
                    try {
                        // The tree string is encoded with the charset from Charsets.a and passed
                        // with "MD5" to Utility.u. If that call returns null, the tree is still
                        // sent, because the condition below treats null as different from the
                        // stored d.
                        byte[] bytes = tree.getBytes(Charsets.a);
                        String hash = Utility.u("MD5", bytes);
                        Date tokenDate = AccessToken.l;
                        // The token from AccessToken.Companion.b() and the value of
                        // FacebookSdk.b() are combined with the tree through
                        // ViewIndexer.Companion.a. The result and the new hash go to the indexer's
                        // b method.
                        AccessToken token = AccessToken.Companion.b();
                        // Only send the tree when it differs from the last one sent
                        if (hash == null || !hash.equals(((ViewIndexer)indexer).d)) {
                            ((ViewIndexer)indexer).b(ViewIndexer.Companion.a(tree, token, FacebookSdk.b()), hash);
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.a(ViewIndexer.class, e);
                    }
                }
                break;
            }
            case 13: {
                ViewIndexer indexer = (ViewIndexer)this.target;
                ViewIndexer$schedule$indexingTask$1 indexingTask = (ViewIndexer$schedule$indexingTask$1)this.argument;
                String tag = ViewIndexer.e;
                if (!CrashShieldHandler.a.contains(ViewIndexer.class)) {
                    try {
                        try {
                            // Cancelling the previous timer first keeps a single indexing timer
                            // per indexer. Clearing d means the first tree indexed afterwards
                            // never matches a stale hash in case 12 and is always sent.
                            Timer oldTimer = indexer.c;
                            if (oldTimer != null) {
                                oldTimer.cancel();
                            }
                            indexer.d = null;
                            Timer timer = new Timer();
                            // The task starts at once, with delay 0, and repeats every 1000 ms at
                            // a fixed rate. If one run is delayed, Timer fires the missed runs in
                            // quick succession to keep the rate.
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                            indexer.c = timer;
                        } catch (Exception e) {
                            Log.e(ViewIndexer.e, "Error scheduling indexing job", e);
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.a(ViewIndexer.class, e);
                    }
                }
                break;
            }
            case 14: {
                String viewKey = (String)((String)this.target);
                String viewText = (String)((String)this.argument);
                // getClass() throws NullPointerException when viewText is null, so a null text
                // stops this branch before the companion call.
                viewText.getClass();
                HashSet registered = ViewOnClickListener.e;
                ViewOnClickListener.Companion.b(viewKey, viewText, new float[0]);
                break;
            }
            case 15: {
                WakeLockManager manager = (WakeLockManager)((WakeLockManager)this.target);
                AtomicBoolean enabled = (AtomicBoolean)((AtomicBoolean)this.argument);
                WakeLockManager.WakeLockManagerInternal internal = ((WakeLockManager)manager).a;
                // Nothing happens when the flag reads false. Otherwise a thread named
                // ExoPlayer:WakeLockManager is started, and it receives the same AtomicBoolean, so
                // its task reads the live flag rather than the value seen here.
                if (enabled.get()) {
                    (new Thread(new androidx.media3.common.util.c(internal, enabled, (byte)2), "ExoPlayer:WakeLockManager")).start();
                }
                break;
            }
            case 16: {
                // Class.cast throws ClassCastException for a wrong type but lets null through,
                // matching the plain casts used in the other branches.
                t44 callback = (t44)t44.class.cast(this.target);
                WebViewStartUpResult result = (WebViewStartUpResult)WebViewStartUpResult.class.cast(this.argument);
                WeakHashMap pending = WebViewCompat.a;
                callback.onSuccess(result);
                break;
            }
            case 17: {
                TaggedCallback callback = (TaggedCallback)TaggedCallback.class.cast(this.target);
                WebViewStartUpResult result = (WebViewStartUpResult)WebViewStartUpResult.class.cast(this.argument);
                callback.dispatchStartUpResult(result);
                break;
            }
            case 18: {
                // Cases 18 to 22 send one event to every listener the bridge's callbacks return.
                // Each call passes getInstance() first and the argument second, and the cases
                // differ only in argument type and listener method.
                YouTubePlayerBridge bridge = (YouTubePlayerBridge)this.target;
                PlayerConstants.PlaybackQuality quality = (PlayerConstants.PlaybackQuality)((PlayerConstants.PlaybackQuality)this.argument);
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks callbacks = bridge.a;
                Iterable listeners = callbacks.getListeners();
                Iterator iterator = listeners.iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    YouTubePlayerListener listener = (YouTubePlayerListener)element;
                    listener.i(callbacks.getInstance(), quality);
                }
                break;
            }
            case 19: {
                YouTubePlayerBridge bridge = (YouTubePlayerBridge)this.target;
                PlayerConstants.PlaybackRate rate = (PlayerConstants.PlaybackRate)((PlayerConstants.PlaybackRate)this.argument);
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks callbacks = bridge.a;
                Iterable listeners = callbacks.getListeners();
                Iterator iterator = listeners.iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    YouTubePlayerListener listener = (YouTubePlayerListener)element;
                    listener.a(callbacks.getInstance(), rate);
                }
                break;
            }
            case 20: {
                YouTubePlayerBridge bridge = (YouTubePlayerBridge)this.target;
                String value = (String)((String)this.argument);
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks callbacks = bridge.a;
                Iterable listeners = callbacks.getListeners();
                Iterator iterator = listeners.iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    YouTubePlayerListener listener = (YouTubePlayerListener)element;
                    listener.c(callbacks.getInstance(), value);
                }
                break;
            }
            case 21: {
                YouTubePlayerBridge bridge = (YouTubePlayerBridge)this.target;
                PlayerConstants.PlayerError error = (PlayerConstants.PlayerError)((PlayerConstants.PlayerError)this.argument);
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks callbacks = bridge.a;
                Iterable listeners = callbacks.getListeners();
                Iterator iterator = listeners.iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    YouTubePlayerListener listener = (YouTubePlayerListener)element;
                    listener.j(callbacks.getInstance(), error);
                }
                break;
            }
            case 22: {
                YouTubePlayerBridge bridge = (YouTubePlayerBridge)this.target;
                PlayerConstants.PlayerState state = (PlayerConstants.PlayerState)((PlayerConstants.PlayerState)this.argument);
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks callbacks = bridge.a;
                Iterable listeners = callbacks.getListeners();
                Iterator iterator = listeners.iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    YouTubePlayerListener listener = (YouTubePlayerListener)element;
                    listener.h(callbacks.getInstance(), state);
                }
                break;
            }
            case 23: {
                al3 owner = (al3)this.target;
                lx2 input = (lx2)this.argument;
                i44 engine = owner.a;
                ja recorder = engine.c;
                // The clock starts before the engine call, so the elapsed time recorded on success
                // and on both failure paths measures the same work.
                long start = System.currentTimeMillis();

                try {
                    // On success the elapsed milliseconds are recorded with code 3000. A new
                    // TaskCompletionSource is then given true.
                    engine.a(engine.a(input));
                    long elapsed = System.currentTimeMillis() - start;
                    ((hw1)((ka)recorder).a).a(3000, elapsed, null, null);
                    (new TaskCompletionSource()).b(true);
                } catch (g44 e) {
                    recorder.a(e.a, System.currentTimeMillis() - start, e);
                    throw new cl3(2);
                } catch (Exception e) {
                    recorder.a(4010, System.currentTimeMillis() - start, e);
                    throw new cl3(2);
                }

                // The owner's h field receives a fixed prefix joined with the value of
                // input.a.y().
                owner.h.set("2.996215036." + input.a.y());
                break;
            }
            case 24: {
                Integer priority = (Integer)((Integer)this.target);
                Runnable task = (Runnable)((Runnable)this.argument);
                // setThreadPriority changes the calling thread, and nothing restores it after the
                // task. The new priority therefore stays on this thread for later work, and a null
                // priority fails when unboxed.
                f11.b(new zw3(priority));
                android.os.Process.setThreadPriority(((Integer)priority).intValue());
                task.run();
                break;
            }
            case 25: {
                e62 container = (e62)this.target;
                String content = (String)((String)this.argument);
                // The flag check and the view insertion both happen under the container's monitor,
                // so once d reads true no further child is added here. The break leaves both the
                // synchronized block and the switch.
                synchronized(container) {
                    if ( container.d.get()) {
                        break;
                    }

                    FrameLayout parent = container.c;
                    // A null parent or a null context skips the insertion without any error.
                    if (parent != null) {
                        Context context = parent.getContext();
                        if (context != null) {
                            FrameLayout child = new FrameLayout(context);
                            // -1 for both dimensions is FrameLayout.LayoutParams.MATCH_PARENT, so
                            // the new child fills the parent.
                            child.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                            n44.a(context, child, content);
                            parent.addView(child);
                        }
                    }
                }
                break;
            }
            case 26: {
                el3 handler = (el3)this.target;
                MotionEvent event = (MotionEvent)((MotionEvent)this.argument);

                // The event is recycled in finally even when the handler throws, so the handler
                // must not keep the MotionEvent after it returns. A null event skips recycling.
                try {
                    handler.b(event);
                } finally {
                    if (event != null) {
                        event.recycle();
                    }

                }
                break;
            }
            default: {
                // Any selector without its own case queues a PackageVersionRetryTask on the
                // holder's executor field c. It is built from the holder, the future, 1, 0L and
                // byte 1, and run() returns without waiting for it.
                i01 holder = (i01)this.target;
                SettableFuture future = (SettableFuture)((SettableFuture)this.argument);
                holder.c.execute(new PackageVersionRetryTask(holder, future, 1, 0L, (byte)1));
            }
        }

    }

}
