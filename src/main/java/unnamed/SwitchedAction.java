/*
 * A deferred action with four untyped slots whose meaning depends on kind. The branches replay
 * movable composition content against a swapped-in change list and slot reader, and restart an
 * infinite-transition animation when its bounds change. Others set up a web view video player,
 * forward onboarding continue clicks, report a playing time read from state, and send updated
 * foreground info for running work to the foreground service. invoke() casts the slots per branch,
 * so callers must pass them in the order and with the types that branch expects. Most branches
 * return Unit; the work branch returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.gapbuffer.SlotReader;
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList;
import androidx.compose.runtime.composer.gapbuffer.changelist.ComposerChangeListWriter;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation3.runtime.NavBackStack;
import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.WorkForegroundUpdater;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer$initWebView$2;

import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowScreenKt;
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowViewModel;
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingNavKey;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.time.Duration;

public final class SwitchedAction implements Function0 {
    // Selects which captured action invoke() runs.
    public final byte kind;
    /**
     * A mismatched object for the chosen kind is only caught as a ClassCastException inside
     * invoke().
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SwitchedAction(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                GapComposer gapComposer = (GapComposer) first;
                ChangeList changeList = (ChangeList) second;
                SlotReader slotReader = (SlotReader) third;
                MovableContentStateReference movableContentStateReference = (MovableContentStateReference) fourth;
                // Points the composer at another change list and slot reader, clears two fields,
                // and runs p0 with values from the movable-content reference. Nested finally
                // blocks restore every swapped field, so an exception from p0 still leaves the
                // composer as it was.
                ComposerChangeListWriter composerChangeListWriter = gapComposer.M;
                // Saved before the outer try so that the outermost finally can put it back.
                ChangeList previousChangeList = composerChangeListWriter.b;
                try {
                    composerChangeListWriter.b = changeList;
                    SlotReader previousReader = gapComposer.G;
                    int[] previousArray = gapComposer.o;
                    MutableIntObjectMap previousMap = gapComposer.v;
                    // Both fields are null during the nested call and restored afterwards; without
                    // the restore, later work would see null in them.
                    gapComposer.o = null;
                    gapComposer.v = null;
                    try {
                        gapComposer.G = slotReader;
                        boolean previousFlag = composerChangeListWriter.e;
                        try {
                            // The writer's e flag is forced to false only while p0 runs and
                            // returns to its saved value even on failure.
                            composerChangeListWriter.e = false;
                            gapComposer.p0(movableContentStateReference.a, movableContentStateReference.g, movableContentStateReference.b, true);
                        } finally {
                            composerChangeListWriter.e = previousFlag;
                        }
                    } finally {
                        // Fields are restored in the reverse order of saving, so each finally puts
                        // back the state that was current when its try began.
                        gapComposer.G = previousReader;
                        gapComposer.o = previousArray;
                        gapComposer.v = previousMap;
                    }
                } finally {
                    composerChangeListWriter.b = previousChangeList;
                }
                return unit;
            case 1:
                Number initialValue = (Number) first;
                InfiniteTransition.TransitionAnimationState transitionAnimationState = (InfiniteTransition.TransitionAnimationState) second;
                Number targetValue = (Number) third;
                InfiniteRepeatableSpec infiniteRepeatableSpec = (InfiniteRepeatableSpec) fourth;
                // Rebuilds only when the initial or target value differs under equals. For
                // example, calling again with 0f and 1f when the state already holds 0f and 1f
                // does nothing, while changing the target to 2f creates a new animation.
                if (!initialValue.equals(transitionAnimationState.a) || !targetValue.equals(transitionAnimationState.b)) {
                    // Both bounds are stored first, so the next call compares against the new
                    // values.
                    transitionAnimationState.a = initialValue;
                    transitionAnimationState.b = targetValue;
                    // The new animation uses the stored repeatable spec and runs from the new
                    // initial value to the new target.
                    transitionAnimationState.f = new TargetBasedAnimation(infiniteRepeatableSpec, transitionAnimationState.c, initialValue, targetValue, null);
                    ((SnapshotMutableStateImpl) transitionAnimationState.this$0.b).setValue(Boolean.TRUE);
                    transitionAnimationState.g = false;
                    transitionAnimationState.h = true;
                }
                return unit;
            case 2:
                final LegacyYouTubePlayerView legacyYouTubePlayerView = (LegacyYouTubePlayerView) first;
                IFramePlayerOptions iFramePlayerOptions = (IFramePlayerOptions) second;
                String videoId = (String) third;
                AbstractYouTubePlayerListener abstractYouTubePlayerListener = (AbstractYouTubePlayerListener) fourth;
                final WebViewYouTubePlayer webViewYouTubePlayer = legacyYouTubePlayerView.a;
                // The player listener is wrapped and stored on the web view before any setting is
                // changed or the page is loaded.
                final DispatchFunction12 dispatchFunction12 = new DispatchFunction12(abstractYouTubePlayerListener, (byte) 22);
                webViewYouTubePlayer.getClass();
                webViewYouTubePlayer.d = dispatchFunction12;
                WebSettings settings = webViewYouTubePlayer.getSettings();
                settings.setJavaScriptEnabled(true);
                // Lets playback start without a user tap.
                settings.setMediaPlaybackRequiresUserGesture(false);
                // -1 is WebSettings.LOAD_DEFAULT, the standard cache policy.
                settings.setCacheMode(-1);
                // Both interfaces are registered before loadDataWithBaseURL, so the loaded page
                // can reach them under these names.
                webViewYouTubePlayer.addJavascriptInterface(webViewYouTubePlayer.f, "YouTubePlayerBridge");
                webViewYouTubePlayer.addJavascriptInterface(webViewYouTubePlayer.b, "YouTubePlayerCallbacks");
                // The page template comes from a raw resource bundled with the app.
                InputStream openRawResource = webViewYouTubePlayer.getResources().openRawResource(2131951617);
                openRawResource.getClass();
                String template;
                try {
                    try {
                        // The resource bytes are decoded as UTF-8.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openRawResource, "utf-8"));
                        try {
                            try {
                                template = CollectionsKt.F(TextStreamsKt.a(bufferedReader), "\n", null, null, 0, null, 62);
                            } catch (Exception e) {
                                // Any exception while reading the lines is replaced by a
                                // RuntimeException with a fixed message, and the original cause is
                                // not attached.
                                throw new RuntimeException("Can't parse HTML file.");
                            }
                        } catch (Throwable th) {
                            // On any throwable, the reader, and then the stream in the outer
                            // block, is passed with that throwable to CloseableKt.a before the
                            // throwable is rethrown. On success, the reader is closed before the
                            // stream.
                            CloseableKt.a(bufferedReader, th);
                            throw th;
                        }
                        bufferedReader.close();
                    } catch (Throwable th2) {
                        CloseableKt.a(openRawResource, th2);
                        throw th2;
                    }
                    openRawResource.close();
                } catch (IOException e2) {
                    // An IOException is rethrown as it is through rethrowUnchecked, not wrapped.
                    throw rethrowUnchecked(e2);
                }
                // Gives the three template markers their values in turn. The video id is a quoted
                // form from CommonUtils.concatWithChar, or the text undefined when it is null. The
                // player vars are the options' toString(). The privacy-enhanced mode is always the
                // string false.
                String html = StringsKt.D(StringsKt.D(StringsKt.D(template, "<<injectedVideoId>>", videoId != null ? CommonUtils.concatWithChar('\'', "'", videoId) : "undefined"), "<<injectedPlayerVars>>", iFramePlayerOptions.toString()), "<<injectedPrivacyEnhancedMode>>", String.valueOf(false));
                // A null origin fails the check on the next line, before anything is loaded into
                // the web view.
                String string = iFramePlayerOptions.a.getString("origin");
                string.getClass();
                // The origin serves as the base URL, so the page is loaded as if it came from that
                // origin.
                webViewYouTubePlayer.loadDataWithBaseURL(string, html, "text/html", "utf-8", null);
                webViewYouTubePlayer.setWebChromeClient(new WebViewYouTubePlayer$initWebView$2(webViewYouTubePlayer));
                return unit;
            case 3:
                // Kinds 3 to 5 differ only in the nav key type passed to onContinueClick. The view
                // model, back stack and callback come from the second to fourth slots.
                OnboardingNavKey.Platforms platforms = (OnboardingNavKey.Platforms) first;
                OnboardingFlowScreenKt.onContinueClick((OnboardingFlowViewModel) second, (NavBackStack) third, (Function0) fourth, platforms);
                return unit;
            case 4:
                OnboardingNavKey.NotPlay notPlay = (OnboardingNavKey.NotPlay) first;
                OnboardingFlowScreenKt.onContinueClick((OnboardingFlowViewModel) second, (NavBackStack) third, (Function0) fourth, notPlay);
                return unit;
            case 5:
                OnboardingNavKey.Goals goals = (OnboardingNavKey.Goals) first;
                OnboardingFlowScreenKt.onContinueClick((OnboardingFlowViewModel) second, (NavBackStack) third, (Function0) fourth, goals);
                return unit;
            case 6:
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) first;
                Function1 function1 = (Function1) second;
                ExtraInfo.PlayingTime playingTime = (ExtraInfo.PlayingTime) third;
                State state = (State) fourth;
                // A null controller is skipped, and the callback still runs.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.b();
                }
                long duration = ((Duration) state.getValue()).a;
                playingTime.getClass();
                // The callback gets a new PlayingTime built from the state's current duration. The
                // captured playingTime is only null-checked.
                function1.invoke(new ExtraInfo.PlayingTime(duration));
                return unit;
            default:
                // Every kind above 6 reaches this branch, which sends new foreground info for
                // running work to the foreground service.
                WorkForegroundUpdater workForegroundUpdater = (WorkForegroundUpdater) first;
                UUID uuid = (UUID) second;
                ForegroundInfo foregroundInfo = (ForegroundInfo) third;
                Context context = (Context) fourth;
                int ignored = WorkForegroundUpdater.d;
                String workSpecId = uuid.toString();
                WorkSpec workSpec = workForegroundUpdater.c.i(workSpecId);
                // A missing spec, or one for which workSpec.b.a() is true, is passed to
                // ErrorUtils.fail, and no intent is sent.
                if (workSpec == null || workSpec.b.a()) {
                    ErrorUtils.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    return null;
                }
                // The foreground info is recorded under the spec id before the service is told
                // about it.
                workForegroundUpdater.b.a(workSpecId, foregroundInfo);
                WorkGenerationalId workGenerationalId = WorkSpecKt.a(workSpec);
                String tag = SystemForegroundDispatcher.j;
                // The intent carries the notification id, the service type and the notification,
                // plus the spec's id and generation so the service can match the work item.
                Intent intent = new Intent(context, (Class<?>) SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent.putExtra("KEY_WORKSPEC_ID", workGenerationalId.a);
                intent.putExtra("KEY_GENERATION", workGenerationalId.b);
                context.startService(intent);
                // Returns null rather than Unit, unlike the other branches.
                return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable escapes unchanged. The
        // declared RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
