/*
 * Renders one of two bottom-sheet bodies into a Compose composer, picked by the variant that the
 * chosen constructor stores. Variant 0 builds a box that holds CCDetailContent. The profile
 * variant does four things in order: it draws an optional background image shifted by the float
 * argument, opens a column, puts a top bar and a clipped box with the profile header in that
 * column, and then adds an animated section built from the pager state and set. The four call
 * arguments are the box scope, a float, the Composer and an int of flags. Every callback handed
 * down is kept through the same composer.X / composer.E / composer.u pattern and is rebuilt only
 * when its key object or the stored slot value calls for it.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import coil3.compose.SingletonAsyncImageKt;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.CustomCollectionType;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragmentKt;
import io.zalritec.stashapp.ui.profile.ProfileFragmentKt;
import io.zalritec.stashapp.ui.profile.UnfollowClickAction;
import io.zalritec.stashapp.ui.profile.model.ProfileUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.PersistentSet;

/**
 * Keeps its inputs in generic slots. Each constructor fixes the variant and decides which slot
 * from first to fifth holds which type, and the body casts them back in that same order.
 */
public final class SheetContentLambda implements Function4 {
    // Selects the body that runs: 0 = custom collection detail, 1 = profile content.
    public final byte variant;
    /**
     * Both variants use this value. Variant 0 passes it to SizeKt.h for the detail content
     * modifier. The profile variant doubles it for the background image size and gives it to the
     * offset lambda and the background drawer, so a change to it rebuilds both of those.
     */
    public final float dimension;
    /**
     * In variant 0 these slots hold the float state, collection type, collection and two
     * callbacks. In variant 1 they hold the profile UI state, the event function, the mutable
     * state, the pager state and the set. A slot read with the wrong cast throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Both variants use this. Variant 0 wraps it in SheetDismissAction2 and variant 1 in
     * UnfollowClickAction, and each is keyed on this object alone.
     */
    public final MultiTypeModalBottomSheetState sheetState;

    /**
     * Builds the collection-detail variant. floatState goes into first, and the body later keys
     * two separate cached callbacks on it.
     */
    public SheetContentLambda(float dimension, MutableFloatState floatState, CustomCollectionType collectionType, CustomCollection collection, Function0 firstCallback, Function0 secondCallback, MultiTypeModalBottomSheetState sheetState) {
        this.variant = (byte) 0;
        this.dimension = dimension;
        this.first = floatState;
        this.second = collectionType;
        this.third = collection;
        this.fourth = firstCallback;
        this.fifth = secondCallback;
        this.sheetState = sheetState;
    }

    /**
     * Builds the profile variant. Its parameter order differs from the slot order: profileUiState
     * goes to first and onEvent to second, while mutableState, pagerState and persistentSet fill
     * third to fifth.
     */
    public SheetContentLambda(ProfileUiState profileUiState, float dimension, Function1 onEvent, MultiTypeModalBottomSheetState sheetState, MutableState mutableState, PagerState pagerState, PersistentSet persistentSet) {
        this.variant = (byte) 1;
        this.first = profileUiState;
        this.dimension = dimension;
        this.second = onEvent;
        this.sheetState = sheetState;
        this.third = mutableState;
        this.fourth = pagerState;
        this.fifth = persistentSet;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        // The variant 0 box and the profile content box both get this same alignment through
        // BoxKt.c.
        BiasAlignment boxAlignment = Alignment.Companion.a;
        Modifier.Companion companion = Modifier.Companion.a;
        // Only 0 selects the detail body; 1 and any other byte fall into default.
        switch (this.variant) {
            case 0: {
                MutableFloatState floatState = (MutableFloatState) this.first;
                CustomCollectionType collectionType = (CustomCollectionType) this.second;
                CustomCollection collection = (CustomCollection) this.third;
                Function0 firstCallback = (Function0) this.fourth;
                Function0 secondCallback = (Function0) this.fifth;
                BoxScope boxScope = (BoxScope) obj;
                ((Number) obj2).floatValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                // Calling getClass on the scope makes a null first argument fail here with
                // NullPointerException before anything is emitted.
                boxScope.getClass();
                // Example: intValue 0 gives the arguments 0 and true, while intValue 128 gives 128
                // & 129 = 128, so the second argument is false. When composer.t returns false, the
                // else branch calls composer.O and nothing is emitted.
                if (composer.t(intValue & 1, (intValue & 129) != 128)) {
                    // SizeKt.c is the same FillElement that the profile variant uses for its
                    // column, so this scroll modifier is built on it rather than on
                    // Modifier.Companion.
                    Modifier scrollModifier = ScrollKt.c(SizeKt.c, ScrollKt.a(composer), 12);
                    MeasurePolicy boxPolicy = BoxKt.c(boxAlignment, false);
                    // The key hash, local map and materialized modifier are read before
                    // composer.K. They are applied to the node afterwards in this order: policy,
                    // local map, key hash, Updater.b, then the modifier.
                    int keyHash = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier materialized = ComposedModifierKt.c(composer, scrollModifier);
                    ComposeUiNode.kp.getClass();
                    // If composer.l returns null, ComposablesKt.a is called, and if that returns,
                    // throw null raises NullPointerException, so composer.K is never reached in
                    // that case.
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.K();
                    // composer.h chooses between N with LayoutNode.U and composer.s. Both paths
                    // then run the same Updater calls.
                    if (composer.h()) {
                        composer.N(LayoutNode.U);
                    } else {
                        composer.s();
                    }
                    Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, keyHash, ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                    // This is the only place variant 0 uses dimension.
                    Modifier contentModifier = SizeKt.h(companion, this.dimension);
                    // Each cached callback is read with composer.E. It is rebuilt only when
                    // composer.X on its key returns true or the value read equals
                    // Composer.Companion.a, and the new object is then passed to composer.u.
                    boolean dispatchChanged = composer.X(floatState);
                    Object dispatchAction = composer.E();
                    if (dispatchChanged || dispatchAction == Composer.Companion.a) {
                        dispatchAction = new DispatchingAction(floatState, (byte) 14);
                        composer.u(dispatchAction);
                    }
                    Function0 onDispatch = (Function0) dispatchAction;
                    boolean sheetChanged = composer.X(this.sheetState);
                    Object dismissAction = composer.E();
                    if (sheetChanged || dismissAction == Composer.Companion.a) {
                        dismissAction = new SheetDismissAction2(this.sheetState, (byte) 4);
                        composer.u(dismissAction);
                    }
                    Function0 onDismiss = (Function0) dismissAction;
                    // floatState keys both this setter and the dispatch action above, so a new
                    // float state object rebuilds both.
                    boolean setterChanged = composer.X(floatState);
                    Object floatSetter = composer.E();
                    if (setterChanged || floatSetter == Composer.Companion.a) {
                        floatSetter = new FloatStateSetter(floatState, (byte) 0);
                        composer.u(floatSetter);
                    }
                    // firstCallback and secondCallback pass through without caching. Four of the
                    // arguments are Function0, so swapping any of them would still compile; their
                    // position is the only thing that ties each one to its role.
                    CCDetailFragmentKt.CCDetailContent(onDispatch, collectionType, collection, firstCallback, secondCallback, onDismiss, (Function1) floatSetter, contentModifier, composer, 0, 0);
                    // This runs after the node started by composer.K above, and it is on the only
                    // render path before Unit.a is returned.
                    composer.w();
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            default: {
                ProfileUiState profileUiState = (ProfileUiState) this.first;
                Function1 function1 = (Function1) this.second;
                MutableState mutableState = (MutableState) this.third;
                PagerState pagerState = (PagerState) this.fourth;
                PersistentSet persistentSet = (PersistentSet) this.fifth;
                BoxScope boxScope = (BoxScope) obj;
                float floatValue = ((Number) obj2).floatValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                boxScope.getClass();
                // If neither bit of 0x30 is set, one is added from composer2.c(floatValue): 32
                // when it returns true and 16 otherwise. For example, intValue2 0 becomes 32 or
                // 16, while 48 is kept unchanged.
                int changedFlags = (intValue2 & 0x30) == 0 ? intValue2 | (composer2.c(floatValue) ? 32 : 16) : intValue2;
                // The mask 145 is 128 + 16 + 1. Example: changedFlags 16 gives 16 != 144, which is
                // true, while 145 gives 145 & 145 = 145, also true. Only when the 128 and 16 bits
                // are set and bit 1 is clear, as with 144, does the test give false and lead to
                // composer2.O.
                if (composer2.t(changedFlags & 1, (changedFlags & 145) != 144)) {
                    boolean isProfile = profileUiState instanceof ProfileUiState.Profile;
                    ProfileUiState.Profile profile;
                    // Because && short-circuits, profile is assigned and hasBackgroundImage is
                    // called only for a Profile state, so other states never reach the cast.
                    if (isProfile && (profile = (ProfileUiState.Profile) profileUiState).hasBackgroundImage()) {
                        // Both branches call composer2.Y with their own key followed by
                        // composer2.S, so the Y/S calls stay balanced on either path.
                        composer2.Y(-516060696);
                        String backgroundUrl = profile.getUser().getBackgroundImageUrl();
                        // The chain starts from Modifier.Companion with a scroll modifier, then
                        // applies SizeKt.d with 1.0f, then SizeKt.e with twice dimension; for
                        // example, dimension 56 gives 112.
                        Modifier imageModifier = SizeKt.e(SizeKt.d(ScrollKt.c(companion, ScrollKt.a(composer2), 12), 1.0f), this.dimension * 2.0f);
                        // The single | makes composer2.c(this.dimension) run on every pass. The
                        // flag test holds when bits 0x70 equal 32: changedFlags 33 gives 33 & 0x70
                        // = 32, which is true, and 17 gives 16, which is false.
                        boolean offsetChanged = (changedFlags & 0x70) == 32 | composer2.c(this.dimension);
                        Object offsetLambda = composer2.E();
                        if (offsetChanged || offsetLambda == Composer.Companion.a) {
                            // The new lambda captures the current floatValue and dimension. It is
                            // rebuilt only when the test above reports a change or nothing is
                            // stored yet.
                            offsetLambda = new OffsetPaddingModifierLambda(floatValue, this.dimension, (byte) 2);
                            composer2.u(offsetLambda);
                        }
                        // The image is emitted before the column starts, so it is the earlier
                        // sibling in the enclosing box scope.
                        SingletonAsyncImageKt.a(backgroundUrl, "", OffsetKt.a(imageModifier, (Function1) offsetLambda), null, ContentScale.Companion.a, composer2, 1769520, 1944);
                        composer2.S();
                    } else {
                        composer2.Y(-515038347);
                        composer2.S();
                    }
                    // The column is started here. It stays open across the top bar, the content
                    // box and the animated section until the last composer2.w of this branch.
                    FillElement fillMaxSize = SizeKt.c;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.b, Alignment.Companion.m, composer2, 0);
                    int columnKeyHash = Long.hashCode(composer2.p());
                    PersistentCompositionLocalMap columnLocalMap = composer2.r();
                    Modifier columnModifier = ComposedModifierKt.c(composer2, fillMaxSize);
                    ComposeUiNode.kp.getClass();
                    if (composer2.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer2.K();
                    if (composer2.h()) {
                        composer2.N(LayoutNode.U);
                    } else {
                        composer2.s();
                    }
                    Updater.c(composer2, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer2, columnLocalMap, ComposeUiNode.Companion.e);
                    Updater.c(composer2, columnKeyHash, ComposeUiNode.Companion.i);
                    Updater.b(composer2);
                    Updater.c(composer2, columnModifier, ComposeUiNode.Companion.c);
                    // The top bar gets 2.0f through ZIndexModifierKt.a, above the 1.0f given to
                    // the content box, and it is the first child emitted in the column.
                    Modifier topBarModifier = ZIndexModifierKt.a(companion, 2.0f);
                    // Each dispatcher below wraps function1 with its own byte code and is keyed on
                    // function1 alone, so a new function1 rebuilds all of them. Codes 22 to 29 and
                    // 14 to 16 go to the top bar, and codes 17 to 21 go to the header.
                    boolean changed22 = composer2.X(function1);
                    Object dispatch22 = composer2.E();
                    if (changed22 || dispatch22 == Composer.Companion.a) {
                        dispatch22 = new UiEventDispatcher3(function1, (byte) 22);
                        composer2.u(dispatch22);
                    }
                    Function0 dispatchAction22 = (Function0) dispatch22;
                    boolean changed23 = composer2.X(function1);
                    Object dispatch23 = composer2.E();
                    if (changed23 || dispatch23 == Composer.Companion.a) {
                        dispatch23 = new UiEventDispatcher3(function1, (byte) 23);
                        composer2.u(dispatch23);
                    }
                    Function0 dispatchAction23 = (Function0) dispatch23;
                    boolean changed24 = composer2.X(function1);
                    Object dispatch24 = composer2.E();
                    if (changed24 || dispatch24 == Composer.Companion.a) {
                        dispatch24 = new UiEventDispatcher3(function1, (byte) 24);
                        composer2.u(dispatch24);
                    }
                    Function0 dispatchAction24 = (Function0) dispatch24;
                    boolean changed25 = composer2.X(function1);
                    Object dispatch25 = composer2.E();
                    if (changed25 || dispatch25 == Composer.Companion.a) {
                        dispatch25 = new UiEventDispatcher3(function1, (byte) 25);
                        composer2.u(dispatch25);
                    }
                    Function0 dispatchAction25 = (Function0) dispatch25;
                    boolean changed26 = composer2.X(function1);
                    Object dispatch26 = composer2.E();
                    if (changed26 || dispatch26 == Composer.Companion.a) {
                        dispatch26 = new UiEventDispatcher3(function1, (byte) 26);
                        composer2.u(dispatch26);
                    }
                    Function0 dispatchAction26 = (Function0) dispatch26;
                    boolean changed27 = composer2.X(function1);
                    Object dispatch27 = composer2.E();
                    if (changed27 || dispatch27 == Composer.Companion.a) {
                        dispatch27 = new UiEventDispatcher3(function1, (byte) 27);
                        composer2.u(dispatch27);
                    }
                    Function0 dispatchAction27 = (Function0) dispatch27;
                    // This is the only top-bar callback not built from function1. It is keyed on
                    // sheetState and sits between codes 27 and 28 in the argument order.
                    boolean sheetChanged = composer2.X(this.sheetState);
                    Object sheetAction = composer2.E();
                    if (sheetChanged || sheetAction == Composer.Companion.a) {
                        sheetAction = new UnfollowClickAction(this.sheetState);
                        composer2.u(sheetAction);
                    }
                    Function0 unfollowAction = (Function0) sheetAction;
                    boolean changed28 = composer2.X(function1);
                    Object dispatch28 = composer2.E();
                    if (changed28 || dispatch28 == Composer.Companion.a) {
                        dispatch28 = new UiEventDispatcher3(function1, (byte) 28);
                        composer2.u(dispatch28);
                    }
                    Function0 dispatchAction28 = (Function0) dispatch28;
                    boolean changed29 = composer2.X(function1);
                    Object dispatch29 = composer2.E();
                    if (changed29 || dispatch29 == Composer.Companion.a) {
                        dispatch29 = new UiEventDispatcher3(function1, (byte) 29);
                        composer2.u(dispatch29);
                    }
                    Function0 dispatchAction29 = (Function0) dispatch29;
                    boolean changed14 = composer2.X(function1);
                    Object dispatch14 = composer2.E();
                    if (changed14 || dispatch14 == Composer.Companion.a) {
                        dispatch14 = new UiEventDispatcher3(function1, (byte) 14);
                        composer2.u(dispatch14);
                    }
                    Function0 dispatchAction14 = (Function0) dispatch14;
                    boolean changed15 = composer2.X(function1);
                    Object dispatch15 = composer2.E();
                    if (changed15 || dispatch15 == Composer.Companion.a) {
                        dispatch15 = new UiEventDispatcher3(function1, (byte) 15);
                        composer2.u(dispatch15);
                    }
                    Function0 dispatchAction15 = (Function0) dispatch15;
                    boolean changed16 = composer2.X(function1);
                    Object dispatch16 = composer2.E();
                    if (changed16 || dispatch16 == Composer.Companion.a) {
                        dispatch16 = new UiEventDispatcher3(function1, (byte) 16);
                        composer2.u(dispatch16);
                    }
                    // ProfileTopBar takes twelve Function0 arguments in a row: codes 22 to 27, the
                    // unfollow action, then codes 28, 29, 14, 15 and 16. Only their position ties
                    // each code to its slot.
                    ProfileFragmentKt.ProfileTopBar(profileUiState, dispatchAction22, dispatchAction23, dispatchAction24, dispatchAction25, dispatchAction26, dispatchAction27, unfollowAction, dispatchAction28, dispatchAction29, dispatchAction14, dispatchAction15, (Function0) dispatch16, topBarModifier, composer2, 0);
                    // ColumnScope.a with 1.0f is applied first, then SizeKt.d with 1.0f, then the
                    // z-index 1.0f, and ClipKt.b wraps the result last.
                    Modifier contentModifier = ClipKt.b(ZIndexModifierKt.a(SizeKt.d(ColumnScope.a(companion, 1.0f), 1.0f), 1.0f));
                    MeasurePolicy contentPolicy = BoxKt.c(boxAlignment, false);
                    int contentKeyHash = Long.hashCode(composer2.p());
                    PersistentCompositionLocalMap contentLocalMap = composer2.r();
                    Modifier contentMaterialized = ComposedModifierKt.c(composer2, contentModifier);
                    if (composer2.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer2.K();
                    if (composer2.h()) {
                        composer2.N(LayoutNode.U);
                    } else {
                        composer2.s();
                    }
                    Updater.c(composer2, contentPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer2, contentLocalMap, ComposeUiNode.Companion.e);
                    // ComposeNodeSupport.updateCompositeKeyHash stands where the other two node
                    // blocks call Updater.c for the key hash and then Updater.b; it receives
                    // composer2 twice.
                    ComposeNodeSupport.updateCompositeKeyHash(contentKeyHash, composer2, ComposeUiNode.Companion.i, composer2);
                    Updater.c(composer2, contentMaterialized, ComposeUiNode.Companion.c);
                    // The header is emitted only for a Profile state; the else branch still makes
                    // its own matching Y/S pair.
                    if (isProfile) {
                        composer2.Y(747430430);
                        // The theme color is read once here and used only by the background
                        // drawer, which is rebuilt when either this color or dimension changes.
                        long backgroundColor = MaterialTheme.a(composer2).a();
                        ProfileUiState.Profile headerProfile = (ProfileUiState.Profile) profileUiState;
                        boolean changed17 = composer2.X(function1);
                        Object dispatch17 = composer2.E();
                        if (changed17 || dispatch17 == Composer.Companion.a) {
                            dispatch17 = new UiEventDispatcher3(function1, (byte) 17);
                            composer2.u(dispatch17);
                        }
                        Function0 dispatchAction17 = (Function0) dispatch17;
                        boolean changed18 = composer2.X(function1);
                        Object dispatch18 = composer2.E();
                        if (changed18 || dispatch18 == Composer.Companion.a) {
                            dispatch18 = new UiEventDispatcher3(function1, (byte) 18);
                            composer2.u(dispatch18);
                        }
                        Function0 dispatchAction18 = (Function0) dispatch18;
                        boolean changed19 = composer2.X(function1);
                        Object dispatch19 = composer2.E();
                        if (changed19 || dispatch19 == Composer.Companion.a) {
                            dispatch19 = new UiEventDispatcher3(function1, (byte) 19);
                            composer2.u(dispatch19);
                        }
                        Function0 dispatchAction19 = (Function0) dispatch19;
                        boolean changed20 = composer2.X(function1);
                        Object dispatch20 = composer2.E();
                        if (changed20 || dispatch20 == Composer.Companion.a) {
                            dispatch20 = new UiEventDispatcher3(function1, (byte) 20);
                            composer2.u(dispatch20);
                        }
                        Function0 dispatchAction20 = (Function0) dispatch20;
                        boolean changed21 = composer2.X(function1);
                        Object dispatch21 = composer2.E();
                        if (changed21 || dispatch21 == Composer.Companion.a) {
                            dispatch21 = new UiEventDispatcher3(function1, (byte) 21);
                            composer2.u(dispatch21);
                        }
                        Function0 dispatchAction21 = (Function0) dispatch21;
                        // This inner Y/S pair wraps only the construction of the header modifier
                        // and closes before ProfileHeader is called.
                        composer2.Y(1132532581);
                        // The header modifier always carries the setter built over mutableState
                        // through OnRemeasuredModifierKt.a. The background drawer is joined on
                        // only when the profile has a background image.
                        Modifier alignedModifier = SizeKt.t(companion, Alignment.Companion.l, true);
                        boolean sizeStateChanged = composer2.X(mutableState);
                        Object sizeSetter = composer2.E();
                        if (sizeStateChanged || sizeSetter == Composer.Companion.a) {
                            sizeSetter = new RemeasureStateSetter(mutableState, (byte) 5);
                            composer2.u(sizeSetter);
                        }
                        Modifier headerModifier = OnRemeasuredModifierKt.a(alignedModifier, (Function1) sizeSetter);
                        if (headerProfile.hasBackgroundImage()) {
                            // The single | calls both composer2.c and composer2.f on every pass,
                            // even when the first already returns true.
                            boolean drawChanged = composer2.c(this.dimension) | composer2.f(backgroundColor);
                            Object backgroundDrawer = composer2.E();
                            if (drawChanged || backgroundDrawer == Composer.Companion.a) {
                                backgroundDrawer = new ProfileBackgroundDrawer(this.dimension, backgroundColor);
                                composer2.u(backgroundDrawer);
                            }
                            // The drawer modifier, built on Modifier.Companion, is joined to
                            // headerModifier through h1, so the remeasure setter stays on the
                            // result.
                            headerModifier = headerModifier.h1(DrawModifierKt.b(companion, (Function1) backgroundDrawer));
                        }
                        composer2.S();
                        // The header receives dispatchers 17 to 21 in order plus the modifier
                        // built above; headerProfile is the same Profile cast used for the theme
                        // read.
                        ProfileFragmentKt.ProfileHeader(headerProfile, dispatchAction17, dispatchAction18, dispatchAction19, dispatchAction20, dispatchAction21, headerModifier, composer2, 0, 0);
                        composer2.S();
                    } else {
                        composer2.Y(750470073);
                        composer2.S();
                    }
                    // This follows the content box's composer2.K. The animated section below is
                    // therefore emitted after that box but still inside the column, whose
                    // composer2.K is matched by the final composer2.w.
                    composer2.w();
                    // The && makes stickyTabsVisible be read and cast only for a Profile state, so
                    // it is false for other states. The content is NavDecoratorLambda over
                    // pagerState and persistentSet, wrapped through ComposableLambdaKt.b.
                    AnimatedVisibilityKt.e(isProfile && (Boolean) ((ProfileUiState.Profile) profileUiState).stickyTabsVisible.getValue(), null, EnterExitTransitionKt.d(null, 3), EnterExitTransitionKt.e(3, null), null, ComposableLambdaKt.b(1264968251, new NavDecoratorLambda(pagerState, persistentSet, (byte) 23), composer2), composer2, 1600518, 18);
                    composer2.w();
                } else {
                    composer2.O();
                }
                // The skip path and the render path both end here and return Unit.a.
                return Unit.a;
            }
        }
    }
}
