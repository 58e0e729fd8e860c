/*
 * Function2 that, given a Composer and an Integer, calls one of eleven composable functions with
 * four stored arguments and a stored changed value, chosen by a kind byte. Each constructor fills
 * the four Object slots in the order its matching branch reads them back. Slots are only cast
 * inside invoke, so a kind paired with the wrong constructor or argument types fails with a
 * ClassCastException when invoked, not when built.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation3.runtime.DecoratedNavEntriesKt;
import androidx.navigation3.scene.NavigationEventHandlerKt;
import androidx.navigation3.scene.SceneState;
import androidx.navigationevent.compose.NavigationEventState;

import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.ui.compose.components.link_preview.LinkPreviewKt;
import io.zalritec.stashapp.ui.compose.components.link_preview.OpenGraphData;
import io.zalritec.stashapp.ui.game.detail.components.HorizontalGameListBlockKt;
import io.zalritec.stashapp.ui.game.list.ProfileGameListFragmentKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.ImageExtraInfoScreenKt;
import io.zalritec.stashapp.ui.onboarding.v4.start.StartScreenKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

public final class ComposableCallAdapter implements Function2 {
    /**
     * Kinds 0 to 9 pick their own branch; 10, set by the two-String constructor, and any other
     * value reach the default StartScreenSection call.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    /**
     * Flags passed on to every call; each branch runs them through RecomposeScopeImplKt.a with bit
     * 0 set first, except case 1, which sets bit 0 on the result instead.
     */
    public final int changed;

    /**
     * Fixed to kind 10: the second String goes to third and the Modifier to second, the order the
     * default branch reads them in.
     */
    public ComposableCallAdapter(String str, String str2, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = (byte) 10;
        this.first = str;
        this.third = str2;
        this.second = modifier;
        this.fourth = composableLambdaImpl;
        this.changed = i;
    }

    /**
     * Positional form: arguments fill first to fourth in order, which fits how kinds 0, 1, 2, 7
     * and 8 read their slots.
     */
    public ComposableCallAdapter(Object obj, Object obj2, Object obj3, Object obj4, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    /**
     * The second argument goes to third, the Function0 to fourth and the Modifier to second, the
     * layout branches 4 and 6 read.
     */
    public ComposableCallAdapter(Object obj, Object obj2, Function0 function0, Modifier modifier, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.third = obj2;
        this.fourth = function0;
        this.second = modifier;
        this.changed = i;
    }

    /**
     * The list goes to fourth and the Function1 to third, as branches 3 and 9 read; a
     * PersistentList for kind 9 fits here because it is an ImmutableList.
     */
    public ComposableCallAdapter(Object obj, ImmutableList immutableList, Function1 function1, Modifier modifier, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.fourth = immutableList;
        this.third = function1;
        this.second = modifier;
        this.changed = i;
    }

    /**
     * Fixed to kind 5: the owner goes to fourth and the callback to third, while the untyped
     * second value passes through to LifecycleEffectKt.a unchanged.
     */
    public ComposableCallAdapter(Boolean bool, Object obj, LifecycleOwner lifecycleOwner, Function1 function1, int i) {
        this.kind = (byte) 5;
        this.first = bool;
        this.second = obj;
        this.fourth = lifecycleOwner;
        this.third = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        Object first = this.first;
        switch (b) {
            case 0: {
                Function3 function3 = (Function3) first;
                Modifier modifier = (Modifier) second;
                Function1 function1 = (Function1) third;
                Function1 function12 = (Function1) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AndroidViewBindingKt.b(function3, modifier, function1, function12, composer, RecomposeScopeImplKt.a(i | 1));
                return unit;
            }
            case 1: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.a(i) | 1;
                // Case 1 forwards the three remaining slots untyped to the stored lambda's g, with
                // the Composer and flags last.
                composableLambdaImpl.g(second, third, fourth, composer, changedFlags);
                return unit;
            }
            case 2: {
                ArrayList arrayList = (ArrayList) first;
                List list = (List) second;
                Set set = (Set) third;
                Set set2 = (Set) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DecoratedNavEntriesKt.a(arrayList, list, set, set2, composer, RecomposeScopeImplKt.a(i | 1));
                return unit;
            }
            case 3: {
                String str = (String) first;
                // Reads fourth before third because the list constructor stored the list in fourth
                // and the callback in third.
                ImmutableList immutableList = (ImmutableList) fourth;
                Function1 function1 = (Function1) third;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                HorizontalGameListBlockKt.HorizontalGameListBlock(str, immutableList, function1, modifier, composer, RecomposeScopeImplKt.a(i | 1));
                return unit;
            }
            case 4: {
                String str = (String) first;
                Function1 function1 = (Function1) third;
                Function0 function0 = (Function0) fourth;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ImageExtraInfoScreenKt.ImageExtraInfoScreen(str, function1, function0, modifier, composer, RecomposeScopeImplKt.a(i | 1));
                return unit;
            }
            case 5: {
                Boolean bool = (Boolean) first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) fourth;
                Function1 function1 = (Function1) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.a(i | 1);
                // second is passed as a plain Object, so this branch puts no type on it.
                LifecycleEffectKt.a(bool, second, lifecycleOwner, function1, composer, changedFlags);
                return unit;
            }
            case 6: {
                OpenGraphData openGraphData = (OpenGraphData) first;
                String str = (String) third;
                Function0 function0 = (Function0) fourth;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                LinkPreviewKt.LinkPreview(openGraphData, str, function0, modifier, composer, RecomposeScopeImplKt.a(i | 1));
                return unit;
            }
            case 7: {
                Function0 function0 = (Function0) first;
                Modifier modifier = (Modifier) second;
                PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) third;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MenuKt.b(function0, modifier, paddingValuesImpl, composableLambdaImpl, composer, RecomposeScopeImplKt.a(i | 1));
                return unit;
            }
            case 8: {
                SceneState sceneState = (SceneState) first;
                NavigationEventState navigationEventState = (NavigationEventState) second;
                Function0 function0 = (Function0) third;
                Function0 function02 = (Function0) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NavigationEventHandlerKt.a(sceneState, navigationEventState, function0, function02, composer, RecomposeScopeImplKt.a(i | 1));
                return unit;
            }
            case 9: {
                GameListType gameListType = (GameListType) first;
                PersistentList persistentList = (PersistentList) fourth;
                Function1 function1 = (Function1) third;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileGameListFragmentKt.ProfileGameList(gameListType, persistentList, function1, modifier, composer, RecomposeScopeImplKt.a(i | 1));
                return unit;
            }
            default: {
                String str = (String) first;
                String str2 = (String) third;
                Modifier modifier = (Modifier) second;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reached by kind 10 and by every byte not matched above, so an unexpected kind
                // still tries StartScreenSection and fails on the casts if the slots hold other
                // types.
                StartScreenKt.StartScreenSection(str, str2, modifier, composableLambdaImpl, composer, RecomposeScopeImplKt.a(i | 1));
                return unit;
            }
        }
    }
}
