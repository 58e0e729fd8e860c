/*
 * Gathers many small, unrelated one-argument actions behind one Function1, and classId picks which
 * action invoke runs. The branches range from Compose drawing and layout (an extended clip, layer
 * invalidation), navigation lookups (parent graphs, start destinations, a NavController kept in a
 * view tag) and native-ad teardown to context unwrapping, preference and paragraph formatting,
 * serial descriptor building and network listener calls. No state is shared between the branches;
 * each one reads only its argument and classId.
 */
package unnamed;

import ads_mobile_sdk.e62;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.OwnedLayer;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.compose.BackStackEntryIdViewModel;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.internal.NavGraphImpl;
import androidx.navigation3.scene.Scene;
import androidx.navigation3.ui.AnimatedSceneKey;

import com.google.android.libraries.ads.mobile.sdk.common.BaseAdAssetViewContainer;
import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver$doObserveNetwork$callback$1;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MultiActionFunction2 implements Function1 {
    /**
     * Values 0 to 28 each select their own case; any other value falls to the default branch,
     * which invalidates a coordinator's layer.
     */
    public final byte classId;

    public MultiActionFunction2(byte b) {
        this.classId = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.classId;
        switch (b) {
            case 0:
                ModalBottomSheetValue sheetValue = (ModalBottomSheetValue) obj;
                // Accepts every sheet state change, whatever the target value.
                return Boolean.TRUE;
            case 1:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                contentDrawScope.getClass();
                // Clip to the full width and the height extended by 8 dp, then draw the content.
                float extra = contentDrawScope.R1(8.0f);
                // The size is packed into one long, with the width's float bits in the upper 32
                // bits and the height's in the lower 32; if R1 gives 16, a 300 by 100 area is
                // clipped to 300 by 116.
                float intBitsToFloat = Float.intBitsToFloat((int) (contentDrawScope.e() >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (contentDrawScope.e() & 4294967295L)) + extra;
                CanvasDrawScope$drawContext$1 drawContext = contentDrawScope.U1();
                // The size saved here is restored after drawing on both the normal path and the
                // throwing path, so the draw context is left as it was found.
                long previousSize = drawContext.d();
                drawContext.a().o();
                try {
                    // The clip starts at the origin, so only the bottom edge moves outward; the
                    // width stays the content's own width.
                    drawContext.a.a(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2, 1);
                    contentDrawScope.m2();
                    BulletGeometry.restoreDrawContext(drawContext, previousSize);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    BulletGeometry.restoreDrawContext(drawContext, previousSize);
                    throw th;
                }
            case 2:
                ParagraphInfo it = (ParagraphInfo) obj;
                // Formats the paragraph's b and c fields with the opening bracket, comma and
                // closing parenthesis pieces passed here.
                return CommonUtils.concatWithInts(it.b, it.c, "[", ", ", ")");
            case 3:
                // Identity: returns its argument unchanged.
                return obj;
            case 4:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object value = entry.getValue();
                // Byte arrays are joined element by element, because String.valueOf on an array
                // would print only its type and identity hash, not its contents.
                String text = value instanceof byte[] ? ArraysKt.H((byte[]) value, ", ", 56) : String.valueOf(entry.getValue());
                // Produces one indented line from the preference key's name, an equals sign and
                // the text built above.
                return SizeCalculator.concat4("  ", ((Preferences.Key) entry.getKey()).a, " = ", text);
            case 5:
                ((MediaView) obj).getClass();
                return Unit.INSTANCE;
            case 6:
                ((MediaView) obj).getClass();
                return Unit.INSTANCE;
            case 7:
                Context context = (Context) obj;
                context.getClass();
                // Each call creates a new ComposeView on the given context.
                return new ComposeView(context);
            case 8:
                ((NativeAdView) obj).getClass();
                return Unit.INSTANCE;
            case 9:
                BaseAdAssetViewContainer container = (NativeAdView) obj;
                container.getClass();
                e62 adViewDelegate = container.a;
                // Releases the bound native ad and its views only once.
                synchronized (adViewDelegate) {
                    // The d flag is read under the lock and set near the end, so a second call
                    // finds it true and skips the whole teardown.
                    if (!adViewDelegate.d.get()) {
                        InternalNativeAd nativeAd = adViewDelegate.i;
                        if (nativeAd != null) {
                            adViewDelegate.c(nativeAd);
                        }
                        adViewDelegate.i = null;
                        View clickView = adViewDelegate.b;
                        if (clickView != null) {
                            clickView.setOnClickListener(null);
                        }
                        View touchView = adViewDelegate.b;
                        if (touchView != null) {
                            touchView.setOnTouchListener(null);
                        }
                        adViewDelegate.h.clear();
                        BaseAdAssetViewContainer assetContainer = adViewDelegate.b;
                        if (assetContainer != null) {
                            assetContainer.removeAllViews();
                        }
                        ViewGroup viewGroup = adViewDelegate.c;
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                        }
                        // Dropping the references after emptying the containers lets the views and
                        // ad be collected even if the delegate stays alive.
                        adViewDelegate.e = null;
                        adViewDelegate.b = null;
                        adViewDelegate.c = null;
                        adViewDelegate.d.set(true);
                        adViewDelegate.g = null;
                    }
                }
                return Unit.INSTANCE;
            case 10:
                // Builds a new view model around a SavedStateHandle made from the given creation
                // extras.
                return new BackStackEntryIdViewModel(SavedStateHandleSupport.createSavedStateHandle((CreationExtras) obj));
            case 11:
                Context context2 = (Context) obj;
                context2.getClass();
                // Unwraps a single level; a context that is not a wrapper gives null, which ends
                // any walk built from repeated calls.
                if (context2 instanceof ContextWrapper) {
                    return ((ContextWrapper) context2).getBaseContext();
                }
                return null;
            case 12:
                NavDestination navDestination = (NavDestination) obj;
                navDestination.getClass();
                NavGraph navGraph = navDestination.c;
                // Returns the parent graph only when its g.c value matches the destination's b.e
                // value; a destination with no parent gives null. Case 13 is identical.
                if (navGraph != null && navGraph.g.c == navDestination.b.e) {
                    return navGraph;
                }
                return null;
            case 13:
                NavDestination navDestination2 = (NavDestination) obj;
                navDestination2.getClass();
                NavGraph navGraph2 = navDestination2.c;
                if (navGraph2 != null && navGraph2.g.c == navDestination2.b.e) {
                    return navGraph2;
                }
                return null;
            case 14:
                NavDestination navDestination4 = (NavDestination) obj;
                navDestination4.getClass();
                // Returns the destination's b.e value; case 15 returns the parent graph with no
                // condition.
                return navDestination4.b.e;
            case 15:
                NavDestination navDestination3 = (NavDestination) obj;
                navDestination3.getClass();
                return navDestination3.c;
            case 16:
                // Wraps the scene as the key for animated scene content.
                return new AnimatedSceneKey((Scene) obj);
            case 17:
                AnimatedContentTransitionScope transitionScope = (AnimatedContentTransitionScope) obj;
                // Cases 17 and 18 build identical transforms, each with an enter and an exit
                // transition that share the same 700 animation spec argument.
                return new ContentTransform(EnterExitTransitionKt.d(AnimationSpecKt.c(700, 0, null, 6), 2), EnterExitTransitionKt.e(2, AnimationSpecKt.c(700, 0, null, 6)), null, 12);
            case 18:
                AnimatedContentTransitionScope transitionScope2 = (AnimatedContentTransitionScope) obj;
                return new ContentTransform(EnterExitTransitionKt.d(AnimationSpecKt.c(700, 0, null, 6), 2), EnterExitTransitionKt.e(2, AnimationSpecKt.c(700, 0, null, 6)), null, 12);
            case 19:
                // Does nothing and ignores its argument.
                return Unit.INSTANCE;
            case 20:
                NavDestination destination = (NavDestination) obj;
                destination.getClass();
                if (destination instanceof NavGraph) {
                    NavGraphImpl navGraphImpl = ((NavGraph) destination).g;
                    // For a graph, looks up the destination its g stores under its own c value;
                    // any destination that is not a graph gives null.
                    return navGraphImpl.b(navGraphImpl.c);
                }
                return null;
            case 21:
                NavDestination entryDestination = ((NavBackStackEntry) ((AnimatedContentTransitionScope) obj).b()).b;
                entryDestination.getClass();
                // The entry's destination must be a ComposeNavigator.Destination, or the cast
                // throws ClassCastException; the ancestor loop below reads each one without using
                // it, so the case ends by returning null.
                ComposeNavigator.Destination composeDestination = (ComposeNavigator.Destination) entryDestination;
                int i3 = NavDestination.f;
                Iterator iterator = NavDestination.Companion.b(composeDestination).iterator();
                while (iterator.hasNext()) {
                    NavDestination ancestor = (NavDestination) iterator.next();
                }
                return null;
            case 22:
                // Returns the entry's f field unchanged.
                return ((NavBackStackEntry) obj).f;
            case 23:
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                // The descriptor gets two elements: "type", described as a string, and "value",
                // described by a descriptor named "Any" with no sub-elements.
                buildSerialDescriptor.a("type", StringSerializer.b, false);
                buildSerialDescriptor.a("value", SerialDescriptorsKt.d("Any", new SerialDescriptor[0]), false);
                return Unit.INSTANCE;
            case 24:
                View view = (View) obj;
                view.getClass();
                ViewParent parent = view.getParent();
                // Only a parent that is itself a View is returned; a root view, whose parent is
                // not a View, gives null.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            case 25:
                View view2 = (View) obj;
                view2.getClass();
                // The tag may hold the controller directly or through a WeakReference; a cleared
                // reference gives null, and so does any other tag type.
                Object tag = view2.getTag(2131362385);
                if (tag instanceof WeakReference) {
                    WeakReference weakReference = (WeakReference) tag;
                    return (NavController) weakReference.get();
                }
                if (tag instanceof NavController) {
                    return (NavController) tag;
                }
                return null;
            case 26:
                NetworkObserver.Listener listener = (NetworkObserver.Listener) obj;
                int i = NetworkObserver$doObserveNetwork$callback$1.c;
                listener.getClass();
                // Only this case calls the listener's a(); case 27 checks the listener for null
                // and then does nothing.
                listener.a();
                return Unit.INSTANCE;
            case 27:
                NetworkObserver.Listener listener2 = (NetworkObserver.Listener) obj;
                int i2 = NetworkObserver$doObserveNetwork$callback$1.c;
                listener2.getClass();
                return Unit.INSTANCE;
            case 28:
                NodeCoordinator nodeCoordinator = (NodeCoordinator) obj;
                LayoutNode layoutNode = nodeCoordinator.u;
                try {
                    // Calls w2(true) only when k1() is true; any throwable is passed to the owning
                    // layout node before leaving the method.
                    if (nodeCoordinator.k1()) {
                        nodeCoordinator.w2(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    layoutNode.p0(th2);
                    throw null;
                }
            default:
                // A coordinator with no layer is left alone; otherwise its layer is invalidated.
                OwnedLayer ownedLayer = ((NodeCoordinator) obj).V;
                if (ownedLayer != null) {
                    ownedLayer.invalidate();
                }
                return Unit.INSTANCE;
        }
    }
}
