/*
 * Bundles many unrelated one-argument functions behind one class, chosen by the kind byte. They
 * cover state replacement, map-entry formatting, preference-corruption recovery, enter, exit and
 * content transitions, constant and negated booleans, grid spans, and id extraction from domain
 * models. Kinds with no case of their own fall to the default, which null-checks a User and
 * returns Unit.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.tracing.EmptyTraceContext;
import androidx.work.Data;

import io.zalritec.stashapp.core.utils.GlobalExceptionLogger;
import io.zalritec.stashapp.domain.model.Event;
import io.zalritec.stashapp.domain.model.feed.FeedNews;
import io.zalritec.stashapp.domain.model.game.GameWithReview;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.auth.email_signin.EmailSignInActivity;
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCUiState;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class UiStateMapper implements Function1 {
    /**
     * Fixed at construction, so the branch taken never changes for an instance.
     */
    public final byte kind;

    public UiStateMapper(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((CreateCCUiState) obj).getClass();
                return CreateCCUiState.ChooseColorUiState.INSTANCE;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Data data = Data.EMPTY;
                entry.getClass();
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                // Only object arrays are expanded. An entry ("ids", new String[]{"a","b"}) gives
                // "ids : [a, b]", while an int[] is not an Object[] and keeps its default
                // toString.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                return str + " : " + value;
            case 2:
                CorruptionException corruptionException = (CorruptionException) obj;
                corruptionException.getClass();
                // The corruption is reported wrapped in IllegalStateException, and the result of
                // PreferencesFactory.a over an empty pair array is returned.
                GlobalExceptionLogger.reportException(new IllegalStateException(corruptionException));
                return PreferencesFactory.a(Arrays.copyOf(new Preferences.Pair[0], 0));
            case 3:
                // Kinds 3 and 4 build the same spec from AnimationSpecKt.c(700, 0, null, 6). Kind
                // 3 passes it before the 2 and kind 4 passes it after.
                return EnterExitTransitionKt.d(AnimationSpecKt.c(700, 0, null, 6), 2);
            case 4:
                return EnterExitTransitionKt.e(2, AnimationSpecKt.c(700, 0, null, 6));
            case 5:
                return DisposableSaveableStateRegistry_androidKt.a(obj);
            case 6:
                InetAddress inetAddress = (InetAddress) obj;
                inetAddress.getClass();
                String hostAddress = inetAddress.getHostAddress();
                // getClass turns a null host address into NullPointerException rather than
                // returning null.
                hostAddress.getClass();
                return hostAddress;
            case 7:
                return unit;
            case 8:
                // Kinds 8, 9 and 10 answer true for any input.
                return Boolean.TRUE;
            case 9:
                return Boolean.TRUE;
            case 10:
                TweenSpec tweenSpec = DrawerKt.a;
                return Boolean.TRUE;
            case 11:
                throw null;
            case 12:
                // Kinds 12 to 17 each negate a Boolean input, so true gives false; a null input
                // fails when unboxed.
                return Boolean.valueOf(!((Boolean) obj).booleanValue());
            case 13:
                return Boolean.valueOf(!((Boolean) obj).booleanValue());
            case 14:
                return Boolean.valueOf(!((Boolean) obj).booleanValue());
            case 15:
                return Boolean.valueOf(!((Boolean) obj).booleanValue());
            case 16:
                return Boolean.valueOf(!((Boolean) obj).booleanValue());
            case 17:
                return Boolean.valueOf(!((Boolean) obj).booleanValue());
            case 18: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                int stability = EmailSignInActivity.stability;
                scope.getClass();
                // Kinds 18 to 21 call c or a on the transition scope with 4 or 5, using the same
                // spec as kinds 3 and 4.
                return scope.c(4, AnimationSpecKt.c(700, 0, null, 6));
            }
            case 19: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                int stability = EmailSignInActivity.stability;
                scope.getClass();
                return scope.a(4, AnimationSpecKt.c(700, 0, null, 6));
            }
            case 20: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                int stability = EmailSignInActivity.stability;
                scope.getClass();
                return scope.c(5, AnimationSpecKt.c(700, 0, null, 6));
            }
            case 21: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                int stability = EmailSignInActivity.stability;
                scope.getClass();
                return scope.a(5, AnimationSpecKt.c(700, 0, null, 6));
            }
            case 22:
                EmptyTraceContext traceContext = EmptyTraceContext.c;
                // Answers false for any input.
                return Boolean.FALSE;
            case 23:
                LazyGridItemSpanScope spanScope = (LazyGridItemSpanScope) obj;
                spanScope.getClass();
                // The span is built from LazyGridSpanKt.a applied to spanScope.a().
                return new GridItemSpan(LazyGridSpanKt.a(spanScope.a()));
            case 24:
                GameWithReview gameWithReview = (GameWithReview) obj;
                gameWithReview.getClass();
                // Kinds 24, 25 and 28 map a model to an id: a GameWithReview to its game's id, an
                // Event to its eventId, a FeedNews to its item's id. A null Event fails on the
                // field read.
                return gameWithReview.game.id;
            case 25:
                return ((Event) obj).eventId;
            case 26:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                boolean z = element instanceof ExecutorCoroutineDispatcher;
                // Narrows a coroutine context element: an ExecutorCoroutineDispatcher comes back
                // as itself, and anything else comes back as null.
                return z ? (ExecutorCoroutineDispatcher) element : null;
            case 27:
                ((User) obj).getClass();
                return unit;
            case 28:
                FeedNews feedNews = (FeedNews) obj;
                feedNews.getClass();
                return feedNews.getItem().id;
            default:
                ((User) obj).getClass();
                return unit;
        }
    }
}
