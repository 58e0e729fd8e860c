/*
 * Returns a default value chosen by a byte tag. Each call of invoke switches on type and builds a
 * fresh object, returns a shared constant, Unit, a Boolean or null, or throws. The tag is fixed
 * when the instance is built, so one instance always takes the same branch. Case 7 is the only
 * branch that uses reflection: it probes InputMethodManager to pick one of two cleaner objects.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalFullyDrawnReporterOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.material.InteractiveComponentSizeKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.HostDefaultProviderKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.navigation3.runtime.result.LocalResultEventBus;
import androidx.navigation3.ui.LocalNavAnimatedContentScopeKt;
import androidx.room.InvalidationTracker;

import coil3.compose.AsyncImageModelEqualityDelegate;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.disk.DiskCache;
import coil3.disk.UtilsKt;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class DefaultValueFactory implements Function0 {
    /**
     * Tag read by invoke. Values 0 to 28 have their own case, and every other byte, negatives
     * included, reaches the default branch and gets ForgetfulRetainedValuesStore.a.
     */
    public final byte type;

    public DefaultValueFactory(byte type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The unused static reads below only make sure the owning classes are initialized.
        switch (this.type) {
            case 0:
                // Cases 0 and 18 each build a new LazyGridState at first visible item 0 and scroll
                // offset 0, so no two calls share scroll state.
                return new LazyGridState(0, 0);
            case 1:
                // Cases 1, 2, 4, 11, 12, 20 and 21 all return Unit.INSTANCE, giving callers a
                // result with no content.
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                DynamicProvidableCompositionLocal hostDefaultProviderLocal = HostDefaultProviderKt.a;
                // Cases 3, 25 and 26 have no value to give: any call on such an instance throws
                // IllegalStateException with the message shown, and the caller gets nothing back.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 4:
                return Unit.INSTANCE;
            case 5:
                DefaultScheduler defaultScheduler = Dispatchers.a;
                return MainDispatcherLoader.a.c0();
            case 6:
                // The cast to DiskCache throws ClassCastException if the held value is of another
                // type.
                return (DiskCache) UtilsKt.a.getValue();
            case 7:
                Lazy lazy = ImmLeaksCleaner.a;
                ImmLeaksCleaner.Cleaner cleaner;
                try {
                    // The three getDeclaredField lookups act only as a probe. A ValidCleaner is
                    // returned only when all three fields exist and can be made accessible, and
                    // the Field objects themselves are not kept.
                    Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    declaredField.setAccessible(true);
                    Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    declaredField2.setAccessible(true);
                    Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                    declaredField3.setAccessible(true);
                    cleaner = new ImmLeaksCleaner.ValidCleaner();
                } catch (NoSuchFieldException unused) {
                    // A missing field falls back to the shared FailedInitialization instance. Only
                    // NoSuchFieldException is caught, so other exceptions from getDeclaredField or
                    // setAccessible propagate to the caller.
                    cleaner = ImmLeaksCleaner.FailedInitialization.a;
                }
                return cleaner;
            case 8:
                StaticProvidableCompositionLocal inspectionModeLocal = InspectionModeKt.a;
                // Cases 8 and 10 return the shared Boolean constants FALSE and TRUE respectively.
                return Boolean.FALSE;
            case 9:
                StaticProvidableCompositionLocal inspectionTablesLocal = InspectionTablesKt.a;
                // Cases 9, 22, 24, 27 and 28 all return null, so callers must accept a null
                // default.
                return null;
            case 10:
                StaticProvidableCompositionLocal interactiveComponentSizeLocal = InteractiveComponentSizeKt.a;
                return Boolean.TRUE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.a;
                // Cases 13 to 16 each return a serializer read from a static field b of its class
                // instead of building a new one.
                return JsonPrimitiveSerializer.b;
            case 14:
                JsonElementSerializer jsonElementSerializer2 = JsonElementSerializer.a;
                return JsonNullSerializer.b;
            case 15:
                JsonElementSerializer jsonElementSerializer3 = JsonElementSerializer.a;
                return JsonObjectSerializer.b;
            case 16:
                JsonElementSerializer jsonElementSerializer4 = JsonElementSerializer.a;
                return JsonArraySerializer.b;
            case 17:
                // Each call creates a new LayoutNode, so callers never receive the same node
                // twice.
                return new LayoutNode(3);
            case 18:
                LazyGridMeasureResult lazyGridMeasureResult = LazyGridStateKt.a;
                return new LazyGridState(0, 0);
            case 19:
                // Case 19 returns a new MutableIntState starting at 0 on every call.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 20:
                return Unit.INSTANCE;
            case 21:
                int playerViewValue = LegacyYouTubePlayerView.h;
                return Unit.INSTANCE;
            case 22:
                DynamicProvidableCompositionLocal activityResultRegistryOwnerLocal = LocalActivityResultRegistryOwner.a;
                return null;
            case 23:
                StaticProvidableCompositionLocal equalityDelegateLocal = LocalAsyncImageModelEqualityDelegateKt.a;
                return AsyncImageModelEqualityDelegate.a;
            case 24:
                int fullyDrawnReporterOwnerValue = LocalFullyDrawnReporterOwner.a;
                return null;
            case 25:
                StaticProvidableCompositionLocal lifecycleOwnerLocal = LocalLifecycleOwnerKt.a;
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 26:
                DynamicProvidableCompositionLocal navAnimatedContentScopeLocal = LocalNavAnimatedContentScopeKt.a;
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 27:
                DynamicProvidableCompositionLocal onBackPressedDispatcherOwnerLocal = LocalOnBackPressedDispatcherOwner.a;
                return null;
            case 28:
                int resultEventBusValue = LocalResultEventBus.a;
                return null;
            default:
                StaticProvidableCompositionLocal retainedValuesStoreLocal = LocalRetainedValuesStoreKt.a;
                return ForgetfulRetainedValuesStore.a;
        }
    }

    // The tracker is not kept.
    public DefaultValueFactory(InvalidationTracker tracker, byte type) {
        // Instances built this way behave exactly like those from the byte-only constructor, since
        // invoke reads nothing but type.
        this.type = type;
    }
}
