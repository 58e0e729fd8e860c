/*
 * Builds the composable content of a profile row: for a Profile state it emits a Box layout node
 * holding a circular icon button and the profile menu, and for any other state an empty group. One
 * remembered boolean MutableState, starting false, is shared by two remembered StateCallback
 * objects: one is the button's click handler and the other goes to ProfileMenu along with the
 * state's current value. The highlighted flag picks the button tint from the theme's extra colors,
 * and the twelve stored actions are forwarded to ProfileMenu in order.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.profile.ProfileFragmentKt;
import io.zalritec.stashapp.ui.profile.model.ProfileUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public final class ProfileRowContent implements Function3 {
    public final ProfileUiState uiState;
    public final boolean highlighted;
    /**
     * menuAction1 to menuAction12 are passed to ProfileMenu in this order, so keep it in step with
     * that call's argument list.
     */
    public final Function0 menuAction1;
    public final Function0 menuAction2;
    public final Function0 menuAction3;
    public final Function0 menuAction4;
    public final Function0 menuAction5;
    public final Function0 menuAction6;
    public final Function0 menuAction7;
    public final Function0 menuAction8;
    public final Function0 menuAction9;
    public final Function0 menuAction10;
    public final Function0 menuAction11;
    public final Function0 menuAction12;

    public ProfileRowContent(ProfileUiState uiState, boolean highlighted, Function0 menuAction1, Function0 menuAction2, Function0 menuAction3, Function0 menuAction4, Function0 menuAction5, Function0 menuAction6, Function0 menuAction7, Function0 menuAction8, Function0 menuAction9, Function0 menuAction10, Function0 menuAction11, Function0 menuAction12) {
        this.uiState = uiState;
        this.highlighted = highlighted;
        this.menuAction1 = menuAction1;
        this.menuAction2 = menuAction2;
        this.menuAction3 = menuAction3;
        this.menuAction4 = menuAction4;
        this.menuAction5 = menuAction5;
        this.menuAction6 = menuAction6;
        this.menuAction7 = menuAction7;
        this.menuAction8 = menuAction8;
        this.menuAction9 = menuAction9;
        this.menuAction10 = menuAction10;
        this.menuAction11 = menuAction11;
        this.menuAction12 = menuAction12;
    }

    /**
     * The first argument is ignored; the second must be the Composer and the third a Number
     * carrying the changed flags.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // composer.t gets the lowest flag bit and whether bits 0 and 4 differ from bit 4 alone:
        // flags 16 give false as the second argument and flags 17 give true.
        if (composer.t(intValue & 1, (intValue & 17) != 16)) {
            ProfileUiState profileUiState = this.uiState;
            if (profileUiState instanceof ProfileUiState.Profile) {
                composer.Y(725340936);
                // Box layout node holding the button and the menu
                MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.c, false);
                // These values are read before the node is created and are written into it by the
                // Updater calls below.
                int compositeKeyHash = Long.hashCode(composer.p());
                PersistentCompositionLocalMap localMap = composer.r();
                Modifier modifier = ComposedModifierKt.c(composer, Modifier.Companion.a);
                // With l() returning null, ComposablesKt.a() is called and then throw null raises
                // NullPointerException, so this path never reaches the node.
                if (composer.l() == null) {
                    ComposablesKt.a();
                    throw null;
                }
                composer.K();
                // A new LayoutNode is created only when h() returns true; otherwise s() is called
                // instead.
                if (composer.h()) {
                    composer.N(LayoutNode.U);
                } else {
                    composer.s();
                }
                Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.i);
                Updater.b(composer);
                Updater.c(composer, modifier, ComposeUiNode.Companion.c);
                // Each E() reads the next remembered slot and u() fills it when it still holds the
                // empty marker, so the state and both callbacks are created on the first pass and
                // reused after; keep these three reads in this order.
                Object rememberedState = composer.E();
                Object empty = Composer.Companion.a;
                if (rememberedState == empty) {
                    rememberedState = SnapshotStateKt.h(Boolean.FALSE);
                    composer.u(rememberedState);
                }
                final MutableState mutableState = (MutableState) rememberedState;
                Object rememberedClick = composer.E();
                if (rememberedClick == empty) {
                    rememberedClick = new StateCallback(mutableState, (byte) 4);
                    composer.u(rememberedClick);
                }
                Function0 onButtonClick = (Function0) rememberedClick;
                long tint;
                // Each branch opens its own group key, reads LocalExtraColors and fails through
                // ErrorHelper when no AppExtraColors is provided; composer.S() below closes
                // whichever group was opened.
                if (this.highlighted) {
                    composer.Y(-1722901934);
                    MaterialTheme.a(composer);
                    Object o = composer.o(ExtraColorsKt.LocalExtraColors);
                    AppExtraColors appExtraColors = (AppExtraColors) (o instanceof AppExtraColors ? o : null);
                    if (appExtraColors == null) {
                        ErrorHelper.throwIllegalStateMessage(TextHelper.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        return null;
                    }
                    tint = appExtraColors.highlightColor;
                } else {
                    composer.Y(-1722900589);
                    MaterialTheme.a(composer);
                    Object o2 = composer.o(ExtraColorsKt.LocalExtraColors);
                    AppExtraColors appExtraColors2 = (AppExtraColors) (o2 instanceof AppExtraColors ? o2 : null);
                    if (appExtraColors2 == null) {
                        ErrorHelper.throwIllegalStateMessage(TextHelper.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        return null;
                    }
                    tint = appExtraColors2.iconColor;
                }
                composer.S();
                ButtonKt.CircleIconButton(2131231105, 54, 20, tint, composer, null, onButtonClick, false);
                ProfileUiState.Profile profile = (ProfileUiState.Profile) profileUiState;
                // The menu gets the state's value as read in this pass, plus a second callback
                // over the same state.
                boolean booleanValue = (Boolean) mutableState.getValue();
                Object rememberedMenuCallback = composer.E();
                if (rememberedMenuCallback == empty) {
                    rememberedMenuCallback = new StateCallback(mutableState, (byte) 5);
                    composer.u(rememberedMenuCallback);
                }
                ProfileFragmentKt.ProfileMenu(profile, booleanValue, (Function0) rememberedMenuCallback, this.menuAction1, this.menuAction2, this.menuAction3, this.menuAction4, this.menuAction5, this.menuAction6, this.menuAction7, this.menuAction8, this.menuAction9, this.menuAction10, this.menuAction11, this.menuAction12, null, composer, 384);
                // composer.w() closes the node begun at composer.K() and composer.S() the group
                // opened with key 725340936; each must stay paired with its opener.
                composer.w();
                composer.S();
            } else {
                // Non-Profile states open and close an empty group under a distinct key, so
                // nothing is shown.
                composer.Y(726838174);
                composer.S();
            }
        } else {
            // Reached when composer.t returns false; composer.O() is called and no content is
            // emitted.
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
