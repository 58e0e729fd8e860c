/*
 * Compose content lambda for the "add to" part of review creation, with two variants chosen by
 * kind. Kind 0 takes a visibility flag. When true it shows an OwnedToggle for addTo.owned with 16
 * of top padding; when false it reserves a 72-size spacer instead. Any other kind takes a
 * BoxWithConstraintsScope and emits a Row node with an animated block and then one button. The
 * button is Save for the Save state, or Continue for the SaveAndContinue and Continue states. Each
 * button callback wraps onAction and is cached in a composer slot, and is rebuilt only when
 * onAction changes or the slot is empty.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.StringResources_androidKt;

import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.utils.DebounceActionKt;
import io.zalritec.stashapp.ui.game.review.components.AddGameToScreenKt;
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AddToSectionLambda implements Function3 {
    /**
     * Supplies owned for kind 0 and buttonState for the other kinds.
     */
    public final CreateReviewUiState.AddTo addTo;

    /**
     * Receives the actions; every remembered callback below wraps it.
     */
    public final Function1 onAction;
    public final byte kind;

    public AddToSectionLambda(CreateReviewUiState.AddTo addTo, Function1 function1, byte kind) {
        this.kind = kind;
        this.addTo = addTo;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        // In the changed mask, the low bits for an argument hold 4 when it differs from last time
        // and 2 when it is the same; 0 means unknown.
        int notChanged = 2;
        Object emptySlot = Composer.Companion.a;
        Function1 onAction = this.onAction;
        CreateReviewUiState.AddTo addTo = this.addTo;
        // kind 0: owned toggle or spacer; any other kind: the bottom button row
        switch (kind) {
            case 0: {
                boolean visible = (Boolean) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // With bits 6 clear, the argument's state is unknown, so composer.b compares
                // visible with the stored value. For example, changed 0 with a new value becomes
                // 4.
                if ((changed & 6) == 0) {
                    changed |= composer.b(visible) ? 4 : notChanged;
                }

                // composer.t gets bit 0 and whether changed masked by 0x13 differs from 18. For
                // example, 4 & 0x13 = 0, which is not 18, so the body runs; when t returns false,
                // O skips the group.
                if (composer.t(changed & 1, (changed & 0x13) != 18)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion.a;
                    if (visible) {
                        // Each branch opens a group with its own fixed key and closes it with S,
                        // so switching visible swaps groups instead of reusing one.
                        composer.Y(-1786499266);
                        // Of the four padding values only the second, 16, is nonzero.
                        Modifier modifier = PaddingKt.j(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        boolean owned = addTo.owned;
                        boolean callbackChanged = composer.X(onAction);
                        // Reuses the callback stored in the slot unless onAction changed or the
                        // slot is still empty; a new one is stored through composer.u.
                        Object callback = composer.E();
                        if (callbackChanged || callback == emptySlot) {
                            callback = new ToggleActionLambda(onAction, (byte) 4);
                            composer.u(callback);
                        }

                        AddGameToScreenKt.OwnedToggle(owned, (Function1) callback, modifier, composer, 384);
                        composer.S();
                    } else {
                        composer.Y(-1786264782);
                        // Takes the toggle's place when it is hidden.
                        SpacerKt.a(composer, SizeKt.e(modifierCompanion, 72.0F));
                        composer.S();
                    }
                } else {
                    composer.O();
                }

                return unit;
            }
            default: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // Throws NullPointerException if the scope is null, before anything is emitted.
                scope.getClass();
                if ((changed & 6) == 0) {
                    // Same unknown-state check as kind 0, but using the scope's identity through
                    // X.
                    changed |= composer.X(scope) ? 4 : notChanged;
                }

                if (composer.t(changed & 1, (changed & 0x13) != 18)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion.a;
                    Modifier rowModifier = PaddingKt.j(SizeKt.d(modifierCompanion, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                    // The key hash, the local map and the materialized modifier are read before
                    // the node opens and are written onto it by the Updater calls below.
                    int compositeKeyHash = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, rowModifier);
                    ComposeUiNode.kp.getClass();
                    // Requires an applier; without one, ComposablesKt.a is called and the branch
                    // throws.
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }

                    // Opens the row node; while inserting, a new one is created with the
                    // LayoutNode.U factory, and otherwise the existing one is reused through s. It
                    // is closed by w at the end, and everything emitted in between becomes a child
                    // of the row.
                    composer.K();
                    if (composer.h()) {
                        composer.N(LayoutNode.U);
                    } else {
                        composer.s();
                    }

                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                    CreateReviewUiState.AddTo.ButtonState buttonState = addTo.buttonState;
                    // The animated block is shown only for SaveAndContinue; its content lambda
                    // gets the scope, the state and onAction.
                    boolean saveAndContinue = buttonState instanceof CreateReviewUiState.AddTo.ButtonState.SaveAndContinue;
                    AnimatedVisibilityKt.d(saveAndContinue, null, null, null, null,
                            ComposableLambdaKt.b(834177274, new ButtonStateContentLambda(scope, buttonState, onAction, (byte) 1), composer),
                            composer, 1572870, 30);
                    // Traced: SaveAndContinue and Continue both reach the else branch and show the
                    // Continue button, Save shows the Save button, and any other state throws.
                    if (!saveAndContinue && !(buttonState instanceof CreateReviewUiState.AddTo.ButtonState.Continue)) {
                        if (!(buttonState instanceof CreateReviewUiState.AddTo.ButtonState.Save)) {
                            throw CommonUtils.noWhenBranchError(-1734028262, composer);
                        }
                        composer.Y(2080278893);
                        CreateReviewUiState.AddTo.ButtonState.Save save = (CreateReviewUiState.AddTo.ButtonState.Save) buttonState;
                        boolean isSaving = save.isSaving;
                        Modifier buttonModifier = SizeKt.d(modifierCompanion, 1.0F);
                        String label = StringResources_androidKt.b(2132017210, composer);
                        boolean saveEnabled = save.saveEnabled;
                        boolean callbackChanged = composer.X(onAction);
                        Object callback = composer.E();
                        if (callbackChanged || callback == emptySlot) {
                            callback = new ButtonActionLambda(onAction, (byte) 9);
                            composer.u(callback);
                        }

                        // The Save button's callback is debounced, and isSaving is passed with
                        // saveEnabled; the Continue button below passes its callback directly and
                        // false in that position.
                        ButtonKt.DefaultAppButton(label, DebounceActionKt.rememberDebouncedAction((Function0) callback, composer), buttonModifier, saveEnabled, isSaving, null, null, composer, 384, 96);
                        composer.S();
                    } else {
                        composer.Y(2079842599);
                        Modifier buttonModifier = SizeKt.d(modifierCompanion, 1.0F);
                        String label = StringResources_androidKt.b(2132017189, composer);
                        boolean continueEnabled = buttonState.isContinueEnabled();
                        boolean callbackChanged = composer.X(onAction);
                        Object callback = composer.E();
                        if (callbackChanged || callback == emptySlot) {
                            callback = new ButtonActionLambda(onAction, (byte) 8);
                            composer.u(callback);
                        }

                        ButtonKt.DefaultAppButton(label, (Function0) callback, buttonModifier, continueEnabled, false, null, null, composer, 384, 112);
                        composer.S();
                    }

                    // Closes the row node opened at K.
                    composer.w();
                } else {
                    composer.O();
                }

                return unit;
            }
        }
    }
}
