/*
 * Draws the title part of the profile top app bar inside the bar's RowScope. When uiState is a
 * ProfileUiState.Profile, it builds a modifier from the scope, attaches a pointer-input handler
 * made from the context, clipboard manager and state, lays out a box node and puts the profile's
 * name in it via TextKt.b. Any other state opens and closes an empty group. The handler is rebuilt
 * only when a change check on clipboard, state or context fires, or composer.E() returns
 * Composer.Companion.a; otherwise the stored handler is reused.
 */
package io.zalritec.stashapp.ui.profile;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ClipboardManager;

import io.zalritec.stashapp.ui.profile.model.ProfileUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProfileTopBarContent implements Function3 {
    public final ProfileUiState uiState;
    public final ClipboardManager clipboardManager;
    public final Context context;

    /**
     * Parameters arrive as context, clipboard, state, unlike the field order, so callers must pass
     * them in this order.
     */
    public ProfileTopBarContent(Context context, ClipboardManager clipboardManager, ProfileUiState profileUiState) {
        this.uiState = profileUiState;
        this.clipboardManager = clipboardManager;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope TopAppBar = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When neither 2 nor 4 is set, composer.X on the RowScope picks which to add: 4 if it
        // returns true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.X(TopAppBar) ? 4 : 2;
        }
        // Worked example: incoming flags 16 with composer.X false become 18, and 18 & 19 is 18, so
        // false is passed; a false result leads to composer.O() and no content.
        if (composer.t(intValue & 1, (intValue & 19) != 18)) {
            Unit unit = Unit.INSTANCE;
            ProfileUiState profileUiState = this.uiState;
            if (profileUiState instanceof ProfileUiState.Profile) {
                composer.Y(877001752);
                Modifier weightModifier = TopAppBar.a(Modifier.Companion.a, 1.0f, true);
                ClipboardManager clipboardManager = this.clipboardManager;
                boolean clipboardChanged = composer.G(clipboardManager);
                // The checks are joined with non-short-circuit |, so composer.G and composer.X run
                // for all three inputs on every pass.
                boolean stateChanged = clipboardChanged | composer.X(profileUiState);
                Context context = this.context;
                boolean changed = stateChanged | composer.G(context);
                Object handler = composer.E();
                // A freshly built handler is handed to composer.u, so later passes with no change
                // read it back from composer.E().
                if (changed || handler == Composer.Companion.a) {
                    handler = new ProfileFragmentKt$TopBar$1$3$1$1(context, clipboardManager, profileUiState);
                    composer.u(handler);
                }
                // Unit.INSTANCE is the second argument here; as a single constant it is identical
                // on every pass.
                Modifier pointerModifier = SuspendingPointerInputFilterKt.b(weightModifier, unit, (PointerInputEventHandler) handler);
                MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.d, false);
                int hashCode = Long.valueOf(composer.p()).hashCode();
                PersistentCompositionLocalMap localMap = composer.r();
                Modifier modifier = ComposedModifierKt.c(composer, pointerModifier);
                ComposeUiNode.kp.getClass();
                // Requires composer.l() to be non-null before any node work below.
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
                // The measure policy, local map, hash and modifier each go to a different
                // ComposeUiNode.Companion member, with the modifier set last after Updater.b.
                Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                Updater.c(composer, hashCode, ComposeUiNode.Companion.i);
                Updater.b(composer);
                Updater.c(composer, modifier, ComposeUiNode.Companion.c);
                // Only the Profile state's name varies; the other TextKt.b arguments are null,
                // zero or false, except MaterialTheme.c(composer).e.
                TextKt.b(((ProfileUiState.Profile) profileUiState).getProfileData().getName(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).e, composer, 0, 0, 65534);
                composer.w();
                composer.S();
            } else {
                // Non-Profile states use a different group key and emit no text.
                composer.Y(877993504);
                composer.S();
            }
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
