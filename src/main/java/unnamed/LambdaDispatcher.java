/*
 * Runs one of 23 bodies behind a single Function3, chosen by the byte kind fixed at construction,
 * with captured supplying the body's closed-over value. Most kinds are Compose content: they take
 * a scope, navigation entry or item, a Composer and an int flag word, draw only when composer.t
 * accepts the flags, and return Unit. Kinds 3, 4, 18 and the default act on coroutine and channel
 * cancellation or resumption, kind 6 applies a text selection and returns a Boolean, and kind 20
 * builds and returns a Modifier. Kind 16 fills a shared SnapshotStateMap with kind-11 dispatchers,
 * so those two kinds work as a pair.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TabKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.compose.RememberLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelStoreOwnerFactory$ViewModelStoreOwner$1;
import androidx.lifecycle.viewmodel.ViewModelStoreOwnerFactory$ViewModelStoreOwner$2;
import androidx.lifecycle.viewmodel.ViewModelStoreProvider;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.scene.SceneSetupNavEntryDecoratorKt;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import io.zalritec.stashapp.domain.model.SearchListType;
import io.zalritec.stashapp.domain.model.game.Platform;
import io.zalritec.stashapp.domain.model.review.Review;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.base.ExtraTypographyKt;
import io.zalritec.stashapp.ui.compose.components.filter.Filters2SheetKt;
import io.zalritec.stashapp.ui.compose.model.UiText;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography;
import io.zalritec.stashapp.ui.game.detail.ComposableSingletons$GameDetailFragmentKt;
import io.zalritec.stashapp.ui.game.detail.components.PlatformsBlockKt;
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiState;
import io.zalritec.stashapp.ui.monetization.payment.model.PaymentUiState;
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiState;
import io.zalritec.stashapp.ui.settings.account.AccountSettingsFragmentKt;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

/**
 * Shared three-argument lambda; {@link #kind} selects which body runs and
 * {@link #captured} holds the value the lambda closed over.
 */
public final class LambdaDispatcher implements Function3 {

    /**
     * Picks the switch branch in invoke; 0 to 21 select named cases and every other value reaches
     * the default branch, which casts captured to MutexImpl.
     */
    public final byte kind;

    /**
     * The closed-over value whose runtime type must match what the chosen kind casts it to; a
     * mismatch fails with a ClassCastException on the first line of that case.
     */
    public final Object captured;

    /**
     * General constructor; the caller must pair each kind with a captured value of the type that
     * case expects.
     */
    public LambdaDispatcher(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Fixes kind at 22 so invoke takes the default branch; only the mutex is kept and the owner
     * argument is not stored.
     */
    public LambdaDispatcher(MutexImpl mutex, MutexImpl.CancellableContinuationWithOwner owner) {
        this.kind = 22;
        this.captured = mutex;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        Modifier.Companion baseModifier = Modifier.Companion.a;
        Object emptyMarker = Composer.Companion.a;
        // result starts as null so that a case leaving early after a failed theme or when-branch
        // lookup returns null instead of Unit.
        Object result = null;
        // handled serves as the constant false in the flag ternaries and, in kind 6 only, becomes
        // the Boolean that reports whether a new selection was applied.
        boolean handled = false;
        Unit unit = Unit.a;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    ImmutableList list = (ImmutableList) captured;
                    FlowRowScope scope = (FlowRowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    // The second argument is false only when bits 0x11 of the flags equal 16; for
                    // example flags 16 give false and flags 17 give true, and when composer.t
                    // refuses, the else branch calls composer.O instead of drawing.
                    if (composer.t(intValue & 1, (intValue & 0x11) != 16)) {
                        // An empty platform list shows a single text line in place of the row of
                        // items, so the two branches open different group keys.
                        if (list.isEmpty()) {
                            composer.Y(782780537);
                            String text = StringResources_androidKt.b(2132018034, composer);
                            TextStyle style = MaterialTheme.c(composer).i;
                            MaterialTheme.a(composer);
                            Object local = composer.o(ExtraColorsKt.a);
                            // The value read from ExtraColorsKt.a counts only if it is an
                            // AppExtraColors; anything else is treated as absent.
                            AppExtraColors colors = (AppExtraColors) (!(local instanceof AppExtraColors) ? null : local);
                            // With no AppExtraColors in scope, Failures.illegalState receives a
                            // message naming the class and this case returns null without drawing.
                            if (colors == null) {
                                Failures.illegalState(Strings.concat("No instance of ",
                                        Reflection.a(AppExtraColors.class).h(),
                                        " provided. Check your ExtendedMaterialTheme declaration"));
                                return result;
                            }
                            TextKt.b(text, null, colors.c, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                                    composer, 0, 0, 65530);
                            composer.S();
                        } else {
                            composer.Y(783060901);
                            Iterator iterator = list.iterator();
                            // Emits one AccountSettingsFragmentKt.d call per platform, passing the
                            // platform's b field, in list order.
                            while (iterator.hasNext()) {
                                AccountSettingsFragmentKt.d(((Platform) iterator.next()).b, null, composer, 0);
                            }
                            composer.S();
                        }
                    } else {
                        composer.O();
                    }
                    result = unit;
                    return result;
                }
            case 1:
                {
                    int unchangedFlag = 2;
                    TextStyle style = (TextStyle) captured;
                    String text = (String) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    text.getClass();
                    // When bits 0x6 of the flags are clear, the lambda works out its own change
                    // bit: 4 if composer.X(text) is true, otherwise unchangedFlag (2).
                    if ((intValue & 6) == 0) {
                        intValue |= composer.X(text) ? 4 : unchangedFlag;
                    }
                    // Worked example: incoming flags 16 become 18 when X reports false, and 18 &
                    // 0x13 equals 18, so composer.t gets false; if X reports true the flags become
                    // 20, 20 & 0x13 is 16, and it gets true.
                    if (composer.t(intValue & 1, (intValue & 0x13) != 18 ? true : handled)) {
                        // Draws the string at full width using the captured style; the flag word's
                        // low bits (0xe) are passed on together with 0x30.
                        TextKt.b(text, SizeKt.d(baseModifier, 1.0F), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                                style, composer, intValue & 0xe | 0x30, 3120, 55292);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 2:
                {
                    State state = (MutableState) captured;
                    NavEntry navEntry = (NavEntry) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    // Same change-bit rule as kind 1, applied to the navigation entry.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.X(navEntry) ? 4 : 2;
                    }
                    if (composer.t(intValue & 1, (intValue & 0x13) != 18)) {
                        List entries = (List) state.getValue();
                        // Set to 1 only when the entry's change bits (0xe) equal 4, which forces
                        // the remembered predicate to be rebuilt for the new entry.
                        int entryChanged = (intValue & 0xe) == 4 ? 1 : 0;
                        Object remembered = composer.E();
                        // The predicate is rebuilt when the entry changed or when the remembered
                        // slot still holds the empty marker, so it runs once per entry.
                        if (entryChanged != 0 || remembered == emptyMarker) {
                            remembered = new DispatchFunction1(navEntry, (byte) 9);
                            composer.u(remembered);
                        }
                        Function1 predicate = (Function1) remembered;
                        // RESUMED when any entry matches the predicate, CREATED otherwise
                        Lifecycle.State lifecycleState;
                        resolved: {
                            noMatch: {
                                match: {
                                    // RandomAccess lists are scanned by index; a match breaks to
                                    // the RESUMED branch, and reaching the end falls to CREATED.
                                    if (entries instanceof RandomAccess) {
                                        int size = entries.size();
                                        for (int index = 0; index < size; index++) {
                                            if ((Boolean) predicate.invoke(entries.get(index))) {
                                                break match;
                                            }
                                        }
                                        break noMatch;
                                    }
                                    // Other lists are checked for emptiness first, so an empty
                                    // list gives CREATED without building an iterator; otherwise
                                    // the iterator runs until the predicate returns true or the
                                    // entries run out.
                                    if (entries != null && entries.isEmpty()) {
                                        break noMatch;
                                    }
                                    Iterator iterator = entries.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noMatch;
                                        }
                                    } while (!(Boolean) predicate.invoke(iterator.next()));
                                }
                                lifecycleState = Lifecycle.State.RESUMED;
                                break resolved;
                            }
                            lifecycleState = Lifecycle.State.CREATED;
                        }
                        // The lifecycle state picked above feeds RememberLifecycleOwnerKt.a, so an
                        // entry that matches the state list gets a RESUMED owner and any other
                        // entry a CREATED owner.
                        LifecycleOwner owner = RememberLifecycleOwnerKt.a(lifecycleState, composer, 2);
                        // Supplies that owner through LocalLifecycleOwnerKt.a and renders the
                        // entry with a kind-0 NavEntryContentFunction inside it.
                        CompositionLocalKt.a(LocalLifecycleOwnerKt.a.b(owner),
                                ComposableLambdaKt.b(-1713684244, new NavEntryContentFunction(navEntry, (byte) 0),
                                        composer),
                                composer, 56);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 3:
                {
                    BufferedChannel channel = (BufferedChannel) captured;
                    SelectInstance instance = (SelectInstance) first;
                    AtomicLongFieldUpdater updater = BufferedChannel.d;
                    // Nothing runs here; the result is a new ScreenContentLambda4 holding the
                    // third argument, the channel and the select instance with kind 3.
                    return new ScreenContentLambda4(third, channel, instance, (byte) 3);
                }
            case 4:
                {
                    CancellationCallback callback = (CancellationCallback) captured;
                    Throwable cause = (Throwable) first;
                    CoroutineContext context = (CoroutineContext) third;
                    int mode = CancellableContinuationImpl.i;
                    // Passes only the cause to the callback; the second and third arguments are
                    // ignored.
                    callback.invoke(cause);
                    return unit;
                }
            case 5:
                {
                    SnapshotStateList list = (SnapshotStateList) captured;
                    Platform platform = (Platform) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    platform.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= composer.X(platform) ? 4 : 2;
                    }
                    if (composer.t(intValue & 1, (intValue & 0x13) != 18)) {
                        String name = platform.b;
                        // Whether the platform is already in the shared list decides the selected
                        // state shown by the filter item.
                        boolean contains = list.contains(platform);
                        // The click handler is rebuilt when the list object or the platform
                        // changed, so it always refers to the current list and platform.
                        boolean changed = composer.X(list) | ((intValue & 0xe) == 4 ? true : handled);
                        Object remembered = composer.E();
                        if (changed || remembered == emptyMarker) {
                            // The handler is a GamesPagingSource of kind 12 holding the list and
                            // platform, used as the Function0 passed to the filter item.
                            remembered = new GamesPagingSource(list, platform, (byte) 12);
                            composer.u(remembered);
                        }
                        // Draws one filter entry with the platform name, the remembered click
                        // handler and the contains flag.
                        Filters2SheetKt.b(0, composer, null, name, (Function0) remembered, contains);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 6:
                {
                    CoreTextFieldSemanticsModifierNode node = (CoreTextFieldSemanticsModifierNode) captured;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean relativeToOriginal = (Boolean) third;
                    // Offsets that are not relative to the original text are mapped through node.v
                    // first, so the range checks below run on converted offsets.
                    if (!relativeToOriginal) {
                        start = node.v.a(start);
                        end = node.v.a(end);
                    }
                    // When node.t is false nothing is applied and the method returns false.
                    if (node.t) {
                        long selection = node.r.b;
                        int zero = TextRange.c;
                        // The current selection is packed in one long, start in the high 32 bits
                        // and end in the low 32: a selection from 3 to 7 is (3 << 32) | 7. If the
                        // requested range already equals it, nothing changes and false is
                        // returned.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            // The range is accepted only if both ends fall within 0 and the text
                            // length inclusive; with text of length 5, 2 to 5 passes and 2 to 6
                            // fails.
                            if (Math.min(start, end) >= 0
                                    && Math.max(start, end) <= node.r.a.b.length()) {
                                // Mapped, non-collapsed ranges call node.w.e(true); collapsed
                                // ranges, or ones relative to the original text, switch the
                                // manager off with v(false) and reset its handle to
                                // HandleState.None.
                                if (!relativeToOriginal && start != end) {
                                    node.w.e(true);
                                } else {
                                    TextFieldSelectionManager manager = node.w;
                                    manager.v(false);
                                    manager.s(HandleState.None);
                                }
                                // Publishes a new TextFieldValue that keeps the current text and
                                // carries the requested range, then reports success by returning
                                // true.
                                node.s.v.invoke(new TextFieldValue(node.r.a, TextRangeKt.a(start, end), null));
                                handled = true;
                            } else {
                                // An out-of-range request resets the manager and handle state but
                                // leaves the selection as it is, so the method returns false.
                                TextFieldSelectionManager manager = node.w;
                                manager.v(false);
                                manager.s(HandleState.None);
                            }
                        }
                    }
                    return handled;
                }
            case 7:
                {
                    DragAndDropStartDetectorScope scope = (DragAndDropStartDetectorScope) captured;
                    PointerInputChange change = (PointerInputChange) first;
                    PointerInputChange previousChange = (PointerInputChange) second;
                    Offset offset = (Offset) third;
                    // Only the first change's c field is forwarded to scope.k; the previous change
                    // and the offset are not used.
                    scope.k(change.c);
                    return unit;
                }
            case 8:
                {
                    CreateReviewUiState.EditReview editReview = (CreateReviewUiState.EditReview) captured;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    // Uses the 0x11 test as kind 0 does, since this lambda takes no change bits of
                    // its own.
                    if (composer.t(intValue & 1, (intValue & 0x11) != 16 ? true : handled)) {
                        String text = editReview.a;
                        TextStyle style = MaterialTheme.c(composer).e;
                        MaterialTheme.a(composer);
                        Object local = composer.o(ExtraColorsKt.a);
                        AppExtraColors colors = (AppExtraColors) (!(local instanceof AppExtraColors) ? null : local);
                        if (colors == null) {
                            Failures.illegalState(Strings.concat("No instance of ",
                                    Reflection.a(AppExtraColors.class).h(),
                                    " provided. Check your ExtendedMaterialTheme declaration"));
                            // Returns null without drawing when no AppExtraColors is provided, as
                            // in kind 0.
                            return result;
                        }
                        long color = colors.a;
                        // The review text fills the width with 16 on the sides, 24 at the top and
                        // 0 at the bottom, in AppExtraColors.a.
                        TextKt.b(text, PaddingKt.j(SizeKt.d(baseModifier, 1.0F), 16.0F, 24.0F, 16.0F, 0.0F, 8), color,
                                0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
                    } else {
                        composer.O();
                    }
                    result = unit;
                    return result;
                }
            case 9:
                {
                    Platform platform = (Platform) captured;
                    BoxScope scope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    if ((intValue & 6) == 0) {
                        // Same change-bit rule as kind 1, applied to the box scope, because the
                        // scope is used to align the row.
                        intValue |= composer.X(scope) ? 4 : 2;
                    }
                    if (composer.t(intValue & 1, (intValue & 0x13) != 18)) {
                        // Aligns the row inside the enclosing box using scope.e with
                        // Alignment.Companion.e.
                        Modifier modifier = scope.e(baseModifier, Alignment.Companion.e);
                        BiasAlignment.Vertical verticalAlignment = Alignment.Companion.k;
                        RowMeasurePolicy policy = RowKt.a(Arrangement.a, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.p());
                        PersistentCompositionLocalMap localMap = composer.r();
                        Modifier materialized = ComposedModifierKt.c(composer, modifier);
                        ComposeUiNode.kp.getClass();
                        // Emitting a layout node needs composer.l() to be non-null; otherwise
                        // ComposablesKt.a is called and the method throws.
                        if (composer.l() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.K();
                        // The branch taken depends on composer.h(): the true branch calls N with
                        // LayoutNode.U, the false branch calls s, and then the Updater calls below
                        // run on either path.
                        if (composer.h()) {
                            composer.N(LayoutNode.U);
                        } else {
                            composer.s();
                        }
                        // Sets the measure policy, the composition-local map, the hash of
                        // composer.p() and the materialized modifier, with Updater.b called
                        // between the hash and the modifier.
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.c(composer, hashCode, ComposeUiNode.Companion.i);
                        Updater.b(composer);
                        Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                        Number iconRes = platform.f;
                        // Platforms without an icon resource get an empty group under a different
                        // key, so the icon and the 2-unit spacer appear only when platform.f is
                        // set.
                        if (iconRes == null) {
                            composer.Y(167408244);
                            composer.S();
                        } else {
                            composer.Y(167408245);
                            int iconId = iconRes.intValue();
                            Modifier iconModifier = SizeKt.n(baseModifier, 20.0F);
                            // The icon is 20 units square and its content description is the empty
                            // string.
                            IconKt.a(PainterResources_androidKt.a(iconId, 0, composer), "", iconModifier, 0L, composer,
                                    440, 8);
                            SpacerKt.a(composer, SizeKt.r(baseModifier, 2.0F));
                            composer.S();
                        }
                        // The platform's c field is drawn after the optional icon, inside the same
                        // row node, which is closed by composer.w.
                        TextKt.b(platform.c, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                                MaterialTheme.c(composer).k, composer, 0, 3072, 57342);
                        composer.w();
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 10:
                {
                    Review review = (Review) captured;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    if (composer.t(intValue & 1, (intValue & 0x11) != 16 ? true : handled)) {
                        // Crossfades on the review's a field, or on null when there is no review,
                        // labelled "StatusIconFade", with content taken from
                        // ComposableSingletons$GameDetailFragmentKt.a.
                        CrossfadeKt.b(review != null ? review.a : result, null, null, "StatusIconFade",
                                ComposableSingletons$GameDetailFragmentKt.a, composer, 27648, 6);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 11:
                {
                    MovableContent content = (MovableContent) captured;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if ((intValue & 6) == 0) {
                        // When bits 0x6 are clear, bit 8 of the flags decides the comparison:
                        // composer.X(first) is used when bit 8 is clear and composer.G(first) when
                        // it is set, giving change bit 4 or 2.
                        intValue |= ((intValue & 8) == 0 ? composer.X(first) : composer.G(first)) ? 4 : 2;
                    }
                    if (composer.t(intValue & 1, (intValue & 0x13) != 18 ? true : handled)) {
                        // Passes the captured MovableContent and the argument to composer.y; kind
                        // 16 builds these dispatchers, one per navigation key.
                        composer.y(content, first);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 12:
                {
                    PaymentUiState state = (PaymentUiState) captured;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    if (composer.t(intValue & 1, (intValue & 0x11) != 16 ? true : handled)) {
                        // While state.c is true a 26-unit progress indicator drawn in the current
                        // content color replaces the label.
                        if (state.c) {
                            composer.Y(-1849789039);
                            Modifier modifier = SizeKt.n(baseModifier, 26.0F);
                            ProgressIndicatorKt.a(2.0F, 0, 390, 24, ((Color) composer.o(ContentColorKt.a)).a, 0L,
                                    composer, modifier);
                            composer.S();
                        } else {
                            composer.Y(-1849514069);
                            String text = StringResources_androidKt.b(2132017916, composer);
                            MaterialTheme.c(composer);
                            Object local = composer.o(ExtraTypographyKt.a);
                            AppExtraTypography typography = (AppExtraTypography) (!(local instanceof AppExtraTypography)
                                    ? null : local);
                            // Returns null without drawing when no AppExtraTypography is provided,
                            // using the same message pattern as the color lookups.
                            if (typography == null) {
                                Failures.illegalState(Strings.concat("No instance of ",
                                        Reflection.a(AppExtraTypography.class).h(),
                                        " provided. Check your ExtendedMaterialTheme declaration"));
                                return result;
                            }
                            TextKt.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.c,
                                    composer, 0, 0, 65534);
                            composer.S();
                        }
                    } else {
                        composer.O();
                    }
                    result = unit;
                    return result;
                }
            case 13:
                {
                    Iterable platforms = (PersistentList) captured;
                    FlowRowScope scope = (FlowRowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    if (composer.t(intValue & 1, (intValue & 0x11) != 16)) {
                        // Emits one PlatformsBlockKt.a call per platform, passing the platform's c
                        // field.
                        for (Platform platform : (Iterable<Platform>) platforms) {
                            PlatformsBlockKt.a(platform.c, null, composer, 0);
                        }
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 14:
                {
                    RandomizationUiState state = (RandomizationUiState) captured;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    if (composer.t(intValue & 1, (intValue & 0x11) != 16 ? true : handled)) {
                        UiText errorMessage = state.e;
                        // Without an error message only an empty group is opened, so nothing
                        // appears; otherwise the resolved text is drawn in AppExtraColors.b.
                        if (errorMessage == null) {
                            composer.Y(-2006720925);
                            composer.S();
                        } else {
                            composer.Y(-2006720924);
                            String text = errorMessage.a(composer);
                            TextStyle style = MaterialTheme.c(composer).i;
                            MaterialTheme.a(composer);
                            Object local = composer.o(ExtraColorsKt.a);
                            AppExtraColors colors = (AppExtraColors) (!(local instanceof AppExtraColors) ? null : local);
                            if (colors == null) {
                                Failures.illegalState(Strings.concat("No instance of ",
                                        Reflection.a(AppExtraColors.class).h(),
                                        " provided. Check your ExtendedMaterialTheme declaration"));
                                return result;
                            }
                            TextKt.b(text, null, colors.b, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0,
                                    style, composer, 0, 0, 65018);
                            composer.S();
                        }
                    } else {
                        composer.O();
                    }
                    result = unit;
                    return result;
                }
            case 15:
                {
                    SaveableStateHolder holder = (SaveableStateHolder) captured;
                    NavEntry navEntry = (NavEntry) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    // Same change-bit rule as kind 1, applied to the navigation entry.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.X(navEntry) ? 4 : 2;
                    }
                    if (composer.t(intValue & 1, (intValue & 0x13) != 18 ? true : handled)) {
                        // Wraps the entry's content in holder.f keyed by the entry's b field, with
                        // a kind-1 NavEntryContentFunction as the content.
                        holder.f(navEntry.b,
                                ComposableLambdaKt.b(121262920, new NavEntryContentFunction(navEntry, (byte) 1),
                                        composer),
                                composer, 48);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 16:
                {
                    SnapshotStateMap contentByKey = (SnapshotStateMap) captured;
                    NavEntry navEntry = (NavEntry) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.X(navEntry) ? 4 : 2;
                    }
                    if (composer.t(intValue & 1, (intValue & 0x13) != 18 ? true : handled)) {
                        Object key = navEntry.b;
                        // Entries whose key is in the set from SceneSetupNavEntryDecoratorKt.a get
                        // only an empty group; all others render through movable content.
                        if (!((Set) composer.o(SceneSetupNavEntryDecoratorKt.a)).contains(key)) {
                            composer.Y(1574916499);
                            // Opens a group keyed by the entry key, so each key keeps its own
                            // remembered slot; the group is closed by composer.V.
                            composer.J(1159182959, key);
                            Object remembered = composer.E();
                            // The lookup runs only on the first composition for this key; later
                            // passes reuse the remembered Function3.
                            if (remembered == emptyMarker) {
                                Object movable = contentByKey.get(key);
                                // The SnapshotStateMap outlives this composition group, so content
                                // created for a key is reused when that key appears again; a
                                // missing key gets a fresh MovableContent wrapped in a kind-11
                                // dispatcher.
                                if (movable == null) {
                                    MovableContent content = new MovableContent<>();
                                    LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(content, (byte) 11);
                                    movable = new ComposableLambdaImpl(1032736913, true, lambdaDispatcher);
                                    contentByKey.put(key, movable);
                                }
                                remembered = (Function3) movable;
                                composer.u(remembered);
                            }
                            ((Function3) remembered)
                                    .invoke(ComposableLambdaKt.b(-804085656, new NavEntryContentFunction(navEntry,
                                            (byte) 2), composer), composer, 54);
                            composer.V();
                            composer.S();
                        } else {
                            composer.Y(1576267665);
                            composer.S();
                        }
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 17:
                {
                    SearchListType type = (SearchListType) captured;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    if (composer.t(intValue & 1, (intValue & 0x11) != 16)) {
                        Modifier modifier = SizeKt.n(baseModifier, 20.0F);
                        // Ordinal 0 and ordinal 1 each pick their own drawable; any other ordinal
                        // calls WhenBranches.unmatched and returns null without drawing.
                        int ordinal = type.ordinal();
                        int iconId;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                WhenBranches.unmatched();
                                return result;
                            }
                            iconId = 2131231202;
                        } else {
                            iconId = 2131231071;
                        }
                        Painter painter = PainterResources_androidKt.a(iconId, 0, composer);
                        MaterialTheme.a(composer);
                        Object local = composer.o(ExtraColorsKt.a);
                        AppExtraColors colors = (AppExtraColors) (!(local instanceof AppExtraColors) ? null : local);
                        if (colors == null) {
                            Failures.illegalState(Strings.concat("No instance of ",
                                    Reflection.a(AppExtraColors.class).h(),
                                    " provided. Check your ExtendedMaterialTheme declaration"));
                            return result;
                        }
                        // The 20-unit icon is tinted with AppExtraColors.a and has no content
                        // description.
                        IconKt.a(painter, null, modifier, colors.a, composer, 440, 0);
                    } else {
                        composer.O();
                    }
                    result = unit;
                    return result;
                }
            case 18:
                {
                    SemaphoreAndMutexImpl semaphore = (SemaphoreAndMutexImpl) captured;
                    Throwable cause = (Throwable) first;
                    Unit value = (Unit) second;
                    CoroutineContext context = (CoroutineContext) third;
                    AtomicLongFieldUpdater updater = SemaphoreAndMutexImpl.c;
                    // Calls n() on the semaphore; the cause, value and context arguments are not
                    // used.
                    semaphore.n();
                    return unit;
                }
            case 19:
                {
                    ComposableLambdaImpl content = (ComposableLambdaImpl) captured;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    int tabValue = TabKt.b;
                    // Uses the 0x11 test as kind 0 does, then hands the captured content to
                    // TabKt.c.
                    if (composer.t(intValue & 1, (intValue & 0x11) != 16)) {
                        TabKt.c(content, composer, 0);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 20:
                {
                    TextFieldSelectionManager manager = (TextFieldSelectionManager) captured;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    // Unlike the other composable kinds, this one draws nothing; it builds and
                    // returns a Modifier, wrapped in a single group.
                    composer.Y(1980580247);
                    Density density = (Density) composer.o(CompositionLocalsKt.h);
                    Object rememberedSize = composer.E();
                    if (rememberedSize == emptyMarker) {
                        // The size state starts at IntSize(0L) and is created once per call site;
                        // both lambdas below share it.
                        rememberedSize = SnapshotStateKt.h(new IntSize(0L));
                        composer.u(rememberedSize);
                    }
                    MutableState sizeState = (MutableState) rememberedSize;
                    boolean managerChanged = composer.G(manager);
                    Object rememberedCenter = composer.E();
                    // The ActionDispatcher (kind 20) is rebuilt when the manager changes, compared
                    // with composer.G, so it always reads the current manager together with the
                    // shared size state.
                    if (managerChanged || rememberedCenter == emptyMarker) {
                        rememberedCenter = new ActionDispatcher(manager, sizeState, (byte) 20);
                        composer.u(rememberedCenter);
                    }
                    Function0 function0 = (Function0) rememberedCenter;
                    boolean densityChanged = composer.X(density);
                    Object rememberedMagnifier = composer.E();
                    // The MagnifierFactory (kind 0) is rebuilt when the density changes, compared
                    // with composer.X, and receives the same size state.
                    if (densityChanged || rememberedMagnifier == emptyMarker) {
                        rememberedMagnifier = new MagnifierFactory(density, sizeState, (byte) 0);
                        composer.u(rememberedMagnifier);
                    }
                    Function1 function1 = (Function1) rememberedMagnifier;
                    AnimationVector2D animationVector2D = SelectionMagnifierKt.a;
                    // Both lambdas go into a selection.c instance that becomes a composed modifier
                    // on the incoming modifier; the result is returned instead of Unit.
                    Modifier modifierA = ComposedModifierKt.a(modifier,
                            new androidx.compose.foundation.text.selection.c(function0, function1));
                    composer.S();
                    return modifierA;
                }
            case 21:
                {
                    ViewModelStoreProvider viewModelStoreProvider = (ViewModelStoreProvider) captured;
                    NavEntry navEntry = (NavEntry) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    // Same change-bit rule as kind 1, applied to the navigation entry.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.X(navEntry) ? 4 : 2;
                    }
                    if (composer.t(intValue & 1, (intValue & 0x13) != 18 ? true : handled)) {
                        Object key = navEntry.b;
                        SavedStateRegistryOwner registryOwner =
                                (SavedStateRegistryOwner) composer.o(LocalSavedStateRegistryOwnerKt.a);
                        // The owner is rebuilt when the provider, the entry key or the saved-state
                        // registry owner changes, compared with composer.X.
                        boolean changed = composer.X(viewModelStoreProvider) | composer.X(key)
                                | composer.X(registryOwner);
                        Object remembered = composer.E();
                        if (changed || remembered == emptyMarker) {
                            Bundle defaultArgs = viewModelStoreProvider.c;
                            CreationExtras extras = viewModelStoreProvider.d;
                            ViewModelProvider.Factory factory = viewModelStoreProvider.e;
                            extras.getClass();
                            // The ViewModelStore comes from the provider for this entry key, so
                            // every entry with the same key shares a store.
                            ViewModelStore store = viewModelStoreProvider.d(key);
                            // Without a saved-state registry owner the plain $1 owner is built
                            // from the store, factory, extras and default arguments; otherwise the
                            // $2 owner also receives the registry and lifecycle of that owner.
                            if (registryOwner == null) {
                                remembered = new ViewModelStoreOwnerFactory$ViewModelStoreOwner$1(store, factory,
                                        extras, defaultArgs);
                            } else {
                                SavedStateRegistry registry = registryOwner.h();
                                Lifecycle lifecycle = registryOwner.a();
                                registry.getClass();
                                lifecycle.getClass();
                                remembered = new ViewModelStoreOwnerFactory$ViewModelStoreOwner$2(registry, store,
                                        lifecycle, factory, extras, defaultArgs);
                            }
                            composer.u(remembered);
                        }
                        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) remembered;
                        // The effect callback is compared with composer.G and rebuilt when the
                        // provider or key changes; it is a LifecycleObserverRemover of kind 29
                        // holding both.
                        boolean instanceChanged = composer.G(viewModelStoreProvider) | composer.G(key);
                        Object rememberedEffect = composer.E();
                        if (instanceChanged || rememberedEffect == emptyMarker) {
                            rememberedEffect = new LifecycleObserverRemover(viewModelStoreProvider, key, (byte) 29);
                            composer.u(rememberedEffect);
                        }
                        // Registers the effect with the new owner as its key, so replacing the
                        // owner runs the effect again.
                        EffectsKt.c(viewModelStoreOwner, (Function1) rememberedEffect, composer);
                        // Makes the owner the value of LocalViewModelStoreOwner while the entry
                        // renders through a kind-3 NavEntryContentFunction.
                        CompositionLocalKt.a(LocalViewModelStoreOwner.a.b(viewModelStoreOwner),
                                ComposableLambdaKt.b(1108866301, new NavEntryContentFunction(navEntry, (byte) 3),
                                        composer),
                                composer, 56);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            default:
                {
                    MutexImpl mutex = (MutexImpl) captured;
                    Throwable cause = (Throwable) first;
                    Unit value = (Unit) second;
                    CoroutineContext context = (CoroutineContext) third;
                    // Clears the MutexImpl.i field of the mutex before calling b(null); the cause,
                    // value and context arguments are not used.
                    MutexImpl.i.set(mutex, null);
                    mutex.b(null);
                    return unit;
                }
        }
    }
}
