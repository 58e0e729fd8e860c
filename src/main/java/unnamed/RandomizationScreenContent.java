/*
 * Composable body that lays out a randomization screen inside the padding handed in by its caller.
 * It builds a column holding a title, a box that stacks three animated slots, a pair of filter
 * switches and a button row. Everything shown is read from the RandomizationUiState. Every user
 * action goes to the onEvent callback through small lambda objects that are remembered, so they
 * keep their identity between recompositions. Nodes are emitted by hand in nested order: the
 * column opens, the box opens and closes, then the row opens. The endNode calls must mirror the
 * start calls exactly, or the layout tree is built wrong.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import com.airbnb.lottie.compose.LottieCompositionResultImpl;

import io.zalritec.stashapp.domain.model.game.Game;
import io.zalritec.stashapp.ui.compose.components.AppButtonDefaults;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.model.UiText;
import io.zalritec.stashapp.ui.profile.randomization.ComposableSingletons$RandomizationFragmentKt;
import io.zalritec.stashapp.ui.profile.randomization.RandomizationFragmentKt;
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RandomizationScreenContent implements Function3 {
    /**
     * Not read here; passed unchanged into LottieAnimationLambda, together with offset.
     */
    public final LottieCompositionResultImpl composition;
    public final float offset;
    /**
     * The single sink for user actions; every button and switch callback below wraps it.
     */
    public final Function1 onEvent;
    public final RandomizationUiState state;

    public RandomizationScreenContent(RandomizationUiState randomizationUiState, Function1 function1, float f, LottieCompositionResultImpl lottieCompositionResultImpl) {
        this.state = randomizationUiState;
        this.onEvent = function1;
        this.offset = f;
        this.composition = lottieCompositionResultImpl;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PaddingValues it = (PaddingValues) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // Bits under mask 6 describe the padding argument; when the caller left them clear, the
        // composer is asked and records 4 if the padding changed or 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(it) ? 4 : 2;
        }
        // Skips only when the flags under mask 19 equal 18: padding known to be the same (2), bit
        // 16 set, and force bit 0 clear. Example: changed 0 with unchanged padding becomes 2, and
        // 2 & 19 = 2, so the body still runs.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The outer column's modifier starts from the padding handed in by the caller.
            Modifier modifierE = PaddingKt.padding(Modifier.Companion, it);
            BiasAlignment.Horizontal horizontalStart = Alignment.Companion.getStart();
            ColumnMeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalStart, composer, 0);
            // The key hash, the locals and the materialized modifier are captured before the node
            // starts, so they describe this position in the composition.
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierE);
            ComposeUiNode.Companion.getClass();
            // If invalidApplier returns, throw null still ends the call with a
            // NullPointerException, so node creation is never reached without an applier.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // One factory instance serves all three nodes emitted in this method.
            LayoutNodeFactory factory = LayoutNode.U;
            // On first composition a new node is created; on recomposition the existing node at
            // this slot is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each Updater.c call pairs a value with the ComposeUiNode setter named by its
            // accessor.
            Updater.c(composer, measurePolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.c(composer, Integer.valueOf(compoundKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.b(composer);
            Updater.c(composer, modifierC, ComposeUiNode.Companion.getSetModifier());
            Modifier modifierF = PaddingKt.f(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f);
            // State fields are copied to locals once, so all three visibility flags and the button
            // branch are judged against the same snapshot.
            RandomizationUiState randomizationUiState = this.state;
            UiText title = randomizationUiState.title;
            UiText.StringResourceId message = randomizationUiState.message;
            Game randomGame = randomizationUiState.randomGame;
            boolean playAnimation = randomizationUiState.playAnimation;
            // The title is resolved from UiText against the composer and drawn with the theme's h4
            // typography.
            String string2 = title.asString(composer);
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getH4();
            TextKt.b(string2, modifierF, 0L, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 2, textStyle, composer, 48, 24576, 48636);
            // All three children of this box align to its center, so they occupy the same spot and
            // only the visibility flags decide what appears.
            Modifier modifierD = SizeKt.fillMaxWidth(ColumnScope.a(Modifier.Companion, 1.0f), 1.0f);
            BiasAlignment biasAlignmentCenter = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicyC = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignmentCenter, false);
            int compoundKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, modifierD);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.c(composer, measurePolicyC, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(composer, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.setCompositeKeyHash(compoundKeyHash2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            Updater.c(composer, modifierC2, ComposeUiNode.Companion.getSetModifier());
            // Animation while rolling or when there is neither a game nor a message
            Modifier modifierE2 = BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenter());
            // Exactly one of the three flags is true for any state. When playAnimation is true,
            // only this one is. Otherwise the animation needs game and message both null, the game
            // slot needs a game and no message, and the message slot needs a message. Example: a
            // game and a message both set gives only the message slot.
            boolean zBooleanValue = playAnimation || randomGame == null && message == null;
            EnterTransition it2 = EnterExitTransitionKt.d(null, 3);
            ExitTransition it3 = EnterExitTransitionKt.e(3, null);
            AnimatedVisibilityKt.c(zBooleanValue, modifierE2, it2, it3, null, ComposableLambdaKt.rememberComposableLambda(686562789, true, new LottieAnimationLambda(this.offset, this.composition), composer, 54), composer, 200064, 16);
            // The picked game
            Modifier modifierE3 = BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenter());
            // The game slot is true only when nothing is playing, a game is present and no message
            // overrides it.
            boolean zBooleanValue2 = (playAnimation || randomGame == null || message != null) ? false : true;
            EnterTransition it4 = EnterExitTransitionKt.d(null, 3);
            ExitTransition it5 = EnterExitTransitionKt.e(3, null);
            AnimatedVisibilityKt.c(zBooleanValue2, modifierE3, it4, it5, null, ComposableLambdaKt.rememberComposableLambda(-1696662898, true, new NavDecoratorLambda(this.state, this.onEvent, (byte) 25), composer, 54), composer, 200064, 16);
            // The message
            Modifier modifierE4 = BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenter());
            // A message takes priority over a picked game whenever no animation is playing.
            boolean zBooleanValue3 = (playAnimation || message == null) ? false : true;
            EnterTransition it6 = EnterExitTransitionKt.d(null, 3);
            ExitTransition it7 = EnterExitTransitionKt.e(3, null);
            AnimatedVisibilityKt.c(zBooleanValue3, modifierE4, it6, it7, null, ComposableLambdaKt.rememberComposableLambda(-1283756691, true, new LambdaDispatcher(this.state, (byte) 14), composer, 54), composer, 200064, 16);
            // Closes the box; the switches and the row that follow are children of the outer
            // column.
            composer.endNode();
            boolean zReleased = this.state.released;
            // The non-short-circuit | makes both changed checks run on every pass, which keeps the
            // composer's slot reads in the same order each time.
            boolean changedInstance = composer.changed(this.onEvent) | composer.changedInstance(this.state);
            Object value = composer.rememberedValue();
            if (changedInstance || value == Composer.Companion.getEmpty()) {
                // Rebuilt only when onEvent or the state instance changes, so FilterSwitches
                // receives the same callback object across unrelated recompositions.
                value = new SwitchToggleLambda(this.onEvent, this.state, (byte) 0);
                composer.updateRememberedValue(value);
            }
            Function1 function1 = (Function1) value;
            boolean zOwned = this.state.owned;
            boolean changedInstance2 = composer.changed(this.onEvent) | composer.changedInstance(this.state);
            Object value2 = composer.rememberedValue();
            if (changedInstance2 || value2 == Composer.Companion.getEmpty()) {
                // Same remember rule as above; id 1 gives a second wrapper, which is paired with
                // the owned flag.
                value2 = new SwitchToggleLambda(this.onEvent, this.state, (byte) 1);
                composer.updateRememberedValue(value2);
            }
            Function1 function12 = (Function1) value2;
            Modifier modifierF2 = PaddingKt.f(Modifier.Companion, 16.0f);
            BiasAlignment.Horizontal horizontalCenterHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier modifierB = ColumnScopeInstance.INSTANCE.align(modifierF2, horizontalCenterHorizontally);
            // The released flag goes with the id 0 callback and the owned flag with the id 1
            // callback.
            RandomizationFragmentKt.FilterSwitches(zReleased, function1, zOwned, function12, modifierB, composer, 0);
            Modifier modifierG = PaddingKt.g(Modifier.Companion, 16.0f, 12.0f);
            // The button row is the third hand-emitted node and follows the same start,
            // create-or-reuse and update sequence.
            RowMeasurePolicy measurePolicyA2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int compoundKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC3 = ComposedModifierKt.materializeModifier(composer, modifierG);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.c(composer, measurePolicyA2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(composer, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.setCompositeKeyHash(compoundKeyHash3, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            Updater.c(composer, modifierC3, ComposeUiNode.Companion.getSetModifier());
            // A running animation or a missing game gives one full-width button; otherwise a
            // weighted button is placed next to a fixed square button. The distinct replace-group
            // keys keep the two branches in separate groups, so switching branch replaces the slot
            // content instead of reusing it.
            if (playAnimation || randomGame == null) {
                composer.startReplaceGroup(1339312008);
                Modifier modifierD2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                String text = StringResources_androidKt.stringResource(2132017966, composer, 0);
                boolean changedInstance3 = composer.changed(this.onEvent);
                Object value3 = composer.rememberedValue();
                if (changedInstance3 || value3 == Composer.Companion.getEmpty()) {
                    value3 = new ButtonRetryLambda(this.onEvent, (byte) 2);
                    composer.updateRememberedValue(value3);
                }
                // playAnimation is forwarded as the fifth AppButton argument, while the other
                // branch passes false there.
                ButtonKt.AppButton(text, (Function0) value3, modifierD2, false, playAnimation, null, null, composer, 384, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1338317156);
                // Weight 1 with fill true gives this button all the row width left after the
                // spacer and the square button.
                Modifier modifierA = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                String text2 = StringResources_androidKt.stringResource(2132017215, composer, 0);
                boolean changedInstance4 = composer.changed(this.onEvent);
                Object value4 = composer.rememberedValue();
                if (changedInstance4 || value4 == Composer.Companion.getEmpty()) {
                    value4 = new ButtonRetryLambda(this.onEvent, (byte) 8);
                    composer.updateRememberedValue(value4);
                }
                ButtonKt.AppButton(text2, (Function0) value4, modifierA, false, false, null, null, composer, 0, 120);
                SpacerKt.a(composer, SizeKt.r(Modifier.Companion, 16.0f));
                Modifier modifierN = SizeKt.n(Modifier.Companion, 52.0f);
                RoundedCornerShape shapeA = RoundedCornerShapeKt.a(10.0f);
                ButtonColors buttonColorsB = AppButtonDefaults.buttonColors(0L, composer, 15);
                boolean changedInstance5 = composer.changed(this.onEvent);
                Object value5 = composer.rememberedValue();
                if (changedInstance5 || value5 == Composer.Companion.getEmpty()) {
                    // The two buttons in this branch dispatch through separately remembered
                    // onEvent wrappers, with ids 8 and 9.
                    value5 = new ButtonRetryLambda(this.onEvent, (byte) 9);
                    composer.updateRememberedValue(value5);
                }
                // The button's content comes from a precomputed composable singleton rather than a
                // lambda built here.
                androidx.compose.material.ButtonKt.a((Function0) value5, modifierN, false, null, shapeA, null, buttonColorsB, null, ComposableSingletons$RandomizationFragmentKt.a, composer, 805330992, 332);
                composer.endReplaceGroup();
            }
            // Closes the row and then the outer column, in reverse of the order they were started.
            composer.endNode();
            composer.endNode();
            return Unit.INSTANCE;
        }
        // Skipping path: the composer jumps past this group and keeps the UI it emitted before.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
