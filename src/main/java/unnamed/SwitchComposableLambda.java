/*
 * Function2 shared by five composable call sites; each constructor fixes kind and the types put in
 * payload and extra, and invoke casts them back. Kinds 0 to 2 forward straight to
 * AndroidCursorHandle_androidKt.a, GameDetailFragmentKt.GameDetailScreen and
 * PullRefreshIndicatorKt.a. Kind 3 emits a Row of IconButtonKt.b buttons, one per
 * ShareImageAspectRatio entry. Kind 4, also the fallback for any other kind, emits a ButtonKt.c
 * button whose callback is built from the SnackbarData and cached.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import io.zalritec.stashapp.domain.model.Image;
import io.zalritec.stashapp.ui.game.detail.GameDetailFragmentKt;
import io.zalritec.stashapp.ui.share.model.ShareImageAspectRatio;

import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchComposableLambda implements Function2 {
    /**
     * Set only by the constructors, to a value from 0 through 4; invoke treats any unmatched value
     * like 4.
     */
    public final byte kind;
    /**
     * Forwarded as is for kinds 0 to 2, used for the selected button in kind 3, and passed as
     * ButtonDefaults.d's second argument in kind 4.
     */
    public final long color;
    /**
     * Holds a Modifier for kinds 0 to 2, the Function1 wrapped into each button callback for kind
     * 3, and the String given to StyledTextLambda for kind 4.
     */
    public final Object extra;
    /**
     * Holds the OffsetProvider, Image, PullRefreshState, selected ShareImageAspectRatio or
     * SnackbarData for kinds 0 to 4 respectively.
     */
    public final Object payload;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.extra;
        Object obj4 = this.payload;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AndroidCursorHandle_androidKt.a((OffsetProvider) obj4, (Modifier) obj3, this.color, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Argument order differs per target: kind 0 passes payload, extra, color; kind 1
                // passes color, payload, extra; kind 2 passes payload, color, extra.
                GameDetailFragmentKt.GameDetailScreen(this.color, (Image) obj4, (Modifier) obj3, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PullRefreshIndicatorKt.a((PullRefreshState) obj4, this.color, (Modifier) obj3, composer, RecomposeScopeImplKt.a(385));
                return unit;
            }
            case 3: {
                ShareImageAspectRatio shareImageAspectRatio = (ShareImageAspectRatio) obj4;
                Function1 function1 = (Function1) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same gate as elsewhere: e.g. flags 2 call composer.t(0, false) and flags 3 call
                // composer.t(1, true). On false, only composer.O() runs.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    SemanticsPropertiesBlock semanticsPropertiesBlock = new SemanticsPropertiesBlock((byte) 27);
                    Modifier.Companion companion = Modifier.Companion.a;
                    Modifier semantics = SemanticsModifierKt.a(companion, false, semanticsPropertiesBlock);
                    IntrinsicSize intrinsicSize = IntrinsicSize.Min;
                    Modifier minIntrinsic = IntrinsicKt.a(semantics);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier rowModifier = ComposedModifierKt.c(composer, minIntrinsic);
                    ComposeUiNode.kp.getClass();
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.K();
                    if (composer.h()) {
                        // The Row node is emitted by hand: composer.N with LayoutNode.U when
                        // composer.h() is true, composer.s() otherwise. Then the policy, local
                        // map, key hash and modifier go through Updater.c.
                        composer.N(LayoutNode.U);
                    } else {
                        composer.s();
                    }
                    Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, rowModifier, ComposeUiNode.Companion.c);
                    // This composer.Y call pairs with composer.S() after the loop, and the
                    // composer.w() after that pairs with composer.K() above.
                    composer.Y(2006290908);
                    // One icon button per aspect ratio; the current one gets the highlight color
                    for (ShareImageAspectRatio shareImageAspectRatio2 : (AbstractList<ShareImageAspectRatio>) ShareImageAspectRatio.entries) {
                        // Enum entries are singletons, so == picks the one selected entry. z goes
                        // both to IconButtonKt.b's first argument and into the choice between
                        // this.color and Color.g.
                        boolean z = shareImageAspectRatio2 == shareImageAspectRatio;
                        // | does not short-circuit, so composer.X and composer.e both run on every
                        // pass. When either returns true, or composer.E() yields
                        // Composer.Companion.a, a new FocusCallback is built and passed to
                        // composer.u; otherwise the stored one is reused.
                        boolean changed = composer.X(function1) | composer.e(shareImageAspectRatio2.ordinal());
                        Object onClick = composer.E();
                        if (changed || onClick == Composer.Companion.a) {
                            onClick = new FocusCallback(function1, shareImageAspectRatio2, (byte) 8);
                            composer.u(onClick);
                        }
                        IconButtonKt.b(z, (Function1) onClick, BackgroundKt.b(SizeKt.n(companion, 48.0f), z ? this.color : Color.g, RectangleShapeKt.a), false, ComposableLambdaKt.b(-769097177, new ComposeLambdaDispatcher(shareImageAspectRatio2, (byte) 11), composer), composer, 196608);
                    }
                    composer.S();
                    composer.w();
                } else {
                    composer.O();
                }
                return unit;
            }
            case 4:
            default: {
                // Any kind outside 0 to 3 lands here and casts payload to SnackbarData; an object
                // of another type throws ClassCastException.
                SnackbarData snackbarData = (SnackbarData) obj4;
                String str = (String) obj3;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.t(intValue & 1, (intValue & 3) != 2)) {
                    ButtonColors d2 = ButtonDefaults.d(0L, this.color, 0L, composer2, 5);
                    // The callback is rebuilt only when composer.G(snackbarData) is true or
                    // composer.E() yields Composer.Companion.a; otherwise the stored
                    // SnackbarDismissCallback is reused.
                    boolean G = composer2.G(snackbarData);
                    Object E2 = composer2.E();
                    if (G || E2 == Composer.Companion.a) {
                        E2 = new SnackbarDismissCallback(snackbarData, (byte) 1);
                        composer2.u(E2);
                    }
                    ButtonKt.c((Function0) E2, null, false, d2, null, ComposableLambdaKt.b(-929149933, new StyledTextLambda(str, (byte) 6), composer2), composer2, 805306368, 382);
                } else {
                    composer2.O();
                }
                return unit;
            }
        }
    }

    public SwitchComposableLambda(long j, SnackbarData snackbarData, String str) {
        this.kind = (byte) 4;
        this.color = j;
        this.payload = snackbarData;
        this.extra = str;
    }

    public SwitchComposableLambda(long j, Image image, Modifier modifier, int i) {
        this.kind = (byte) 1;
        this.color = j;
        this.payload = image;
        this.extra = modifier;
    }

    public SwitchComposableLambda(OffsetProvider offsetProvider, Modifier modifier, long j, int i) {
        this.kind = (byte) 0;
        this.payload = offsetProvider;
        this.extra = modifier;
        this.color = j;
    }

    public SwitchComposableLambda(PullRefreshState pullRefreshState, long j, Modifier modifier, int i) {
        this.kind = (byte) 2;
        this.payload = pullRefreshState;
        this.color = j;
        this.extra = modifier;
    }

    public SwitchComposableLambda(ShareImageAspectRatio shareImageAspectRatio, Function1 function1, long j) {
        this.kind = (byte) 3;
        this.payload = shareImageAspectRatio;
        this.extra = function1;
        this.color = j;
    }
}
