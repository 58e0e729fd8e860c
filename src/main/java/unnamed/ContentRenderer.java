/*
 * Renders one of two Compose contents through a single Function4 call, c. With kind 0, set by the
 * Function1 constructor, it draws a grid cell for a GameWithReview using a GameCard and a
 * remembered bookmark callback. With kind 1, set by the NativeAd constructor, it lays out a
 * bordered, clipped box and places the ad inside it. compact is passed into GameCard in the first
 * case and chooses NativeAdContent over NativeAdPlacement in the second. The four arguments are
 * read by position, so callers must pass them in the order each branch casts them.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

import io.zalritec.stashapp.domain.model.game.GameWithReview;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.components.GameCardKt;
import io.zalritec.stashapp.ui.compose.components.admob.NativeAdBannerKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public final class ContentRenderer implements Function4 {
    /**
     * Branch selector fixed by the constructor used: 0 for the Function1 one, 1 for the NativeAd
     * one.
     */
    public final byte kind;
    /**
     * Holds the bookmark Function1 for kind 0 or the NativeAd for kind 1. c casts it by kind, so a
     * mismatch throws ClassCastException.
     */
    public final Object content;
    public final boolean compact;
    
    public ContentRenderer(Function1 content, boolean compact) {
        this.kind = 0;
        this.content = content;
        this.compact = compact;
    }

    @Override
    public final Object c(Object object, Object object2, Object object3, Object object4) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        boolean compact = this.compact;
        Object obj = this.content;
        switch (kind) {
            case 0: {
                Function1 onBookmarkBtnClick = (Function1) obj;
                LazyGridItemScope gridScope = (LazyGridItemScope) object;
                GameWithReview game = (GameWithReview) object2;
                Composer composer = (Composer) object3;
                int dirty = (Integer) object4;
                gridScope.getClass();
                // When bits 16 and 32 (mask 48) of the incoming flags are both clear, the game
                // bits are filled from composer.X(game): 32 if it returns true, 16 otherwise.
                // Example: 0 becomes 32 or 16.
                if ((dirty & 48) == 0) {
                    dirty |= composer.X(game) ? 32 : 16;
                }
                // Mask 145 keeps bits 1, 16 and 128. The comparison is false only when bits 16 and
                // 128 are set and bit 1 is clear, as with dirty 144, and that case calls
                // composer.O() instead of drawing.
                if (composer.t(dirty & 1, (dirty & 145) != 144)) {
                    // A null game records an empty group under its own key, so no card is drawn.
                    if (game != null) {
                        composer.Y(-1184311759);
                        // The callback is rebuilt when X reports a change for the Function1 or
                        // when bits 16 to 64 of dirty equal 32. With dirty 48, 48 & 112 is 48, so
                        // X alone decides.
                        boolean funChanged = composer.X(onBookmarkBtnClick) | ((dirty & 112) == 32);
                        Object value = composer.E();
                        if (funChanged || value == Composer.Companion.a) {
                            // A new BoundCallback over the Function1 and game, with kind 5, is
                            // built and handed to u; otherwise the value returned by E is reused.
                            value = new BoundCallback(onBookmarkBtnClick, game, (byte) 5);
                            composer.u(value);
                        }
                        // The card gets the callback as a Function0, compact, and flags dirty >> 3
                        // & 14: dirty 32 gives 4 and dirty 16 gives 2.
                        GameCardKt.GameCard(
                            game,
                            (Function0) value,
                            null,
                            compact,
                            null,
                            composer,
                            dirty >> 3 & 14, 20
                        );
                        composer.S();
                    } else {
                        composer.Y(-1184045593);
                        composer.S();
                    }
                } else {
                    composer.O();
                }
                return unit;
            }

            default: {
                NativeAd ad = (NativeAd) obj;
                NativeAdView adView = (NativeAdView) object;
                MediaView media = (MediaView) object2;
                Composer composer1 = (Composer) object3;
                int flag = (Integer) object4;
                // getClass on adView and media throws NullPointerException early if either is
                // null.
                adView.getClass();
                media.getClass();
                Modifier modifier = Modifier.Companion.a;
                // SizeKt.d and SizeKt.g are applied to the base Modifier with the fixed values 1f,
                // 0f and 256f before the border is added.
                modifier = SizeKt.g(SizeKt.d(modifier, 1f), 0f, 256f, 1);
                MaterialTheme.a(composer1);
                Object object5 = composer1.o(ExtraColorsKt.LocalAppExtraColors);
                // Reads LocalAppExtraColors. Anything other than an AppExtraColors instance,
                // including null, takes the error path at the end.
                AppExtraColors appColors = object5 instanceof AppExtraColors ? (AppExtraColors) object5 : null;
                if (appColors != null) {
                    // Adds a width-1f border in appColors.hintElement, and
                    // MaterialTheme.b(composer1).b is passed to both BorderKt.a and ClipKt.a, so
                    // the border and the clip get the same argument.
                    modifier = ClipKt.a((BorderKt.a(modifier, 1f, appColors.hintElement, MaterialTheme.b(composer1).b)), MaterialTheme.b(composer1).b);
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                    int compositeKeyHash = Long.hashCode(composer1.p());
                    PersistentCompositionLocalMap localMap = composer1.r();
                    Modifier modifier2 = ComposedModifierKt.c(composer1, modifier);
                    ComposeUiNode.kp.getClass();
                    if (composer1.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }

                    // Between K and the closing w, N or s is chosen by h(). The box's measure
                    // policy, local map, key hash and modifier are then applied through Updater in
                    // this order, and the ad content is emitted before w runs.
                    composer1.K();
                    if (composer1.h()) {
                        composer1.N(LayoutNode.U);
                    } else {
                        composer1.s();
                    }
                    Updater.c(composer1, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer1, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer1, compositeKeyHash, ComposeUiNode.Companion.i);
                    Updater.b(composer1);
                    Updater.c(composer1, modifier2, ComposeUiNode.Companion.c);

                    // Each compact path is wrapped in its own replace group key.
                    if (compact) {
                        composer1.Y(-1730421347);
                        // The flags come from flag shifted left by 3, masked with 112 and with
                        // 896, plus the constant 3072: flag 6 gives 48 | 3072 = 3120, and flag 16
                        // gives 128 | 3072 = 3200.
                        NativeAdBannerKt.NativeAdContent(
                            ad,
                            adView,
                            media,
                            SizeKt.d(Modifier.Companion.a, 1f),
                            composer1,
                            flag << 3 & 112 | 3072 | flag << 3 & 896
                        );
                        composer1.S();
                    } else {
                        composer1.Y(-1730148609);
                        NativeAdBannerKt.NativeAdPlacement(
                            ad,
                            adView,
                            media,
                            SizeKt.d(Modifier.Companion.a, 1f),
                            composer1,
                            flag << 3 & 112 | 3072 | flag << 3 & 896
                        );
                        composer1.S();
                    }
                    composer1.w();
                    return unit;
                }

                // Without AppExtraColors, a message naming the class through Reflection is passed
                // to throwIllegalStateMessage. The null return is reached only if that call
                // returns.
                MultiFunctionAdapter.throwIllegalStateMessage(
                    MessageBuilder.concat(
                        "No instance of ",
                        Reflection.a(AppExtraColors.class).h(),
                        " provided. Check your ExtendedMaterialTheme declaration"
                    )
                );
                return null;
            }
        }
    }

    /**
     * Kind 1 constructor; its parameter order is (compact, ad), unlike the kind 0 constructor.
     */
    public ContentRenderer(boolean compact, NativeAd content) {
        this.kind = 1;
        this.compact = compact;
        this.content = content;
    }
}
