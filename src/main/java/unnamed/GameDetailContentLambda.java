/*
 * Renders one of two composable bodies, chosen by the kind byte that each constructor sets. With
 * kind 0 it draws a game detail column from a GameDetailUiState: a progress indicator in a box
 * while loading, an AppErrorBanner on error, or GameDetailFragmentKt.GameDetailContent fed with
 * many callbacks when data is present. With any other kind it draws a full-width box holding an
 * offset, sized, aspect-ratio box whose ratio comes from a float state and whose click goes
 * through a UiEventDispatcher2. Both bodies send user events through the shared onAction function,
 * wrapped in small tagged objects that are rebuilt only under the checks described below.
 */
package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import io.zalritec.stashapp.core.data.model.AppError;
import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt;
import io.zalritec.stashapp.ui.compose.extension.ModifierKt;
import io.zalritec.stashapp.ui.compose.utils.DebounceActionKt;
import io.zalritec.stashapp.ui.game.detail.GameDetailFragmentKt;
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.PersistentSet;

public final class GameDetailContentLambda implements Function3 {
    /**
     * Is 0 for the game-detail body and 1 for the other body; the constructors set only these two
     * values, and invoke treats any non-zero value as the second body.
     */
    public final byte kind;
    /**
     * In kind 0 this is passed as the fourth float to PaddingKt.j for both the loading box and the
     * error banner; in the other body it is the size passed to SizeKt.h.
     */
    public final float padding;
    public final Function1 onAction;
    /**
     * Holds a GameDetailUiState when kind is 0 and a MutableFloatState otherwise; invoke casts it
     * by kind, and each constructor pairs it with the matching kind, so the two cannot be mixed.
     */
    public final Object stateHolder;

    /**
     * Builds the second body (kind 1), whose state is the float that sets the inner box's aspect
     * ratio.
     */
    public GameDetailContentLambda(float padding, Function1 onAction, MutableFloatState stateHolder) {
        this.kind = 1;
        this.padding = padding;
        this.onAction = onAction;
        this.stateHolder = stateHolder;
    }

    /**
     * Builds the game-detail body (kind 0) for a single GameDetailUiState value.
     */
    public GameDetailContentLambda(GameDetailUiState stateHolder, float padding, Function1 onAction) {
        this.kind = 0;
        this.stateHolder = stateHolder;
        this.padding = padding;
        this.onAction = onAction;
    }

    /**
     * Receives the scope receiver, the Composer and the changed-flags Integer; the receiver is a
     * ColumnScope for kind 0 and a PaddingValues otherwise, and Unit.a is returned unless a cast
     * or check throws.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Byte tags handed to the wrapper constructors below; the names carry only the values, so
        // key is 21, key2 is 1 and kind20 is 20.
        byte key2 = 1;
        byte kind2 = 2;
        byte kind6 = 6;
        byte kind5 = 5;
        byte kind4 = 4;
        byte kind3 = 3;
        byte kind22 = 22;
        byte key = 21;
        byte kind20 = 20;
        LayoutNodeFactory INSTANCE = LayoutNode.U;
        // Sentinel compared with each composer.E() result; seeing it means no earlier object is
        // available and a new one must be built.
        Object empty = Composer.Companion.a;
        byte currentKind = this.kind;
        Unit result = Unit.a;
        Function1 onAction = this.onAction;
        Object holder = this.stateHolder;
        switch (currentKind) {
            case 0:
                GameDetailUiState gameDetailUiState = (GameDetailUiState) holder;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Calling getClass on a null scope throws NullPointerException, so a null receiver
                // fails here before anything is emitted.
                columnScope.getClass();
                // The first argument is the low bit of changed and the second tests bits 0 and 4
                // (mask 17) against exactly 16; for example changed = 16 gives false and changed =
                // 0 or 17 gives true. When t returns false the whole body is skipped and only
                // composer.O runs.
                if (composer.t(changed & 1, (changed & 17) != 16)) {
                    // Each of the three state branches opens with composer.Y and its own integer
                    // key and closes with composer.S, so every path through the when makes the
                    // same pair of calls.
                    if (gameDetailUiState instanceof GameDetailUiState.Loading) {
                        composer.Y(1936077988);
                        Modifier baseModifier = SizeKt.c;
                        float f = this.padding;
                        // Loading and error use the same chain: SizeKt.c as the base, with padding
                        // as the fourth float and 7 as the last argument to PaddingKt.j.
                        Modifier paddedModifier = PaddingKt.j(baseModifier, 0.0f, 0.0f, 0.0f, f, 7);
                        MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.c(Alignment.Companion.e, false);
                        // Long.hashCode folds the long into an int by XORing its upper and lower
                        // 32 bits; for example 0x100000002 becomes 3.
                        int compositeKeyHash = Long.hashCode(composer.p());
                        PersistentCompositionLocalMap persistentCompositionLocalMap = composer.r();
                        // The padded modifier is materialized against this composer before the
                        // node is set up, and the result is what Updater receives as the modifier.
                        Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
                        ComposeUiNode.kp.getClass();
                        // A null composer.l() leads to ComposablesKt.a(); the throw null after it
                        // is reached only if that call returns normally.
                        if (composer.l() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.K();
                        // composer.h() picks between N(INSTANCE) and s(); both paths then continue
                        // into the same four Updater steps.
                        if (composer.h()) {
                            composer.N(INSTANCE);
                        } else {
                            composer.s();
                        }
                        TaggedLambdaDispatcher setMeasurePolicy = ComposeUiNode.Companion.f;
                        // The measure policy, composition-local map, key hash and modifier are
                        // each given to Updater with their own ComposeUiNode.Companion setter,
                        // with Updater.b placed between the hash and the modifier; the second body
                        // keeps the same order.
                        Updater.c(composer, maybeCachedBoxMeasurePolicy, setMeasurePolicy);
                        TaggedLambdaDispatcher setResolvedCompositionLocals = ComposeUiNode.Companion.e;
                        Updater.c(composer, persistentCompositionLocalMap, setResolvedCompositionLocals);
                        TaggedLambdaDispatcher setCompositeKeyHash = ComposeUiNode.Companion.i;
                        Updater.c(composer, compositeKeyHash, setCompositeKeyHash);
                        Updater.b(composer);
                        TaggedLambdaDispatcher setModifier = ComposeUiNode.Companion.c;
                        Updater.c(composer, materializedModifier, setModifier);
                        // These locals only name the literal arguments for the indicator call:
                        // everything is zero or null except defaultsMask, which is 31.
                        int zeroInt = 0;
                        float zeroFloat = 0.0f;
                        int defaultsMask = 31;
                        long zeroLong = 0;
                        int zeroInt2 = 0;
                        long zeroLong2 = 0;
                        Composer composer2 = composer;
                        ProgressIndicatorKt.a(zeroFloat, zeroInt, zeroInt2, defaultsMask, zeroLong, zeroLong2, composer2, null);
                        // w() follows the box content just as K() preceded it; the second body has
                        // the same K to w sequence around its box, and S() then closes this
                        // branch.
                        composer.w();
                        composer.S();
                    } else if (gameDetailUiState instanceof GameDetailUiState.Error) {
                        composer.Y(1936638871);
                        Throwable throwable = ((GameDetailUiState.Error) gameDetailUiState).throwable;
                        // The AppError is rebuilt from the throwable only when
                        // composer.X(throwable) is true or E() returns the sentinel; otherwise the
                        // object from E() is reused across recompositions.
                        boolean changedThrowable = composer.X(throwable);
                        Object appError = composer.E();
                        if (changedThrowable || appError == empty) {
                            appError = AppError.Companion.fromThrowable(throwable);
                            composer.u(appError);
                        }
                        AppError appError2 = (AppError) appError;
                        // A UiEventInvoker tagged 5 wraps onAction as the Function0 that the
                        // banner receives as its second argument.
                        boolean changedOnAction = composer.X(onAction);
                        Object uiEventInvoker = composer.E();
                        if (changedOnAction || uiEventInvoker == empty) {
                            UiEventInvoker uiEventInvoker2 = new UiEventInvoker(onAction, kind5);
                            composer.u(uiEventInvoker2);
                            uiEventInvoker = uiEventInvoker2;
                        }
                        Modifier bannerBase = SizeKt.c;
                        // The banner gets the same padding chain as the loading box, so both
                        // states share the same bottom spacing driven by padding.
                        ErrorBannerKt.AppErrorBanner(appError2, (Function0) uiEventInvoker, PaddingKt.j(bannerBase, 0.0f, 0.0f, 0.0f, this.padding, 7), composer, 0);
                        composer.S();
                    } else {
                        // A state that is none of Loading, Error or Data throws the error built by
                        // CommonUtils.noWhenBranchError, so a new GameDetailUiState subtype needs
                        // its own branch here.
                        if (!(gameDetailUiState instanceof GameDetailUiState.Data)) {
                            throw CommonUtils.noWhenBranchError(1586475173, composer);
                        }
                        composer.Y(1937484210);
                        GameDetailUiState.Data data2 = (GameDetailUiState.Data) gameDetailUiState;
                        // Every wrapper in this branch follows one pattern: composer.X(onAction)
                        // is checked, and a SliderChangeLambda (used as Function1) or
                        // UiEventInvoker (used as Function0) with a fixed byte tag is built only
                        // when X is true or E() returns the sentinel. Only the tag and the class
                        // differ between them.
                        boolean changedOnAction2 = composer.X(onAction);
                        Object sliderChangeLambda = composer.E();
                        if (changedOnAction2 || sliderChangeLambda == empty) {
                            SliderChangeLambda onAfterToggleSubscription = new SliderChangeLambda(onAction, kind3);
                            composer.u(onAfterToggleSubscription);
                            sliderChangeLambda = onAfterToggleSubscription;
                        }
                        // The tag-3 SliderChangeLambda is not passed directly:
                        // DebounceActionKt.rememberDebouncedActionWithArg wraps it, and that
                        // result becomes the 23rd argument of GameDetailContent.
                        Function1 onToggleSubscriptionNotifications = DebounceActionKt.rememberDebouncedActionWithArg((Function1) sliderChangeLambda, composer);
                        // Read straight from the data state and passed as the 22nd argument, with
                        // no wrapping or caching.
                        PersistentSet shareActionOptions = data2.shareActionOptions;
                        boolean onClick22 = composer.X(onAction);
                        Object uiEventInvoker2 = composer.E();
                        if (onClick22 || uiEventInvoker2 == empty) {
                            // UiEventInvoker tags 20, 21 and 22 fill arguments two to four of
                            // GameDetailContent, in that order.
                            UiEventInvoker uiEventInvoker3 = new UiEventInvoker(onAction, kind20);
                            composer.u(uiEventInvoker3);
                            uiEventInvoker2 = uiEventInvoker3;
                        }
                        Function0 onEditClick = (Function0) uiEventInvoker2;
                        boolean onClick3 = composer.X(onAction);
                        Object uiEventInvoker4 = composer.E();
                        if (onClick3 || uiEventInvoker4 == empty) {
                            UiEventInvoker uiEventInvoker5 = new UiEventInvoker(onAction, key);
                            composer.u(uiEventInvoker5);
                            uiEventInvoker4 = uiEventInvoker5;
                        }
                        Function0 onShareClick = (Function0) uiEventInvoker4;
                        boolean onClick42 = composer.X(onAction);
                        Object uiEventInvoker6 = composer.E();
                        if (onClick42 || uiEventInvoker6 == empty) {
                            UiEventInvoker uiEventInvoker7 = new UiEventInvoker(onAction, kind22);
                            composer.u(uiEventInvoker7);
                            uiEventInvoker6 = uiEventInvoker7;
                        }
                        Function0 onInstallClick = (Function0) uiEventInvoker6;
                        boolean onNotificationPermissionGranted = composer.X(onAction);
                        Object sliderChangeLambda2 = composer.E();
                        if (onNotificationPermissionGranted || sliderChangeLambda2 == empty) {
                            // SliderChangeLambda tags 4, 5, 6, 7, 8 and then 0 fill arguments five
                            // to ten, in that order.
                            SliderChangeLambda onAfterClearCache = new SliderChangeLambda(onAction, kind4);
                            composer.u(onAfterClearCache);
                            sliderChangeLambda2 = onAfterClearCache;
                        }
                        Function1 onSendLostApk = (Function1) sliderChangeLambda2;
                        boolean uninstallApp = composer.X(onAction);
                        Object sliderChangeLambda3 = composer.E();
                        if (uninstallApp || sliderChangeLambda3 == empty) {
                            SliderChangeLambda onMoveToSeries = new SliderChangeLambda(onAction, kind5);
                            composer.u(onMoveToSeries);
                            sliderChangeLambda3 = onMoveToSeries;
                        }
                        Function1 onAppInstalled = (Function1) sliderChangeLambda3;
                        boolean uninstallApk = composer.X(onAction);
                        Object sliderChangeLambda4 = composer.E();
                        if (uninstallApk || sliderChangeLambda4 == empty) {
                            SliderChangeLambda sliderChangeLambda5 = new SliderChangeLambda(onAction, kind6);
                            composer.u(sliderChangeLambda5);
                            sliderChangeLambda4 = sliderChangeLambda5;
                        }
                        Function1 onAppUninstalled = (Function1) sliderChangeLambda4;
                        boolean changedOnAction3 = composer.X(onAction);
                        Object sliderChangeLambda6 = composer.E();
                        if (changedOnAction3 || sliderChangeLambda6 == empty) {
                            SliderChangeLambda sliderChangeLambda7 = new SliderChangeLambda(onAction, (byte) 7);
                            composer.u(sliderChangeLambda7);
                            sliderChangeLambda6 = sliderChangeLambda7;
                        }
                        Function1 playInstalledApp = (Function1) sliderChangeLambda6;
                        boolean changedOnAction4 = composer.X(onAction);
                        Object sliderChangeLambda8 = composer.E();
                        if (changedOnAction4 || sliderChangeLambda8 == empty) {
                            SliderChangeLambda sliderChangeLambda9 = new SliderChangeLambda(onAction, (byte) 8);
                            composer.u(sliderChangeLambda9);
                            sliderChangeLambda8 = sliderChangeLambda9;
                        }
                        Function1 playInstalledApp2 = (Function1) sliderChangeLambda8;
                        boolean changedOnAction5 = composer.X(onAction);
                        Object sliderChangeLambda10 = composer.E();
                        if (changedOnAction5 || sliderChangeLambda10 == empty) {
                            SliderChangeLambda sliderChangeLambda11 = new SliderChangeLambda(onAction, (byte) 0);
                            composer.u(sliderChangeLambda11);
                            sliderChangeLambda10 = sliderChangeLambda11;
                        }
                        Function1 onSelectInstalledVersion = (Function1) sliderChangeLambda10;
                        boolean onClose2 = composer.X(onAction);
                        Object uiEventInvoker8 = composer.E();
                        if (onClose2 || uiEventInvoker8 == empty) {
                            // UiEventInvoker tags 6 and 7 fill arguments 11 and 12;
                            // SliderChangeLambda tag 1 fills argument 13, UiEventInvoker tag 8
                            // argument 14, and SliderChangeLambda tag 2 argument 15.
                            UiEventInvoker uiEventInvoker9 = new UiEventInvoker(onAction, kind6);
                            composer.u(uiEventInvoker9);
                            uiEventInvoker8 = uiEventInvoker9;
                        }
                        Function0 onCancelResetCacheUsage = (Function0) uiEventInvoker8;
                        boolean onOpenCache = composer.X(onAction);
                        Object uiEventInvoker10 = composer.E();
                        if (onOpenCache || uiEventInvoker10 == empty) {
                            UiEventInvoker uiEventInvoker11 = new UiEventInvoker(onAction, (byte) 7);
                            composer.u(uiEventInvoker11);
                            uiEventInvoker10 = uiEventInvoker11;
                        }
                        Function0 onResetCacheUsage = (Function0) uiEventInvoker10;
                        boolean onClearCache = composer.X(onAction);
                        Object sliderChangeLambda12 = composer.E();
                        if (onClearCache || sliderChangeLambda12 == empty) {
                            // key2 holds the byte 1, so this wrapper carries tag 1, the same value
                            // as kind 1 in this class, though it has no other tie to it.
                            SliderChangeLambda sliderChangeLambda13 = new SliderChangeLambda(onAction, key2);
                            composer.u(sliderChangeLambda13);
                            sliderChangeLambda12 = sliderChangeLambda13;
                        }
                        Function1 onDeleteCache = (Function1) sliderChangeLambda12;
                        boolean onShareCache = composer.X(onAction);
                        Object uiEventInvoker12 = composer.E();
                        if (onShareCache || uiEventInvoker12 == empty) {
                            UiEventInvoker uiEventInvoker13 = new UiEventInvoker(onAction, (byte) 8);
                            composer.u(uiEventInvoker13);
                            uiEventInvoker12 = uiEventInvoker13;
                        }
                        Function0 onShareCache2 = (Function0) uiEventInvoker12;
                        boolean changedOnAction6 = composer.X(onAction);
                        Object sliderChangeLambda14 = composer.E();
                        if (changedOnAction6 || sliderChangeLambda14 == empty) {
                            SliderChangeLambda sliderChangeLambda15 = new SliderChangeLambda(onAction, kind2);
                            composer.u(sliderChangeLambda15);
                            sliderChangeLambda14 = sliderChangeLambda15;
                        }
                        Function1 onOutletSelected = (Function1) sliderChangeLambda14;
                        boolean onOpenOutletsPicker = composer.X(onAction);
                        Object uiEventInvoker14 = composer.E();
                        if (onOpenOutletsPicker || uiEventInvoker14 == empty) {
                            // UiEventInvoker tags 9 to 14 fill arguments 16 to 21 in order; tags
                            // 15, 17, 18 and 19 then fill arguments 24 to 27.
                            UiEventInvoker uiEventInvoker15 = new UiEventInvoker(onAction, (byte) 9);
                            composer.u(uiEventInvoker15);
                            uiEventInvoker14 = uiEventInvoker15;
                        }
                        Function0 onRefreshList = (Function0) uiEventInvoker14;
                        boolean onAddSubscription = composer.X(onAction);
                        Object uiEventInvoker16 = composer.E();
                        if (onAddSubscription || uiEventInvoker16 == empty) {
                            UiEventInvoker uiEventInvoker17 = new UiEventInvoker(onAction, (byte) 10);
                            composer.u(uiEventInvoker17);
                            uiEventInvoker16 = uiEventInvoker17;
                        }
                        Function0 onConfirmImportCacheArch = (Function0) uiEventInvoker16;
                        boolean onCloseCacheIssuePopup = composer.X(onAction);
                        Object uiEventInvoker18 = composer.E();
                        if (onCloseCacheIssuePopup || uiEventInvoker18 == empty) {
                            UiEventInvoker uiEventInvoker19 = new UiEventInvoker(onAction, (byte) 11);
                            composer.u(uiEventInvoker19);
                            uiEventInvoker18 = uiEventInvoker19;
                        }
                        Function0 onSelectCacheFormat = (Function0) uiEventInvoker18;
                        boolean onConfirmDeleteSubscription = composer.X(onAction);
                        Object uiEventInvoker20 = composer.E();
                        if (onConfirmDeleteSubscription || uiEventInvoker20 == empty) {
                            UiEventInvoker uiEventInvoker21 = new UiEventInvoker(onAction, (byte) 12);
                            composer.u(uiEventInvoker21);
                            uiEventInvoker20 = uiEventInvoker21;
                        }
                        Function0 onDismissDeleteSubscription = (Function0) uiEventInvoker20;
                        boolean onCloseWarning = composer.X(onAction);
                        Object uiEventInvoker22 = composer.E();
                        if (onCloseWarning || uiEventInvoker22 == empty) {
                            UiEventInvoker uiEventInvoker23 = new UiEventInvoker(onAction, (byte) 13);
                            composer.u(uiEventInvoker23);
                            uiEventInvoker22 = uiEventInvoker23;
                        }
                        Function0 onWarningAccepted = (Function0) uiEventInvoker22;
                        boolean onConfirmDeleteFile = composer.X(onAction);
                        Object uiEventInvoker24 = composer.E();
                        if (onConfirmDeleteFile || uiEventInvoker24 == empty) {
                            UiEventInvoker uiEventInvoker25 = new UiEventInvoker(onAction, (byte) 14);
                            composer.u(uiEventInvoker25);
                            uiEventInvoker24 = uiEventInvoker25;
                        }
                        Function0 onCancelDeleteFileApk = (Function0) uiEventInvoker24;
                        boolean onDismissInstallPopup = composer.X(onAction);
                        Object uiEventInvoker26 = composer.E();
                        if (onDismissInstallPopup || uiEventInvoker26 == empty) {
                            UiEventInvoker uiEventInvoker27 = new UiEventInvoker(onAction, (byte) 15);
                            composer.u(uiEventInvoker27);
                            uiEventInvoker26 = uiEventInvoker27;
                        }
                        Function0 onWarningConfirmInstall = (Function0) uiEventInvoker26;
                        boolean onOpenInstallInstructions = composer.X(onAction);
                        Object uiEventInvoker28 = composer.E();
                        if (onOpenInstallInstructions || uiEventInvoker28 == empty) {
                            UiEventInvoker uiEventInvoker29 = new UiEventInvoker(onAction, (byte) 17);
                            composer.u(uiEventInvoker29);
                            uiEventInvoker28 = uiEventInvoker29;
                        }
                        Function0 onDismissCacheConflict = (Function0) uiEventInvoker28;
                        boolean onChooseCacheConflict = composer.X(onAction);
                        Object uiEventInvoker30 = composer.E();
                        if (onChooseCacheConflict || uiEventInvoker30 == empty) {
                            UiEventInvoker uiEventInvoker31 = new UiEventInvoker(onAction, (byte) 18);
                            composer.u(uiEventInvoker31);
                            uiEventInvoker30 = uiEventInvoker31;
                        }
                        Function0 onChooseArchCache = (Function0) uiEventInvoker30;
                        boolean onClearExpansionConflict = composer.X(onAction);
                        Object lastInvoker = composer.E();
                        if (onClearExpansionConflict || lastInvoker == empty) {
                            byte kind19 = 19;
                            UiEventInvoker uiEventInvoker32 = new UiEventInvoker(onAction, kind19);
                            composer.u(uiEventInvoker32);
                            lastInvoker = uiEventInvoker32;
                        }
                        // Arguments are matched by position, not by the local names, so moving a
                        // callback to another slot means changing its place in this list. null,
                        // the composer and 0 come last.
                        GameDetailFragmentKt.GameDetailContent(data2, onEditClick, onShareClick, onInstallClick, onSendLostApk, onAppInstalled, onAppUninstalled, playInstalledApp, playInstalledApp2, onSelectInstalledVersion, onCancelResetCacheUsage, onResetCacheUsage, onDeleteCache, onShareCache2, onOutletSelected, onRefreshList, onConfirmImportCacheArch, onSelectCacheFormat, onDismissDeleteSubscription, onWarningAccepted, onCancelDeleteFileApk, shareActionOptions, onToggleSubscriptionNotifications, onWarningConfirmInstall, onDismissCacheConflict, onChooseArchCache, (Function0) lastInvoker, null, composer, 0);
                        composer.S();
                    }
                } else {
                    // Reached when composer.t returns false; nothing is emitted and Unit.a is
                    // still returned.
                    composer.O();
                }
                return result;
            default:
                // The float from graphicsLayer.a() is read on each run and becomes the ratio
                // passed to AspectRatioKt.a further down.
                FloatState graphicsLayer = (MutableFloatState) holder;
                PaddingValues paddingValues = (PaddingValues) receiver;
                Composer composer3 = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // As in kind 0, getClass turns a null receiver into a NullPointerException before
                // any node is emitted.
                paddingValues.getClass();
                if (composer3.t(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // The outer box takes SizeKt.d with 1.0f on the empty Modifier and builds its
                    // measure policy from Alignment.Companion.a, whereas the loading box uses
                    // Alignment.Companion.e.
                    Modifier constrainWith = SizeKt.d(Modifier.Companion.a, 1.0f);
                    MeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxKt.c(Alignment.Companion.a, false);
                    int compositeKeyHash2 = Long.hashCode(composer3.p());
                    PersistentCompositionLocalMap persistentCompositionLocalMap2 = composer3.r();
                    Modifier materializedModifier2 = ComposedModifierKt.c(composer3, constrainWith);
                    ComposeUiNode.kp.getClass();
                    if (composer3.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer3.K();
                    if (composer3.h()) {
                        composer3.N(INSTANCE);
                    } else {
                        composer3.s();
                    }
                    TaggedLambdaDispatcher setMeasurePolicy2 = ComposeUiNode.Companion.f;
                    Updater.c(composer3, maybeCachedBoxMeasurePolicy2, setMeasurePolicy2);
                    TaggedLambdaDispatcher setResolvedCompositionLocals2 = ComposeUiNode.Companion.e;
                    Updater.c(composer3, persistentCompositionLocalMap2, setResolvedCompositionLocals2);
                    TaggedLambdaDispatcher setCompositeKeyHash2 = ComposeUiNode.Companion.i;
                    Updater.c(composer3, compositeKeyHash2, setCompositeKeyHash2);
                    Updater.b(composer3);
                    TaggedLambdaDispatcher setModifier2 = ComposeUiNode.Companion.c;
                    Updater.c(composer3, materializedModifier2, setModifier2);
                    // The inner modifier chain is applied in this order: OffsetKt.b with -72.0f,
                    // BoxScope alignment to Alignment.Companion.b, SizeKt.h with padding,
                    // AspectRatioKt.a with the state's float and true, then clickableNoIndication.
                    // Compose applies modifiers in chain order, so reordering changes what each
                    // step sees.
                    Modifier alignment2 = OffsetKt.b(Modifier.Companion.a, 0.0f, -72.0f, 1);
                    BiasAlignment biasAlignment = Alignment.Companion.b;
                    Modifier m = BoxScopeInstance.a.e(alignment2, biasAlignment);
                    Modifier sizedModifier = SizeKt.h(m, this.padding);
                    Modifier aspectRatio = AspectRatioKt.a(sizedModifier, graphicsLayer.a(), true);
                    // UiEventDispatcher2 with tag 3 wraps onAction as the click handler, and it is
                    // rebuilt only when X(onAction) is true or E() returns the sentinel.
                    boolean onBannerFullSize = composer3.X(onAction);
                    Object uiEventDispatcher = composer3.E();
                    if (onBannerFullSize || uiEventDispatcher == empty) {
                        uiEventDispatcher = new UiEventDispatcher2(onAction, (byte) 3);
                        composer3.u(uiEventDispatcher);
                    }
                    // BoxKt.a receives only the modifier chain, so the inner box draws nothing of
                    // its own beyond what the modifiers supply.
                    BoxKt.a(ModifierKt.clickableNoIndication(aspectRatio, (Function0) uiEventDispatcher), composer3, 0);
                    composer3.w();
                } else {
                    composer3.O();
                }
                return result;
        }
    }
}
