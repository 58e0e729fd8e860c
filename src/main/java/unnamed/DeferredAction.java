/*
 * Runs one of 29 unrelated deferred actions chosen by a byte code, with `target` cast to whatever
 * that code expects. Codes 0 to 28 each have a branch, and any other value treats `target` as a
 * PersistentSet and returns its size. Some branches fire view-model screen-load events. Others
 * build or look up objects such as a memory cache, an input connection, a NavHostController or a
 * serial descriptor. The remaining branches just read a field or flush pending state. A code
 * paired with the wrong target type fails with a ClassCastException at the first cast.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.collection.MutableObjectList;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.retain.ManagedRetainedValuesStore;
import androidx.compose.runtime.retain.impl.PreconditionsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollNode;
import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.modifier.ModifierLocalManager;
import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.LifecycleRetainedValuesStoreOwner;
import androidx.compose.ui.text.input.InputMethodManagerImpl;
import androidx.compose.ui.window.PopupLayout;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.fragment.R;
import androidx.navigation.internal.NavControllerImpl;
import androidx.paging.PagingDataPresenter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.PassthroughConnectionPool;

import coil3.ImageLoader;
import coil3.RealImageLoader;
import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;
import coil3.memory.RealMemoryCache;
import coil3.memory.RealStrongMemoryCache;
import coil3.memory.RealWeakMemoryCache;

import com.google.firebase.sessions.UuidGenerator;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.domain.model.game.DetailGame;
import io.zalritec.stashapp.domain.model.game.SyncGameWithReview;
import io.zalritec.stashapp.ui.game.detail.GameDetailViewModel;
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiEvent;
import io.zalritec.stashapp.ui.leaderboard.LeaderboardViewModel;
import io.zalritec.stashapp.ui.monetization.payment.PaymentViewModel;
import io.zalritec.stashapp.ui.monetization.payment.model.PaymentUiEvent;
import io.zalritec.stashapp.ui.profile.importation.ImportationViewModel;
import io.zalritec.stashapp.ui.profile.importation.model.ImportationUiEvent;
import io.zalritec.stashapp.ui.stores.humble.list.HumbleListViewModel;
import io.zalritec.stashapp.ui.stores.humble.list.model.HumbleListUiEvent;

import java.io.IOException;
import java.util.HashSet;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.collections.immutable.PersistentSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke. The caller must pair each value with a target of the matching
     * runtime type.
     */
    public final byte kind;
    public final Object target;

    public DeferredAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;

        if (kind == 0) {
            ((GameDetailViewModel)target).handleEvent(GameDetailUiEvent.ScreenLoad.INSTANCE);
            return Unit.INSTANCE;
        } else if (kind == 1) {
            // Kinds 1 and 2 just expose the genres field of a detail game or a synced game.
            return ((DetailGame)target).genres;
        } else if (kind == 2) {
            return ((SyncGameWithReview)target).genres;
        } else if (kind == 3) {
            Http2Connection http2Connection = (Http2Connection)target;
            Settings settings = Http2Connection.z;
            // The getClass call throws a NullPointerException when the connection is null, before
            // any write is tried.
            http2Connection.getClass();

            try {
                http2Connection.w.h(2, 0, false);
            } catch (IOException e) {
                ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                // An IOException from the write is not rethrown. It is passed to a() as
                // PROTOCOL_ERROR for both error codes together with the exception, and the branch
                // still returns Unit.
                http2Connection.a(errorCode, errorCode, e);
            }

            return Unit.INSTANCE;
        } else if (kind == 4) {
            HumbleListViewModel humbleListViewModel = (HumbleListViewModel)target;
            HumbleListUiEvent.ScreenLoad screenLoad = HumbleListUiEvent.ScreenLoad.instance;
            if (screenLoad.equals(screenLoad)) {
                // Logs a screen view named "humble_bundles" through the view model's analytics
                // manager.
                AnalyticsManager.logScreen(humbleListViewModel.analyticsManager, "humble_bundles");
                return Unit.INSTANCE;
            } else {
                TextUtilsHelper.noWhenBranchMatched();
                return null;
            }
        } else if (kind == 5) {
            ImageLoader.Builder builder = (ImageLoader.Builder)target;
            MemoryCache.Builder builder2 = new MemoryCache.Builder();
            Context context = builder.a;
            // The default share is 0.2. It drops to 0.15 only when ActivityManager reports a
            // low-RAM device, and any exception while asking leaves it at 0.2.
            double d = 0.2D;

            try {
                Object systemService = context.getSystemService(ActivityManager.class);
                systemService.getClass();
                if (((ActivityManager)systemService).isLowRamDevice()) {
                    d = 0.15D;
                }
            } catch (Exception e) {}

            // Both possible shares lie inside [0, 1], so this branch is taken. A share outside the
            // range would raise an IllegalArgumentException through the helper instead.
            if (0.0D <= d && d <= 1.0D) {
                builder2.a = new MemoryLimitProvider(d, context);
                RealWeakMemoryCache realWeakMemoryCache = new RealWeakMemoryCache();
                MemoryLimitProvider memoryLimitProvider = builder2.a;
                if (memoryLimitProvider != null) {
                    // The provider is evaluated once here, and its number becomes the fixed byte
                    // limit of the strong cache.
                    long longValue = ((Number)memoryLimitProvider.invoke()).longValue();
                    RealStrongMemoryCache realStrongMemoryCache = new RealStrongMemoryCache(longValue, realWeakMemoryCache);
                    // The strong cache and the returned RealMemoryCache share one weak cache
                    // instance.
                    return new RealMemoryCache(realStrongMemoryCache, realWeakMemoryCache);
                } else {
                    MultiFunctionAdapter.throwIllegalStateMessage("maxSizeBytesFactory == null");
                    return null;
                }
            } else {
                MultiFunctionAdapter.throwIllegalArgument("percent must be in the range [0.0, 1.0].");
                return null;
            }
        } else if (kind == 6) {
            ((ImportationViewModel)target).handleEvent(ImportationUiEvent.ScreenLoad.INSTANCE);
            return Unit.INSTANCE;
        } else if (kind == 7) {
            return SuspendAnimationKt.i(((CoroutineScope)target).getCoroutineContext());
        } else if (kind == 8) {
            // Kinds 8 and 9 fetch the system input method service through the view's context for
            // two different impl classes. getClass throws if the service comes back null.
            Object systemService = ((InputMethodManagerImpl)target).a.getContext().getSystemService("input_method");
            systemService.getClass();
            return (InputMethodManager)systemService;
        } else if (kind == 9) {
            Object systemService = ((androidx.compose.foundation.text.input.internal.InputMethodManagerImpl)target).a
                    .getContext().getSystemService("input_method");
            systemService.getClass();
            return (InputMethodManager)systemService;
        } else if (kind == 10) {
            RoomDatabase roomDatabase = ((InvalidationTracker)target).a;
            // Returns a boxed Boolean that is false only when j() is true and n() is false, and
            // true in the other three cases.
            return roomDatabase.j() && !roomDatabase.n() ? false : true;
        } else if (kind == 11) {
            DrawModifierNode drawModifierNode = ((LazyLayoutItemAnimator)target).j;
            if (drawModifierNode != null) {
                // Invalidates drawing of the animator's draw node when one is attached. A null
                // node makes this a no-op.
                DrawModifierNodeKt.a(drawModifierNode);
            }

            return Unit.INSTANCE;
        } else if (kind == 12) {
            // Builds a new paging source each time this runs.
            return ((LeaderboardViewModel)target).pagingSourceFactory.invoke();
        } else if (kind == 13) {
            LegacyTextInputMethodRequest legacyTextInputMethodRequest = (LegacyTextInputMethodRequest)target;
            // The second argument is BaseInputConnection's fullEditor flag. Passing false gives a
            // connection without full editor support.
            return new BaseInputConnection(legacyTextInputMethodRequest.a, false);
        } else if (kind == 14) {
            ManagedRetainedValuesStore managedRetainedValuesStore = ((LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry)target).a.a;
            // Does nothing once flag b is set. Otherwise, finding c already true means the store
            // is entering a second time, and the double-install message is raised before b() runs
            // and c is marked.
            if (!managedRetainedValuesStore.b) {
                if (managedRetainedValuesStore.c) {
                    PreconditionsKt.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                }

                managedRetainedValuesStore.b();
                managedRetainedValuesStore.c = true;
            }

            return Unit.INSTANCE;
        } else if (kind == 15) {
            ModifierLocalManager modifierLocalManager = (ModifierLocalManager)target;
            // Clears f first, then drains two pairs of parallel lists: layout nodes in d with
            // locals in e, and compat nodes in b with locals in c. Entry i of a node list goes
            // with entry i of its local list.
            modifierLocalManager.f = false;
            HashSet nodesToInvalidate = new HashSet<>();
            MutableObjectList nodes = modifierLocalManager.d;
            int countNodes;
            int nodeCount;
            if (nodes != null) {
                Object[] objArray = nodes.a;
                countNodes = nodes.b;

                // Only nodes whose modifier node has flag n set are visited. Any
                // BackwardsCompatNode affected is gathered into the set rather than handled at
                // once.
                for (nodeCount = 0; nodeCount < countNodes; ++nodeCount) {
                    LayoutNode node = (LayoutNode)objArray[nodeCount];
                    MutableObjectList nodeLocals = modifierLocalManager.e;
                    if (nodeLocals == null) {
                        nodeLocals = new MutableObjectList();
                        modifierLocalManager.e = nodeLocals;
                    }

                    ModifierLocal local = (ModifierLocal)nodeLocals.c(nodeCount);
                    Modifier.Node modifierNode = node.H.f;
                    if (modifierNode.n) {
                        ModifierLocalManager.b(modifierNode, local, nodesToInvalidate);
                    }
                }

                // The node list and its local list are both cleared after the pass, so the same
                // entries are not processed on the next run.
                nodes.m();
                MutableObjectList nodeLocals = modifierLocalManager.e;
                if (nodeLocals != null) {
                    nodeLocals.m();
                }
            }

            nodes = modifierLocalManager.b;
            if (nodes != null) {
                Object[] objArray = nodes.a;
                countNodes = nodes.b;

                for (nodeCount = 0; nodeCount < countNodes; ++nodeCount) {
                    Modifier.Node modifierNode = (BackwardsCompatNode)objArray[nodeCount];
                    MutableObjectList nodeLocals = modifierLocalManager.c;
                    if (nodeLocals == null) {
                        nodeLocals = new MutableObjectList();
                        modifierLocalManager.c = nodeLocals;
                    }

                    ModifierLocal local = (ModifierLocal)nodeLocals.c(nodeCount);
                    if (modifierNode.n) {
                        ModifierLocalManager.b(modifierNode, local, nodesToInvalidate);
                    }
                }

                nodes.m();
                MutableObjectList nodeLocals = modifierLocalManager.c;
                if (nodeLocals != null) {
                    nodeLocals.m();
                }
            }

            // Invalidation runs after both passes. The HashSet makes a node found by several
            // entries get G2() only once.
            for (BackwardsCompatNode node : (HashSet<BackwardsCompatNode>)nodesToInvalidate) {
                node.G2();
            }

            return Unit.INSTANCE;
        } else if (kind == 16) {
            // Reads the sheet's current value from its snapshot state.
            return (ModalBottomSheetValue)((SnapshotMutableStateImpl)((ModalBottomSheetState)target).b.g).getValue();
        } else if (kind == 17) {
            ((CleanupHandle)target).release();
            return Unit.INSTANCE;
        } else if (kind == 18) {
            String deepLinkUri = (String)target;
            NavDeepLink.Builder builder = new NavDeepLink.Builder();
            // Only the URI string is set. Fields b and c keep the builder's defaults when the
            // NavDeepLink is built.
            builder.a = deepLinkUri;
            return new NavDeepLink(builder.a, builder.b, builder.c);
        } else if (kind == 19) {
            NavHostFragment navHostFragment = (NavHostFragment)target;
            // A null context means the fragment is not attached yet. In that case an
            // IllegalStateException is raised through the helper.
            Context context = navHostFragment.m();
            if (context != null) {
                NavHostController navHostController = new NavHostController(context);
                navHostController.d(navHostFragment);
                navHostController.e(navHostFragment.f());
                NavControllerImpl navControllerImpl = navHostController.b;
                // Both navigators receive the fragment's context and a fragment manager. The
                // dialog navigator is added before the fragment navigator.
                navControllerImpl.t.a(new DialogFragmentNavigator(navHostFragment.e0(), Objects.requireNonNull(navHostFragment.k())));
                int containerId = navHostFragment.z;
                // A container id of 0 or -1 counts as unset and falls back to the library's
                // default container id. For example, z = -1 yields
                // R.id.nav_host_fragment_container.
                containerId = containerId != 0 && containerId != -1 ? containerId : R.id.nav_host_fragment_container;
                navControllerImpl.t.a(new FragmentNavigator(navHostFragment.e0(), Objects.requireNonNull(navHostFragment.k()), containerId));
                // Saved controller state is restored before any graph is set. A provider is then
                // registered under the same key so that the state is written back on the next
                // save.
                Bundle bundle = navHostFragment.Z.b.a("android-support-nav:fragment:navControllerState");
                if (bundle != null) {
                    navHostController.b(bundle);
                }

                SavedStateProvider savedStateProvider = new SavedStateProvider(navHostController, (byte)4);
                navHostFragment.Z.b.c("android-support-nav:fragment:navControllerState", savedStateProvider);
                // A graph id saved earlier overrides the field j0. A provider for that key is
                // registered the same way as the controller state.
                Bundle bundle1 = navHostFragment.Z.b.a("android-support-nav:fragment:graphId");
                if (bundle1 != null) {
                    navHostFragment.j0 = bundle1.getInt("android-support-nav:fragment:graphId");
                }

                SavedStateProvider savedStateProvider1 = new SavedStateProvider(navHostFragment, (byte)5);
                navHostFragment.Z.b.c("android-support-nav:fragment:graphId", savedStateProvider1);
                int graphId = navHostFragment.j0;
                Lazy inflater = navHostController.h;
                // A known graph id inflates that graph with no start arguments. Otherwise the
                // fragment's arguments bundle supplies the graph id and the start destination
                // args. When both are missing or the id is 0, no graph is set.
                if (graphId != 0) {
                    navControllerImpl.p(((NavInflater)inflater.getValue()).b(graphId), (Bundle)null);
                } else {
                    bundle1 = navHostFragment.g;
                    Bundle startDestArgs = null;
                    int startDestinationId = 0;
                    if (bundle1 != null) {
                        startDestinationId = bundle1.getInt("android-support-nav:fragment:graphId");
                        startDestArgs = bundle1.getBundle("android-support-nav:fragment:startDestinationArgs");
                    }

                    if (startDestinationId != 0) {
                        navControllerImpl.p(((NavInflater)inflater.getValue()).b(startDestinationId), startDestArgs);
                    }
                }

                return navHostController;
            } else {
                MultiFunctionAdapter.throwIllegalStateMessage("NavController " + "cannot be created before the fragment is attached");
                return null;
            }
        } else if (kind == 20) {
            return ((NestedScrollDispatcher)target).d;
        } else if (kind == 21) {
            return ((NestedScrollNode)target).E2();
        } else if (kind == 22) {
            RealImageLoader realImageLoader = (RealImageLoader)target;
            // The disk cache is held in a Lazy, so the first call to this branch creates it.
            return (DiskCache)realImageLoader.a.e.getValue();
        } else if (kind == 23) {
            ((PagingDataPresenter)target).l.b(Unit.INSTANCE);
            return Unit.INSTANCE;
        } else if (kind == 24) {
            PassthroughConnectionPool passthroughConnectionPool = (PassthroughConnectionPool)target;
            // Passes b to a.a and returns whatever that call produces.
            return passthroughConnectionPool.a.a(passthroughConnectionPool.b);
        } else if (kind == 25) {
            ((PaymentViewModel)target).handleEvent(PaymentUiEvent.ScreenLoad.instance);
            return Unit.INSTANCE;
        } else if (kind == 26) {
            PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer)target;
            SerialDescriptor[] serialDescriptorArray = new SerialDescriptor[0];
            OpcodeFunction opcodeFunction = new OpcodeFunction(polymorphicSerializer, (byte)10);
            // Builds an open polymorphic descriptor named "kotlinx.serialization.Polymorphic" with
            // no type parameters. Its elements come from OpcodeFunction kind 10 over this
            // serializer, and ContextAwareKt.b then binds it to the serializer's base class.
            SerialDescriptor descriptor = SerialDescriptorsKt.e("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, serialDescriptorArray, opcodeFunction);
            KClass baseClass = polymorphicSerializer.a;
            return ContextAwareKt.b(descriptor, baseClass);
        } else if (kind == 27) {
            return PopupLayout.m((PopupLayout)target);
        } else {
            // Code 28 returns a new UUID as a string. Any other unlisted code casts target to
            // PersistentSet and returns its size as a boxed int.
            return kind == 28 ? ((UuidGenerator)target).next().toString() : ((PersistentSet)target).size();
        }
    }
}
