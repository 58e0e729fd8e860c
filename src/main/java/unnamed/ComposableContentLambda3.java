/*
 * Wraps up to three object arguments, one int and a kind tag in a single Function2. Its invoke
 * takes a Composer and an Integer and makes one composable call chosen by kind. Most kinds cast
 * first, second and third to the callee's parameter types and pass selectedIndex, OR'd with 1,
 * through RecomposeScopeImplKt.a as the final argument. Kind 14 draws one tab per element of a
 * collection. Each tab animates its text color, background color and elevation from whether its
 * position equals selectedIndex, and its content is a new kind-15 instance that emits a clickable
 * node holding the tab title. Each constructor fixes which field holds which argument, so a kind's
 * case and the constructor that builds it must agree on that layout.
 */
package unnamed;

import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionInstance;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TransitionState;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.paging.compose.LazyPagingItems;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import io.zalritec.stashapp.core.data.model.AppError;
import io.zalritec.stashapp.ui.auth.email_signin.otp.OtpScreenKt;
import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt;
import io.zalritec.stashapp.ui.compose.components.PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateColor$1;
import io.zalritec.stashapp.ui.compose.components.PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateColor$2;
import io.zalritec.stashapp.ui.compose.components.PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateColor$3;
import io.zalritec.stashapp.ui.compose.components.PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateColor$4;
import io.zalritec.stashapp.ui.compose.components.PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateColor$5;
import io.zalritec.stashapp.ui.compose.components.PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateColor$6;
import io.zalritec.stashapp.ui.compose.components.PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateDp$1;
import io.zalritec.stashapp.ui.compose.components.PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateDp$2;
import io.zalritec.stashapp.ui.compose.components.PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateDp$3;
import io.zalritec.stashapp.ui.compose.components.admob.NativeAdBannerKt;
import io.zalritec.stashapp.ui.profile.games.ProfileGamesPageKt;
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesUIState;
import io.zalritec.stashapp.ui.rate_us.RateUsDialogKt;
import io.zalritec.stashapp.ui.rate_us.models.RateUsUiState;
import io.zalritec.stashapp.ui.review.liked_users.LikedUserListDialogKt;
import io.zalritec.stashapp.ui.search.SearchFragmentKt;
import io.zalritec.stashapp.ui.search.model.SearchUiState;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableCollection;

// Compose содержимое лямбды
public final class ComposableContentLambda3 implements Function2 {
    /**
     * Chooses the branch taken in invoke. Values 0 to 20 each have their own case, and any other
     * byte, negative ones included, falls to the default case.
     */
    public final byte kind;
    /**
     * Its meaning depends on kind: the LazyLayoutItemProvider in kind 8, the ImmutableCollection
     * of tabs in kind 14 and the click callback in kind 15.
     */
    public final Object first;
    /**
     * Its meaning depends on kind. In kind 14 it is the callback handed to every tab, and in kind
     * 15 it is the function that turns an item into its title.
     */
    public final Object second;
    /**
     * Most kinds only OR it with 1 to build the value passed to RecomposeScopeImplKt.a. Kinds 8, 9
     * and 13 pass it as a plain argument. Kind 14 compares it with each item's position, and kind
     * 15 treats it as the tab's own position.
     */
    public final int selectedIndex;
    /**
     * Its meaning depends on kind. It is the content lambda in kinds 0, 2, 3, 4, 7, 9, 12, 19 and
     * 20, and it is the item whose title is shown in kind 15.
     */
    public final Object third;

    /**
     * Builds a kind-8 instance whose fields line up with the LazyLayoutItemContentFactoryKt.a
     * call: provider, key, index and contentType.
     */
    public ComposableContentLambda3(LazyLayoutItemProvider provider, Object key, int selectedIndex, Object contentType, int unusedFlag) {
        this.kind = (byte) 8;
        this.first = provider;
        this.second = key;
        this.selectedIndex = selectedIndex;
        this.third = contentType;
    }

    /**
     * Every case that completes returns the same unit value, so callers get nothing back.
     * composerArg must be a Composer and changedArg an Integer, or the casts throw.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.a;
        // Kinds 14 and 15 compare this by reference with each value read from composer.E(). A
        // match means the slot is still empty and a new object has to be built and stored.
        Object emptyMarker = Composer.Companion.a;
        // Kinds 14 and 15 build their padding, size and click modifiers on this base.
        Modifier.Companion modifierCompanion = Modifier.Companion.a;
        // kind selects which composable call this lambda performs
        byte kind = this.kind;
        int selectedIndex = this.selectedIndex;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each case casts the shared fields to the types its callee expects. A kind paired with a
        // constructor that stored other types fails with ClassCastException here.
        switch (kind) {
            case 0:
                ((Integer) changedArg).getClass();
                // The getClass call on the line above only forces changedArg to be an Integer,
                // throwing ClassCastException, or NullPointerException on null. Its value is then
                // ignored, and the flags come from selectedIndex instead.
                AndroidSelectionHandles_androidKt.a((OffsetProvider) first, (Alignment) second, (ComposableLambdaImpl) third, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex | 1));
                return unit;
            case 1:
                ((Integer) changedArg).getClass();
                AndroidView_androidKt.a((Function1) first, (Modifier) second, (Function1) third, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex | 1));
                return unit;
            case 2:
                ((Integer) changedArg).getClass();
                BasicTextContextMenuProviderKt.a((Modifier) first, (DynamicProvidableCompositionLocal) second, (ComposableLambdaImpl) third, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex | 1));
                return unit;
            // Kind 3 invokes the stored content lambda directly, with first and second as its two
            // arguments. Here the 1 is OR'd onto the result of RecomposeScopeImplKt.a instead of
            // onto selectedIndex.
            case 3:
                ((Integer) changedArg).getClass();
                ((ComposableLambdaImpl) third).f(first, second, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex) | 1);
                return unit;
            case 4:
                ((Integer) changedArg).getClass();
                ContextMenuUiKt.a((ContextMenuColors) first, (Modifier) second, (ComposableLambdaImpl) third, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex | 1));
                return unit;
            case 5:
                ((Integer) changedArg).intValue();
                // Does the same type check as the other kinds but through intValue, and again
                // discards the result.
                DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuSession) first, (TextContextMenuDataProvider) second, (Function0) third, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex | 1));
                return unit;
            case 6:
                ((Integer) changedArg).getClass();
                ErrorBannerKt.AppErrorBanner((AppError) first, (Function0) second, (Modifier) third, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex | 1));
                return unit;
            case 7:
                ((Integer) changedArg).getClass();
                // The kind-7 constructor stores content in third and measurePolicy in second.
                // Passing third before second therefore restores the constructor's argument order.
                LayoutKt.a((Modifier) first, (ComposableLambdaImpl) third, (MeasurePolicy) second, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex | 1));
                return unit;
            case 8:
                ((Integer) changedArg).getClass();
                // selectedIndex goes in as the item index here, so the flags come from the fixed
                // RecomposeScopeImplKt.a(1) instead of being built from it.
                LazyLayoutItemContentFactoryKt.a((LazyLayoutItemProvider) first, second, selectedIndex, third, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return unit;
            case 9:
                ((Integer) changedArg).getClass();
                // first and selectedIndex lead the argument list, and the flags come from a fixed
                // constant because selectedIndex is already used as a plain argument.
                LazyLayoutPinnableItemKt.a(first, selectedIndex, (LazyLayoutPinnedItemList) second, (ComposableLambdaImpl) third, (Composer) composerArg, RecomposeScopeImplKt.a(3073));
                return unit;
            case 10:
                ((Integer) changedArg).intValue();
                LifecycleEffectKt.b((LifecycleOwner) first, (LifecycleStartStopEffectScope) second, (Function1) third, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex | 1));
                return unit;
            case 11:
                ((Integer) changedArg).getClass();
                LikedUserListDialogKt.LikedUserList((LazyPagingItems) first, (Function1) second, (Modifier) third, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex | 1));
                return unit;
            case 12:
                ((Integer) changedArg).getClass();
                NativeAdBannerKt.NativeAdLayout((NativeAd) first, (Modifier) second, (ComposableLambdaImpl) third, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex | 1));
                return unit;
            case 13:
                ((Integer) changedArg).getClass();
                // The argument order differs from the other forwarding cases. selectedIndex and
                // the flags come first, and the composer sits between them and the Modifier,
                // String and Function1 taken from third, first and second.
                OtpScreenKt.OtpScreen(selectedIndex, RecomposeScopeImplKt.a(1), (Composer) composerArg, (Modifier) third, (String) first, (Function1) second);
                return unit;
            case 14: {
                // Kind 14 emits one tab per element of first, an ImmutableCollection. Both this
                // callback and the title function in third are passed unchanged into every tab's
                // kind-15 content.
                Function1 onTabClick = (Function1) second;
                Function1 tabTitle = (Function1) third;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Integer zero = 0;
                // Tabs are built only when composer.t accepts bit 0 of changed together with
                // whether the low two bits differ from 2. Otherwise the else branch calls
                // composer.O() and nothing is emitted.
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    Iterator iterator = ((ImmutableCollection) first).iterator();
                    // Counts positions from 0 in iteration order. The count is compared with
                    // selectedIndex and captured by the tab's content.
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index can go negative only by wrapping past Integer.MAX_VALUE. In that
                        // case CollectionsKt.f0 runs, and the throw null ends the loop even if
                        // that call returns.
                        if (index < 0) {
                            CollectionsKt.f0();
                            throw null;
                        }
                        // Each item gets its own TransitionInstance whose target is whether its
                        // position equals selectedIndex. With selectedIndex 1 and three items, the
                        // targets are false, true and false.
                        TransitionInstance transition = TransitionKt.e(selectedIndex == index, "selected tab", composer, 48, 0);
                        MutableState targetState = transition.d;
                        TransitionState transitionState = transition.a;
                        // The target value read through targetStateImpl only sets the color space
                        // of each color converter. The animations themselves take their start
                        // value from transitionState and their end value from derived State
                        // objects.
                        SnapshotMutableStateImpl targetStateImpl = (SnapshotMutableStateImpl) targetState;

                        // text color animation
                        boolean targetSelected = (Boolean) targetStateImpl.getValue();
                        // Selected tabs use readThemeColorG and unselected ones use
                        // readThemeColorI. This color serves only to choose the color space of the
                        // converter below.
                        composer.Y(416530530);
                        long textColorValue = targetSelected ? CommonUtils.readThemeColorG(composer, 853882313, composer)
                                : CommonUtils.readThemeColorI(composer, 853883401, composer);
                        composer.S();
                        ColorSpace textColorSpace = Color.e(textColorValue);
                        boolean textSpaceChanged = composer.X(textColorSpace);
                        Object textConverterObject = composer.E();
                        // The converter is rebuilt and stored through composer.u when composer.X
                        // reports a different color space or the slot still holds emptyMarker.
                        // Otherwise the cached converter is reused.
                        if (textSpaceChanged || textConverterObject == emptyMarker) {
                            textConverterObject = (TwoWayConverter) ColorVectorConverterKt.a.invoke(textColorSpace);
                            composer.u(textConverterObject);
                        }
                        TwoWayConverter textConverter = (TwoWayConverter) textConverterObject;
                        Object currentState;
                        // When transition.i() is false, the current state is read from
                        // transitionState and cached against the transition. When it is true,
                        // BulletGeometry.readCurrentState supplies it instead. The background and
                        // elevation blocks repeat this step with their own reads.
                        if (!transition.i()) {
                            composer.Y(1666573488);
                            boolean transitionChanged = composer.X(transition);
                            currentState = composer.E();
                            if (transitionChanged || currentState == emptyMarker) {
                                Snapshot snapshot = Snapshot.Companion.a();
                                Function1 readObserver;
                                // With no current snapshot, readObserver stays null, and the null
                                // snapshot is still passed to Snapshot.Companion.b and
                                // Snapshot.Companion.e.
                                if (snapshot != null) {
                                    readObserver = snapshot.e();
                                } else {
                                    readObserver = null;
                                }
                                Snapshot previousSnapshot = Snapshot.Companion.b(snapshot);
                                // The finally block passes the saved snapshot and read observer
                                // back to Snapshot.Companion.e even if transitionState.a() throws.
                                try {
                                    currentState = transitionState.a();
                                } finally {
                                    Snapshot.Companion.e(snapshot, previousSnapshot, readObserver);
                                }
                                // Only a freshly read state is stored. When the transition is
                                // unchanged and the slot is filled, the earlier value is reused as
                                // it is.
                                composer.u(currentState);
                            }
                            composer.S();
                        } else {
                            currentState = BulletGeometry.readCurrentState(composer, 1666827533, transitionState);
                        }
                        boolean currentSelected = (Boolean) currentState;
                        composer.Y(416530530);
                        // The animation's start color comes from the current state, using the same
                        // G-or-I choice as the target color.
                        Color textInitialColor = CommonUtils.rememberColor(currentSelected ? CommonUtils.readThemeColorG(composer, 853882313, composer)
                                : CommonUtils.readThemeColorI(composer, 853883401, composer), composer);
                        boolean transitionChanged1 = composer.X(transition);
                        Object textTargetStateObject = composer.E();
                        // The State derived from animateColor$2 is created once per transition,
                        // kept in the composer, and reread on each pass to give the target
                        // selection.
                        if (transitionChanged1 || textTargetStateObject == emptyMarker) {
                            textTargetStateObject = SnapshotStateKt.e(new PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateColor$2(transition));
                            composer.u(textTargetStateObject);
                        }
                        boolean textTargetSelected = (Boolean) ((State) textTargetStateObject).getValue();
                        composer.Y(416530530);
                        Color textTargetColor = CommonUtils.rememberColor(textTargetSelected ? CommonUtils.readThemeColorG(composer, 853882313, composer)
                                : CommonUtils.readThemeColorI(composer, 853883401, composer), composer);
                        boolean transitionChanged2 = composer.X(transition);
                        Object textSegmentObject = composer.E();
                        // The State derived from animateColor$3 supplies the segment that
                        // animateColor$1 turns into the FiniteAnimationSpec for the text color.
                        if (transitionChanged2 || textSegmentObject == emptyMarker) {
                            textSegmentObject = SnapshotStateKt.e(new PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateColor$3(transition));
                            composer.u(textSegmentObject);
                        }
                        Object textSegment = ((State) textSegmentObject).getValue();
                        // Combines the start color, end color, spec and converter into
                        // textColorState, whose value is unpacked just before the tab is emitted.
                        Transition.TransitionAnimationState textColorState = TransitionKt.c(transition, textInitialColor, textTargetColor,
                                (FiniteAnimationSpec) PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateColor$1.instance.invoke(textSegment,
                                composer, zero), textConverter, composer, 196608);

                        // background color animation
                        boolean targetSelected1 = (Boolean) targetStateImpl.getValue();
                        // Selected tabs take readThemeColorE, and unselected ones take
                        // MaterialTheme.a(composer).f() inside a nested Y/S pair. Only the color
                        // space of the chosen color is used below.
                        composer.Y(-2108242315);
                        long backgroundColorValue;
                        if (targetSelected1) {
                            backgroundColorValue = CommonUtils.readThemeColorE(composer, 1203700510, composer);
                        } else {
                            composer.Y(1203701662);
                            backgroundColorValue = MaterialTheme.a(composer).f();
                            composer.S();
                        }
                        composer.S();
                        ColorSpace backgroundColorSpace = Color.e(backgroundColorValue);
                        boolean backgroundSpaceChanged = composer.X(backgroundColorSpace);
                        Object backgroundConverterObject = composer.E();
                        // Rebuilds the converter under the same rule as the text color: a new
                        // color space or an empty slot.
                        if (backgroundSpaceChanged || backgroundConverterObject == emptyMarker) {
                            backgroundConverterObject = (TwoWayConverter) ColorVectorConverterKt.a.invoke(backgroundColorSpace);
                            composer.u(backgroundConverterObject);
                        }
                        TwoWayConverter backgroundConverter = (TwoWayConverter) backgroundConverterObject;
                        Object currentState1;
                        // Repeats the current-state read instead of reusing currentState, so the
                        // background block keeps its own cached slot.
                        if (!transition.i()) {
                            composer.Y(1666573488);
                            boolean transitionChanged3 = composer.X(transition);
                            currentState1 = composer.E();
                            if (transitionChanged3 || currentState1 == emptyMarker) {
                                Snapshot snapshot = Snapshot.Companion.a();
                                Function1 readObserver;
                                if (snapshot != null) {
                                    readObserver = snapshot.e();
                                } else {
                                    readObserver = null;
                                }
                                Snapshot previousSnapshot = Snapshot.Companion.b(snapshot);
                                try {
                                    currentState1 = transitionState.a();
                                } finally {
                                    Snapshot.Companion.e(snapshot, previousSnapshot, readObserver);
                                }
                                composer.u(currentState1);
                            }
                            composer.S();
                        } else {
                            currentState1 = BulletGeometry.readCurrentState(composer, 1666827533, transitionState);
                        }
                        boolean currentSelected1 = (Boolean) currentState1;
                        composer.Y(-2108242315);
                        long backgroundInitialValue;
                        // The start color follows the current state, so a tab that is losing its
                        // selection starts from the readThemeColorE color.
                        if (currentSelected1) {
                            backgroundInitialValue = CommonUtils.readThemeColorE(composer, 1203700510, composer);
                        } else {
                            composer.Y(1203701662);
                            backgroundInitialValue = MaterialTheme.a(composer).f();
                            composer.S();
                        }
                        Color backgroundInitialColor = CommonUtils.rememberColor(backgroundInitialValue, composer);
                        boolean transitionChanged4 = composer.X(transition);
                        Object backgroundTargetStateObject = composer.E();
                        if (transitionChanged4 || backgroundTargetStateObject == emptyMarker) {
                            // The State derived from animateColor$5 gives the background's target
                            // selection and is rebuilt only when the transition changes or the
                            // slot is empty.
                            backgroundTargetStateObject = SnapshotStateKt.e(new PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateColor$5(transition));
                            composer.u(backgroundTargetStateObject);
                        }
                        boolean backgroundTargetSelected = (Boolean) ((State) backgroundTargetStateObject).getValue();
                        composer.Y(-2108242315);
                        long backgroundTargetValue;
                        if (backgroundTargetSelected) {
                            backgroundTargetValue = CommonUtils.readThemeColorE(composer, 1203700510, composer);
                        } else {
                            composer.Y(1203701662);
                            backgroundTargetValue = MaterialTheme.a(composer).f();
                            composer.S();
                        }
                        Color backgroundTargetColor = CommonUtils.rememberColor(backgroundTargetValue, composer);
                        boolean transitionChanged5 = composer.X(transition);
                        Object backgroundSegmentObject = composer.E();
                        if (transitionChanged5 || backgroundSegmentObject == emptyMarker) {
                            // animateColor$6 supplies the segment that animateColor$4 turns into
                            // the background's FiniteAnimationSpec.
                            backgroundSegmentObject = SnapshotStateKt.e(new PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateColor$6(transition));
                            composer.u(backgroundSegmentObject);
                        }
                        Object backgroundSegment = ((State) backgroundSegmentObject).getValue();
                        // The background animation has its own spec and converter, so it can
                        // differ from the text color even though both follow the same transition.
                        Transition.TransitionAnimationState backgroundColorState = TransitionKt.c(transition, backgroundInitialColor, backgroundTargetColor,
                                (FiniteAnimationSpec) PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateColor$4.instance.invoke(backgroundSegment,
                                composer, zero), backgroundConverter, composer, 196608);

                        // elevation animation
                        Object currentState2;
                        // Elevation reads the current state a third time, with the same caching
                        // rule as the two color blocks.
                        if (!transition.i()) {
                            composer.Y(1666573488);
                            boolean transitionChanged6 = composer.X(transition);
                            currentState2 = composer.E();
                            if (transitionChanged6 || currentState2 == emptyMarker) {
                                Snapshot snapshot = Snapshot.Companion.a();
                                Function1 readObserver;
                                if (snapshot != null) {
                                    readObserver = snapshot.e();
                                } else {
                                    readObserver = null;
                                }
                                Snapshot previousSnapshot = Snapshot.Companion.b(snapshot);
                                try {
                                    currentState2 = transitionState.a();
                                } finally {
                                    Snapshot.Companion.e(snapshot, previousSnapshot, readObserver);
                                }
                                composer.u(currentState2);
                            }
                            composer.S();
                        } else {
                            currentState2 = BulletGeometry.readCurrentState(composer, 1666827533, transitionState);
                        }
                        boolean currentSelected2 = (Boolean) currentState2;
                        composer.Y(-710323872);
                        // Elevation is 4 for a selected tab and 0 otherwise. When the selection
                        // moves from position 0 to 1, tab 0 animates from 4 to 0 and tab 1 from 0
                        // to 4.
                        float initialElevation = currentSelected2 ? 4.0F : 0.0F;
                        composer.S();
                        Dp initialDp = new Dp(initialElevation);
                        boolean transitionChanged7 = composer.X(transition);
                        Object elevationTargetStateObject = composer.E();
                        if (transitionChanged7 || elevationTargetStateObject == emptyMarker) {
                            // The State derived from animateDp$2 gives the elevation target
                            // selection and is cached against the transition like the color
                            // targets.
                            elevationTargetStateObject = SnapshotStateKt.e(new PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateDp$2(transition));
                            composer.u(elevationTargetStateObject);
                        }
                        boolean elevationTargetSelected = (Boolean) ((State) elevationTargetStateObject).getValue();
                        composer.Y(-710323872);
                        float targetElevation = elevationTargetSelected ? 4.0F : 0.0F;
                        composer.S();
                        Dp targetDp = new Dp(targetElevation);
                        boolean transitionChanged8 = composer.X(transition);
                        Object elevationSegmentObject = composer.E();
                        if (transitionChanged8 || elevationSegmentObject == emptyMarker) {
                            elevationSegmentObject = SnapshotStateKt.e(new PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateDp$3(transition));
                            composer.u(elevationSegmentObject);
                        }
                        Object elevationSegment = ((State) elevationSegmentObject).getValue();
                        // Uses the shared VectorConvertersKt.c as the converter instead of one
                        // built per color space, because Dp has no color space.
                        Transition.TransitionAnimationState elevationState = TransitionKt.c(transition, initialDp, targetDp,
                                (FiniteAnimationSpec) PagerTabRowKt$PagerTabRow$lambda$0$0$$inlined$animateDp$1.instance.invoke(elevationSegment,
                                composer, zero), VectorConvertersKt.c, composer, 196608);

                        // The Modifier is built by PaddingKt.g with 6.0F and 16.0F on the base
                        // modifier. The three animated values are then unpacked to raw longs and a
                        // float.
                        Modifier tabModifier = PaddingKt.g(modifierCompanion, 6.0F, 16.0F);
                        long j = ((Color) textColorState.getValue()).a;
                        long j2 = ((Color) backgroundColorState.getValue()).a;
                        float elevation = ((Dp) elevationState.getValue()).a;
                        // SurfaceKt.a receives the modifier, a MaterialTheme.b value, the text and
                        // background colors, null, the elevation and the tab content. That content
                        // is a kind-15 instance capturing onTabClick, index, tabTitle and the
                        // item.
                        SurfaceKt.a(tabModifier, MaterialTheme.b(composer).c, j, j2, null, elevation,
                                ComposableLambdaKt.b(-1544858333, new ComposableContentLambda3(onTabClick, index, tabTitle, item, (byte) 15),
                                composer), composer, 1572870, 16);
                        // index advances only after the kind-15 instance has captured it, so each
                        // tab keeps its own position. With three items the captured positions are
                        // 0, 1 and 2.
                        index = nextIndex;
                    }
                } else {
                    // Runs when composer.t rejects the flags, so this pass emits no tabs.
                    composer.O();
                }
                return unit;
            }
            case 15: {
                // Kind 15 is built only by kind 14. first is the click callback, second the title
                // function, third the item, and selectedIndex the tab's position.
                Function1 onClick = (Function1) first;
                Function1 titleOf = (Function1) second;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // SizeKt.e with 32.0F is applied first, and the click handling and PaddingKt.h
                    // are layered on top of it.
                    Modifier sizeModifier = SizeKt.e(modifierCompanion, 32.0F);
                    // The non-short-circuit | makes both composer.X and composer.e run on every
                    // pass, whatever the first one returns.
                    boolean clickChanged = composer.X(onClick) | composer.e(selectedIndex);
                    Object clickAction = composer.E();
                    if (clickChanged || clickAction == emptyMarker) {
                        // IntInvokeAction receives the tab's position and onClick. It is rebuilt
                        // when either check reports a change or the slot is empty, and is reused
                        // otherwise.
                        clickAction = new IntInvokeAction((byte) 1, selectedIndex, onClick);
                        composer.u(clickAction);
                    }
                    // The cached click action is handed to ClickableKt.c, and PaddingKt.h then
                    // wraps the result with 12.0F and 0.0F.
                    Modifier paddedModifier = PaddingKt.h(ClickableKt.c(15, sizeModifier, null, (Function0) clickAction, false),
                            12.0F, 0.0F, 2);
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.e, false);
                    // The composer's long from p() is folded to an int by Long.hashCode, which
                    // XORs its high and low 32 bits.
                    int compositeKeyHash = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
                    ComposeUiNode.kp.getClass();
                    // When composer.l() is null, ComposablesKt.a() runs, and the throw null stops
                    // emission even if that call returns.
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.K();
                    // composer.h() decides whether composer.N is called with LayoutNode.U or
                    // composer.s() is called, before any of the node's values are written.
                    if (composer.h()) {
                        composer.N(LayoutNode.U);
                    } else {
                        composer.s();
                    }
                    // Writes the measure policy, the local map and the key hash through Updater.c,
                    // calls Updater.b(composer), and then writes the materialized modifier.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                    // The title is titleOf applied to the item. The cast throws ClassCastException
                    // if that function returns anything other than a String or null.
                    TextKt.b((String) titleOf.invoke(third), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            MaterialTheme.c(composer).k, composer, 0, 0, 65534);
                    // Ends the sequence started by composer.K(). The text call above runs inside
                    // it, after the node's values have been written.
                    composer.w();
                } else {
                    composer.O();
                }
                return unit;
            }
            case 16:
                ((Integer) changedArg).getClass();
                // Cases 16 to 18 share one layout: a UI state, a Function1 and a Modifier,
                // followed by the usual flags built from selectedIndex.
                ProfileGamesPageKt.ProfileGamesPageContent((ProfileGamesUIState) first, (Function1) second, (Modifier) third, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex | 1));
                return unit;
            case 17:
                ((Integer) changedArg).getClass();
                RateUsDialogKt.RateUsContent((RateUsUiState) first, (Function1) second, (Modifier) third, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex | 1));
                return unit;
            case 18:
                ((Integer) changedArg).getClass();
                SearchFragmentKt.SearchScreenContent((SearchUiState) first, (Function1) second, (Modifier) third, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex | 1));
                return unit;
            case 19:
                ((Integer) changedArg).getClass();
                // Cases 19 and 20 pass SnackbarHostState and SnackbarData respectively, each with
                // a Modifier and a content lambda.
                SnackbarHostKt.b((SnackbarHostState) first, (Modifier) second, (ComposableLambdaImpl) third, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex | 1));
                return unit;
            case 20:
                ((Integer) changedArg).getClass();
                SnackbarHostKt.a((SnackbarData) first, (Modifier) second, (ComposableLambdaImpl) third, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex | 1));
                return unit;
            default:
                ((Integer) changedArg).getClass();
                // Reached by kind 21 and by every other byte outside 0 to 20. Here third is cast
                // to a plain Function2 rather than a ComposableLambdaImpl.
                SubcomposeLayoutKt.b((SubcomposeLayoutState) first, (Modifier) second, (Function2) third, (Composer) composerArg, RecomposeScopeImplKt.a(selectedIndex | 1));
                return unit;
        }
    }

    /**
     * Sets up the kind-3 layout: the content lambda goes in third, and the two values it is
     * invoked with go in first and second.
     */
    public ComposableContentLambda3(ComposableLambdaImpl content, Object firstArgument, Object secondArgument, int selectedIndex) {
        this.kind = (byte) 3;
        this.third = content;
        this.first = firstArgument;
        this.second = secondArgument;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Sets up the kind-7 layout: content goes in third and measurePolicy goes in second, which is
     * the order case 7 passes them back in.
     */
    public ComposableContentLambda3(Modifier modifier, ComposableLambdaImpl content, MeasurePolicy measurePolicy, int selectedIndex) {
        this.kind = (byte) 7;
        this.first = modifier;
        this.third = content;
        this.second = measurePolicy;
        this.selectedIndex = selectedIndex;
    }

    /**
     * The caller supplies kind. Unlike the other general constructors, selectedIndex comes second
     * in the parameter list, and the field slots stay the same.
     */
    public ComposableContentLambda3(Object first, int selectedIndex, Object second, Object third, int unusedFlag, byte kind) {
        this.kind = kind;
        this.first = first;
        this.selectedIndex = selectedIndex;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 14 uses this constructor to build kind-15 tab content, passing onTabClick, index,
     * tabTitle and the item in that order.
     */
    public ComposableContentLambda3(Object first, int selectedIndex, Function1 second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.selectedIndex = selectedIndex;
        this.second = second;
        this.third = third;
    }

    /**
     * A general constructor that takes the three objects first, then the int, then the kind tag.
     */
    public ComposableContentLambda3(Object first, Object second, Object third, int selectedIndex, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.selectedIndex = selectedIndex;
    }
}
