/*
 * Holds the bodies of twenty-nine numbered Compose lambdas plus a default one behind a single
 * Function3, and the byte kind fixed at construction picks which body invoke runs. Each call gets
 * a scope or value as p1, the Composer as p2 and an Integer of flag bits as p3. Most bodies test
 * those bits with composer.t and either emit content or call composer.O. Some first choose bit 4
 * or bit 2 from a comparison on p1. Bodies that need AppExtraColors or AppExtraTypography read
 * them from composition locals, and when they are absent they take the ErrorUtils.error path and
 * return null instead of Unit.a.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import io.zalritec.stashapp.R;
import io.zalritec.stashapp.domain.model.review.GameStatus;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.base.ExtraTypographyKt;
import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt;
import io.zalritec.stashapp.ui.compose.components.action_sheet.ActionSheetKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography;
import io.zalritec.stashapp.utils.ImmutableHolder;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

// Bodies of several small composable lambdas; the kind field selects which one runs.
public final class ComposableBodyLambda implements Function3 {
    /**
     * Set once in the constructor and never changed. Values 0 through 28 select a numbered case in
     * invoke. Any other byte, including a negative one, falls to the default case, which reads p1
     * as a List.
     */
    public final byte kind;

    /**
     * No range check happens here, so an out-of-range kind only shows up in invoke, where it takes
     * the default branch.
     */
    public ComposableBodyLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * Each case casts p1, p2 and p3 to its own types, so the caller must pass what that kind
     * expects. A wrong type ends in a ClassCastException, and a null p3 ends in a
     * NullPointerException when it is unboxed. Normal paths return Unit.a; the missing-theme paths
     * return null.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                int flags = (Integer) p3;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                // getClass throws NullPointerException when p1 is null, so a missing scope fails
                // before anything is emitted. Beyond this check the scope is unused.
                scope.getClass();
                // The second argument is true unless bit 0x10 is set and bit 0x01 is clear. Flags
                // 16 gives 16 & 0x11 = 16, so false; flags 17 gives 17, so true; flags 0 gives 0,
                // so true. flags & 1 is passed on separately. True emits the three items; false
                // leads to composer.O.
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    // Each item uses a drawable id boxed as Integer and a fixed English label
                    // instead of a string resource.
                    Integer addIcon = Integer.valueOf(R.drawable.ic_add);
                    Object addCallback = composer.E();
                    Object empty = Composer.Companion.a;
                    // A new ActionCallback with kind 2 is made and passed to composer.u only when
                    // composer.E returns the Composer.Companion.a sentinel held in empty. Any
                    // other returned object is cast to Function0 and used as it is.
                    if (addCallback == empty) {
                        addCallback = new ActionCallback((byte) 2);
                        composer.u(addCallback);
                    }
                    // The item gets the icon, the label, the callback, null, the composer and 438.
                    // The Edit and Remove items below get the same shape of arguments.
                    ActionSheetKt.ActionSheetItem(addIcon, "Add", (Function0) addCallback, null, composer, 438);
                    // This item repeats the fetch-or-create pattern with ActionCallback kind 3.
                    // Kinds 2, 3 and 4 belong to Add, Edit and Remove in that order.
                    Integer editIcon = Integer.valueOf(R.drawable.ic_edit);
                    Object editCallback = composer.E();
                    if (editCallback == empty) {
                        editCallback = new ActionCallback((byte) 3);
                        composer.u(editCallback);
                    }
                    ActionSheetKt.ActionSheetItem(editIcon, "Edit", (Function0) editCallback, null, composer, 438);
                    Integer removeIcon = Integer.valueOf(R.drawable.ic_remove);
                    Object removeCallback = composer.E();
                    if (removeCallback == empty) {
                        removeCallback = new ActionCallback((byte) 4);
                        composer.u(removeCallback);
                    }
                    ActionSheetKt.ActionSheetItem(removeIcon, "Remove", (Function0) removeCallback, null, composer, 438);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            // Cases 1, 2 and 3 share this body. They emit nothing of their own and call composer.O
            // only when composer.t returns false.
            case 1: {
                int flags = (Integer) p3;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (!composer.t(flags & 1, (flags & 0x11) != 16)) {
                    composer.O();
                }
                return Unit.a;
            }
            case 2: {
                int flags = (Integer) p3;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (!composer.t(flags & 1, (flags & 0x11) != 16)) {
                    composer.O();
                }
                return Unit.a;
            }
            case 3: {
                int flags = (Integer) p3;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (!composer.t(flags & 1, (flags & 0x11) != 16)) {
                    composer.O();
                }
                return Unit.a;
            }
            // Cases 4, 5 and 13 share this body. p1 is a Function2 content lambda, which is
            // invoked with the composer and part of the flag bits.
            case 4: {
                int flags = (Integer) p3;
                Function2 content = (Function2) p1;
                Composer composer = (Composer) p2;
                // When neither bit 2 nor bit 4 is set, one of them is chosen from
                // composer.G(content): 4 if true, 2 if false. For example, flags 0 with G true
                // becomes 4; flags that already carry 4 are left alone.
                if ((flags & 6) == 0) {
                    flags |= composer.G(content) ? 4 : 2;
                }
                // Here the mask is 19 (bits 1, 2 and 16) compared with 18. Flags 18 (bit 2 and bit
                // 16, no bit 1) gives false and goes to composer.O. Flags 4 gives 4 & 19 = 4, so
                // true.
                if (composer.t(flags & 1, (flags & 19) != 18)) {
                    // flags & 14 keeps bits 2, 4 and 8 and drops bits 1 and 16 before passing them
                    // on. For example, 21 becomes 4.
                    content.invoke(composer, flags & 14);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 5: {
                int flags = (Integer) p3;
                Function2 content = (Function2) p1;
                Composer composer = (Composer) p2;
                if ((flags & 6) == 0) {
                    flags |= composer.G(content) ? 4 : 2;
                }
                if (composer.t(flags & 1, (flags & 19) != 18)) {
                    content.invoke(composer, flags & 14);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            // Cases 6, 18, 19 and 20 differ only in the string resource: add_item,
            // reset_after_save, clear and cancel. Each is passed with field k of
            // MaterialTheme.c(composer) as its style.
            case 6: {
                int flags = (Integer) p3;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    TextKt.b(StringResources_androidKt.b(R.string.add_item, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).k, composer, 0, 0, 65534);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 7: {
                int flags = (Integer) p3;
                SnackbarHostState snackbarHostState = (SnackbarHostState) p1;
                Composer composer = (Composer) p2;
                if ((flags & 6) == 0) {
                    // Unlike cases 4, 5 and 13, the 4-or-2 choice here comes from composer.X on
                    // the SnackbarHostState. flags & 14 then passes those bits to SnackbarHostKt.b
                    // along with the state.
                    flags |= composer.X(snackbarHostState) ? 4 : 2;
                }
                if (composer.t(flags & 1, (flags & 19) != 18)) {
                    SnackbarHostKt.b(snackbarHostState, null, null, composer, flags & 14);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 8: {
                int flags = (Integer) p3;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    String text = StringResources_androidKt.b(R.string.try_again, composer);
                    // The MaterialTheme.c result is discarded. Only the extra typography read from
                    // LocalExtraTypography is used below.
                    MaterialTheme.c(composer);
                    Object consumed = composer.o(ExtraTypographyKt.LocalExtraTypography);
                    // The instanceof test turns a missing value and a value of another type into
                    // null alike, so both take the same error path.
                    AppExtraTypography typography = (AppExtraTypography) (!(consumed instanceof AppExtraTypography) ? null : consumed);
                    if (typography != null) {
                        // labelStyle comes from the extra typography, not from MaterialTheme.
                        // PaddingKt.j gets 8.0f as its first value and 14 as its last argument,
                        // and 48 goes with it as a flag.
                        TextKt.b(text, PaddingKt.j(Modifier.Companion.a, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.labelStyle, composer, 48, 0, 65532);
                        return Unit.a;
                    }
                    // The message names the class through Reflection. invoke then returns null
                    // instead of Unit.a, and no text is emitted.
                    ErrorUtils.error(StringUtils.concat("No instance of ", Reflection.a(AppExtraTypography.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                    return null;
                }
                // Reached only when composer.t returns false, because the success path has already
                // returned.
                composer.O();
                return Unit.a;
            }
            case 9: {
                int flags = (Integer) p3;
                LazyGridItemScope scope = (LazyGridItemScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    // Unlike cases 10, 17 and 21, this banner gets a PaddingKt.j modifier with
                    // 40.0f as the second value and 13 as the last argument, plus the numbers 54
                    // and 12.
                    ErrorBannerKt.DefaultErrorBanner(R.drawable.img_empty_backlog, 54, 12, composer, PaddingKt.j(Modifier.Companion.a, 0.0f, 40.0f, 0.0f, 0.0f, 13), null, null);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            // Cases 10 and 17 are identical. Case 21 differs only in using img_error instead of
            // img_empty_backlog. None of the three passes a modifier.
            case 10: {
                int flags = (Integer) p3;
                BoxScope scope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    ErrorBannerKt.DefaultErrorBanner(R.drawable.img_empty_backlog, 6, 14, composer, null, null, null);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 11: {
                int flags = (Integer) p3;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    // RotateKt.a wraps the SizeKt.n modifier built with 20.0f, and adds 90.0f. The
                    // resulting modifier goes with the chevron painter and the show_more string.
                    Modifier rotatedModifier = RotateKt.a(SizeKt.n(Modifier.Companion.a, 20.0f), 90.0f);
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_chevron, 6, composer), StringResources_androidKt.b(R.string.show_more, composer), rotatedModifier, 0L, composer, 392, 8);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 12: {
                int flags = (Integer) p3;
                ContextMenuColors contextMenuColors = (ContextMenuColors) p1;
                Composer composer = (Composer) p2;
                // The 4-or-2 choice comes from composer.X on the ContextMenuColors passed as p1.
                if ((flags & 6) == 0) {
                    flags |= composer.X(contextMenuColors) ? 4 : 2;
                }
                if (composer.t(flags & 1, (flags & 19) != 18)) {
                    // The modifier chain is built inside out: PaddingKt.h with ContextMenuSpec.g,
                    // then SizeKt.d with 1.0f, then SizeKt.e with ContextMenuSpec.f, then
                    // BackgroundKt.b with colour field c and RectangleShapeKt.a. The box gets no
                    // content.
                    BoxKt.a(BackgroundKt.b(SizeKt.e(SizeKt.d(PaddingKt.h(Modifier.Companion.a, 0.0f, ContextMenuSpec.g, 1), 1.0f), ContextMenuSpec.f), contextMenuColors.c, RectangleShapeKt.a), composer, 0);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 13: {
                int flags = (Integer) p3;
                Function2 content = (Function2) p1;
                Composer composer = (Composer) p2;
                if ((flags & 6) == 0) {
                    flags |= composer.G(content) ? 4 : 2;
                }
                if (composer.t(flags & 1, (flags & 19) != 18)) {
                    content.invoke(composer, flags & 14);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 14: {
                int flags = (Integer) p3;
                ImmutableHolder immutableHolder = (ImmutableHolder) p1;
                Composer composer = (Composer) p2;
                // getClass throws on a null holder before the flag bits are read. The holder's
                // value may itself be null, and that case is handled below.
                immutableHolder.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.X(immutableHolder) ? 4 : 2;
                }
                if (composer.t(flags & 1, (flags & 19) != 18)) {
                    LocalDate localDate = (LocalDate) immutableHolder.value;
                    // A null date shows the fill_scoring placeholder in colors.hintText. A set
                    // date shows the formatted date in colors.valueText. Both use style i from
                    // MaterialTheme.c and pass 1 where the other text calls in this class pass 0.
                    if (localDate == null) {
                        // Each branch calls composer.Y with its own constant. Both branches meet
                        // at the single composer.S after the if/else.
                        composer.Y(-41957530);
                        String placeholder = StringResources_androidKt.b(R.string.fill_scoring, composer);
                        TextStyle textStyle = MaterialTheme.c(composer).i;
                        MaterialTheme.a(composer);
                        Object consumed = composer.o(ExtraColorsKt.LocalExtraColors);
                        // A missing AppExtraColors, or a value of another type, becomes null here
                        // and leads to the error path below, which returns null.
                        AppExtraColors colors = (AppExtraColors) (!(consumed instanceof AppExtraColors) ? null : consumed);
                        if (colors != null) {
                            TextKt.b(placeholder, null, colors.hintText, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 3072, 57338);
                        } else {
                            ErrorUtils.error(StringUtils.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                            return null;
                        }
                    } else {
                        composer.Y(-41605990);
                        // composer.X is called on every pass, before composer.E.
                        boolean dateChanged = composer.X(localDate);
                        Object formatted = composer.E();
                        // The string is recomputed and stored through composer.u when X is true or
                        // E returns the sentinel. Otherwise the stored object is cast to String.
                        if (dateChanged || formatted == Composer.Companion.a) {
                            // dd.MM.yy gives a two-digit day, a two-digit month and the last two
                            // digits of the year, separated by dots. For example, day 5 of month 3
                            // starts 05.03.
                            formatted = localDate.format(DateTimeFormatter.ofPattern("dd.MM.yy"));
                            composer.u(formatted);
                        }
                        String dateText = (String) formatted;
                        TextStyle textStyle = MaterialTheme.c(composer).i;
                        MaterialTheme.a(composer);
                        Object consumed = composer.o(ExtraColorsKt.LocalExtraColors);
                        AppExtraColors colors = (AppExtraColors) (!(consumed instanceof AppExtraColors) ? null : consumed);
                        if (colors != null) {
                            TextKt.b(dateText, null, colors.valueText, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 3072, 57338);
                        } else {
                            ErrorUtils.error(StringUtils.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                            return null;
                        }
                    }
                    // Shared close for both date branches, reached only when the AppExtraColors
                    // lookup succeeded.
                    composer.S();
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            // Only unboxes p3, which throws when p3 is null or not an Integer. p1 and p2 are
            // ignored and nothing is emitted.
            case 15: {
                ((Integer) p3).intValue();
                return Unit.a;
            }
            case 16: {
                int flags = (Integer) p3;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    // Unlike the other image and icon calls, this one passes a numeric drawable id
                    // instead of an R constant, with an empty content description.
                    ImageKt.a(PainterResources_androidKt.a(2131231217, 6, composer), "", null, null, null, 0.0f, null, composer, 56, 124);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 17: {
                int flags = (Integer) p3;
                BoxScope scope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    ErrorBannerKt.DefaultErrorBanner(R.drawable.img_empty_backlog, 6, 14, composer, null, null, null);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 18: {
                int flags = (Integer) p3;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    TextKt.b(StringResources_androidKt.b(R.string.reset_after_save, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).k, composer, 0, 0, 65534);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 19: {
                int flags = (Integer) p3;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    TextKt.b(StringResources_androidKt.b(R.string.clear, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).k, composer, 0, 0, 65534);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 20: {
                int flags = (Integer) p3;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    TextKt.b(StringResources_androidKt.b(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).k, composer, 0, 0, 65534);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 21: {
                int flags = (Integer) p3;
                BoxScope scope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    ErrorBannerKt.DefaultErrorBanner(R.drawable.img_error, 6, 14, composer, null, null, null);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 22: {
                int flags = (Integer) p3;
                // gameStatus may be null, and each use below checks for that.
                GameStatus gameStatus = (GameStatus) p1;
                Composer composer = (Composer) p2;
                if ((flags & 6) == 0) {
                    // The flag bit comes from composer.e on the ordinal, with -1 used for null.
                    // Ordinals start at 0, so -1 never equals a real status.
                    flags |= composer.e(gameStatus == null ? -1 : gameStatus.ordinal()) ? 4 : 2;
                }
                if (composer.t(flags & 1, (flags & 19) != 18)) {
                    // A null status falls back to ic_add and review__status__planned. Otherwise
                    // the status's own iconRes and labelRes are used.
                    int iconRes = gameStatus != null ? gameStatus.iconRes : R.drawable.ic_add;
                    int labelRes = gameStatus != null ? gameStatus.labelRes : R.string.review__status__planned;
                    Modifier rowModifier = SizeKt.d(Modifier.Companion.a, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.c, Alignment.Companion.k, composer, 54);
                    // Long.hashCode XORs the upper and lower 32 bits of the long from composer.p.
                    // For example, (1L << 32) | 5 gives 1 ^ 5 = 4.
                    int compoundKeyHash = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, rowModifier);
                    ComposeUiNode.kp.getClass();
                    // When composer.l returns null, ComposablesKt.a runs and the throw null raises
                    // a NullPointerException, so nothing after this point runs.
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // Order here: composer.K first, then composer.N with LayoutNode.U when
                    // composer.h is true, otherwise composer.s. Next come Updater.c for policy,
                    // local map and key hash, then Updater.b, then the modifier. The icon and text
                    // are issued before composer.w.
                    composer.K();
                    if (composer.h()) {
                        composer.N(LayoutNode.U);
                    } else {
                        composer.s();
                    }
                    Updater.c(composer, rowMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, compoundKeyHash, ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                    // The icon is size 24.0f and tinted with MaterialTheme.a(composer).e(), the
                    // same colour the label below uses. Its description is always metadata_status,
                    // whatever the status.
                    IconKt.a(PainterResources_androidKt.a(iconRes, 0, composer), StringResources_androidKt.b(R.string.metadata_status, composer), SizeKt.n(Modifier.Companion.a, 24.0f), MaterialTheme.a(composer).e(), composer, 392, 0);
                    // PaddingKt.j gets 12.0f here, where cases 8, 24 and 25 pass 8.0f.
                    TextKt.b(StringResources_androidKt.b(labelRes, composer), PaddingKt.j(Modifier.Companion.a, 12.0f, 0.0f, 0.0f, 0.0f, 14), MaterialTheme.a(composer).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).k, composer, 48, 0, 65528);
                    composer.w();
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 23: {
                int flags = (Integer) p3;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    // Draws ic_platform with metadata_platforms as its description, passing 8 and
                    // 124 as flags.
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.ic_platform, 6, composer), StringResources_androidKt.b(R.string.metadata_platforms, composer), null, null, null, 0.0f, null, composer, 8, 124);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 24: {
                int flags = (Integer) p3;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    // Same node sequence as case 22, but with Arrangement.a,
                    // Alignment.Companion.j, flag 0 and the bare Modifier.Companion.a as the
                    // modifier.
                    RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                    int compoundKeyHash = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier.Companion companion = Modifier.Companion.a;
                    Modifier materializedModifier = ComposedModifierKt.c(composer, companion);
                    ComposeUiNode.kp.getClass();
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.K();
                    if (composer.h()) {
                        composer.N(LayoutNode.U);
                    } else {
                        composer.s();
                    }
                    Updater.c(composer, rowMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, compoundKeyHash, ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                    Modifier iconModifier = SizeKt.n(companion, 24.0f);
                    Painter painter = PainterResources_androidKt.a(R.drawable.ic_remove, 6, composer);
                    String description = StringResources_androidKt.b(R.string.clear_selected, composer);
                    MaterialTheme.a(composer);
                    DynamicProvidableCompositionLocal localColors = ExtraColorsKt.LocalExtraColors;
                    // LocalExtraColors is read twice, once for the icon tint and once for the text
                    // colour. Both use the field destructive.
                    Object consumed = composer.o(localColors);
                    AppExtraColors colors = (AppExtraColors) (!(consumed instanceof AppExtraColors) ? null : consumed);
                    // If either lookup fails, control skips both ifs and reaches the
                    // ErrorUtils.error call after them, which returns null. composer.w is called
                    // only on the success path.
                    if (colors != null) {
                        IconKt.a(painter, description, iconModifier, colors.destructive, composer, 392, 0);
                        Modifier textModifier = PaddingKt.j(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                        // clear_selected is both the icon description above and the visible text.
                        String text = StringResources_androidKt.b(R.string.clear_selected, composer);
                        // Text style g from MaterialTheme.c, where most text in this class uses k.
                        TextStyle textStyle = MaterialTheme.c(composer).g;
                        MaterialTheme.a(composer);
                        Object consumedAgain = composer.o(localColors);
                        AppExtraColors textColors = (AppExtraColors) (!(consumedAgain instanceof AppExtraColors) ? null : consumedAgain);
                        if (textColors != null) {
                            TextKt.b(text, textModifier, textColors.destructive, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                            composer.w();
                            return Unit.a;
                        }
                    }
                    ErrorUtils.error(StringUtils.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                    return null;
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 25: {
                int flags = (Integer) p3;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    // ic_close with an empty description and Color.h as its tint.
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_close, 6, composer), "", null, Color.h, composer, 3128, 4);
                    Modifier textModifier = PaddingKt.j(Modifier.Companion.a, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                    String text = StringResources_androidKt.b(R.string.mark_all_clear, composer);
                    TextStyle textStyle = MaterialTheme.c(composer).k;
                    MaterialTheme.a(composer);
                    Object consumed = composer.o(ExtraColorsKt.LocalExtraColors);
                    AppExtraColors colors = (AppExtraColors) (!(consumed instanceof AppExtraColors) ? null : consumed);
                    if (colors != null) {
                        // colors.contrastText colours the mark_all_clear label, and 48 goes with
                        // the padding modifier.
                        TextKt.b(text, textModifier, colors.contrastText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                    } else {
                        ErrorUtils.error(StringUtils.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        return null;
                    }
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            // Case 26 matches cases 1 to 3 but with a BoxScope. Nothing is emitted.
            case 26: {
                int flags = (Integer) p3;
                BoxScope scope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (!composer.t(flags & 1, (flags & 0x11) != 16)) {
                    composer.O();
                }
                return Unit.a;
            }
            case 27: {
                int flags = (Integer) p3;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    String text = StringResources_androidKt.b(R.string.mark_all, composer);
                    MaterialTheme.c(composer);
                    Object consumed = composer.o(ExtraTypographyKt.LocalExtraTypography);
                    AppExtraTypography typography = (AppExtraTypography) (!(consumed instanceof AppExtraTypography) ? null : consumed);
                    if (typography != null) {
                        // Uses actionStyle from the extra typography and returns directly, so the
                        // composer.O below runs only on the skip path.
                        TextKt.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.actionStyle, composer, 0, 0, 65534);
                        return Unit.a;
                    }
                    ErrorUtils.error(StringUtils.concat("No instance of ", Reflection.a(AppExtraTypography.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                    return null;
                }
                composer.O();
                return Unit.a;
            }
            case 28: {
                int flags = (Integer) p3;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.t(flags & 1, (flags & 0x11) != 16)) {
                    // Uppercasing with Locale.ROOT gives the same result on every device locale.
                    // Under the default Turkish locale, for example, i would become a dotted
                    // capital İ. The style is field l of MaterialTheme.c.
                    TextKt.b(StringResources_androidKt.b(R.string.allow, composer).toUpperCase(Locale.ROOT), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).l, composer, 0, 0, 65534);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            // Any kind not listed, such as 29 or a negative byte, lands here. The List in p1 is
            // only null-checked through getClass, and nothing is emitted.
            default: {
                int flags = (Integer) p3;
                List list = (List) p1;
                Composer composer = (Composer) p2;
                list.getClass();
                if (!composer.t(flags & 1, (flags & 0x11) != 16)) {
                    composer.O();
                }
                return Unit.a;
            }
        }
    }
}
