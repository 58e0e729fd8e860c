/*
 * Supplies composable content for slots called with a Composer and changed flags, with the
 * behaviour picked by $id and one click callback shared by every case. Cases 0, 1, 2 and the
 * default draw a CircleIconButton that calls $onClick, with the arguments 48 and 28 and a drawable
 * resource id; case 0 uses one id and the others share a second. Case 3 emits a clickable, padded
 * Box layout node step by step and shows a string resource in the chip style of the extra
 * typography local. Every case first calls composer.t and calls composer.O instead when t returns
 * false.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.StringResources_androidKt;

import io.zalritec.stashapp.ui.compose.base.ExtraTypographyKt;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ComposeContentLambda3 implements Function2 {
    public final byte $id;
    public final Function0 $onClick;

    public ComposeContentLambda3(Function0 onClick, byte id) {
        this.$id = id;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // t receives bit 0 of changed and whether its low two bits differ from 2. For
                // example, changed 2 gives (0, false) and changed 3 gives (1, true).
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    ButtonKt.CircleIconButton(2131231034, 48, 28, 0L, composer, null, this.$onClick, false);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer2.t(changed & 1, (changed & 3) != 2)) {
                    ButtonKt.CircleIconButton(2131231014, 48, 28, 0L, composer2, null, this.$onClick, false);
                } else {
                    composer2.O();
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer3.t(changed & 1, (changed & 3) != 2)) {
                    ButtonKt.CircleIconButton(2131231014, 48, 28, 0L, composer3, null, this.$onClick, false);
                } else {
                    composer3.O();
                }
                return unit;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer4.t(changed & 1, (changed & 3) != 2)) {
                    // The clickable wrapper from ClickableKt.c carries $onClick, and PaddingKt.h
                    // then adds padding with the values 12 and 0.
                    Modifier modifier = PaddingKt.h(ClickableKt.c(15, Modifier.Companion.a, null, this.$onClick, false), 12.0f, 0.0f, 2);
                    MeasurePolicy policy = BoxKt.c(Alignment.Companion.e, false);
                    // The key hash, the local map and the materialized modifier are read before
                    // the node starts, because the Updater calls below write all three into it.
                    // Long.hashCode turns p's long into the int the Updater needs.
                    int hashCode = Long.hashCode(composer4.p());
                    PersistentCompositionLocalMap map = composer4.r();
                    Modifier materialized = ComposedModifierKt.c(composer4, modifier);
                    ComposeUiNode.kp.getClass();
                    // When l returns null, ComposablesKt.a is called and the throw ends the case,
                    // so the node steps below run only when l returns something.
                    if (composer4.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer4.K();
                    // When h is true, a new node is created from LayoutNode.U; otherwise s is
                    // called. Either way, the same Updater writes follow.
                    if (composer4.h()) {
                        composer4.N(LayoutNode.U);
                    } else {
                        composer4.s();
                    }
                    // The Updater writes set the measure policy, local map, key hash and modifier
                    // in that order, with Updater.b between the hash and the modifier.
                    Updater.c(composer4, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer4, map, ComposeUiNode.Companion.e);
                    Updater.c(composer4, hashCode, ComposeUiNode.Companion.i);
                    Updater.b(composer4);
                    Updater.c(composer4, materialized, ComposeUiNode.Companion.c);
                    String text = StringResources_androidKt.b(2132017981, composer4);
                    MaterialTheme.c(composer4);
                    Object o = composer4.o(ExtraTypographyKt.LocalExtraTypography);
                    // Any value that is not an AppExtraTypography, including null, is treated as
                    // not provided.
                    AppExtraTypography typography = o instanceof AppExtraTypography ? (AppExtraTypography) o : null;
                    if (typography != null) {
                        TextKt.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, typography.chip, composer4, 0, 3072, 57342);
                        // w ends the node begun above and is reached only when the typography is
                        // present.
                        composer4.w();
                    } else {
                        // Without the typography, Errors.fail gets a message naming the class, and
                        // this case returns null rather than Unit.
                        Errors.fail(StringFormat.concat("No instance of ", Reflection.a(AppExtraTypography.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        unit = null;
                    }
                } else {
                    composer4.O();
                }
                return unit;
            }
            default: {
                Composer composer6 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer6.t(changed & 1, (changed & 3) != 2)) {
                    ButtonKt.CircleIconButton(2131231014, 48, 28, 0L, composer6, null, this.$onClick, false);
                } else {
                    composer6.O();
                }
                return unit;
            }
        }
    }
}
