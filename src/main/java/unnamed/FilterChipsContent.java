/*
 * Provides two Compose content lambdas, and the constructor used sets kind. Kind 0 draws a button
 * body: a 32 dp progress indicator in the color from ButtonColors while active is true, and
 * otherwise the text in the app's buttonPrimary style. Kind 1 draws four filter chips in two
 * pairs, where the second chip of each pair shows the inverse state. Clicks in the first pair go
 * through one callback and clicks in the second pair through the other, each wrapped in a
 * remembered CallbackLambda.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;

import io.zalritec.stashapp.ui.compose.base.ExtraTypographyKt;
import io.zalritec.stashapp.ui.compose.components.filter.BasicFilterFieldChipKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public final class FilterChipsContent implements Function3 {

    /**
     * The ButtonColors constructor sets 0 and the callback constructor sets 1; invoke treats every
     * value other than 0 as kind 1.
     */
    public final byte kind;

    /**
     * For kind 0 this is passed to ButtonColors.a to get the color state. For kind 1 it marks the
     * first chip selected and the second unselected, or the reverse.
     */
    public final boolean selected;

    /**
     * For kind 0 it swaps the text for a progress indicator. For kind 1 it drives the third and
     * fourth chips the way selected drives the first two.
     */
    public final boolean active;
    /**
     * Holds ButtonColors for kind 0 and the first callback for kind 1, so invoke casts it
     * according to kind.
     */
    public final Object name;
    /**
     * Holds the String label for kind 0 and the second callback for kind 1.
     */
    public final Object payload;

    public FilterChipsContent(ButtonColors buttonColors, boolean selected, boolean active, String text) {
        this.kind = (byte) 0;
        this.name = buttonColors;
        this.selected = selected;
        this.active = active;
        this.payload = text;
    }

    public FilterChipsContent(boolean selected, Function1 function1, boolean active, Function1 function12) {
        this.kind = (byte) 1;
        this.selected = selected;
        this.name = function1;
        this.active = active;
        this.payload = function12;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ButtonColors buttonColors = (ButtonColors) this.name;
                Modifier.Companion companion = Modifier.Companion;
                String text = (String) this.payload;
                // The first argument is never read; the Composer arrives second and the int flags
                // third.
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When shouldExecute returns false, skipToGroupEnd keeps the previous output. For
                // example, flags of 16 give (16 & 17) == 16, so the first test is false, while
                // flags of 17 give 17 and make it true.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    State colorState = buttonColors.a(this.selected, composer);
                    if (this.active) {
                        // Each branch opens its own replace group with a distinct key, so the
                        // indicator and text layouts are kept apart in the slot table when active
                        // flips.
                        composer.startReplaceGroup(-1115965104);
                        // The indicator's color is the Color inside the state from ButtonColors.a,
                        // so a change to selected changes the color. The modifier comes from
                        // SizeKt.n with 32.
                        ProgressIndicatorKt.a(0.0f, 0, 6, 28, ((Color) colorState.getValue()).a, 0L, composer, SizeKt.n(companion, 32));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1115818970);
                        MaterialTheme.INSTANCE.getTypography(composer, 0);
                        // The typography is read from a CompositionLocal; any value that is not an
                        // AppExtraTypography, including null, takes the failure path.
                        Object current = composer.consume(ExtraTypographyKt.LocalAppExtraTypography);
                        AppExtraTypography appExtraTypography = current instanceof AppExtraTypography ? (AppExtraTypography) current : null;
                        if (appExtraTypography != null) {
                            TextKt.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, appExtraTypography.buttonPrimary, composer, 0, 0, 65534);
                            composer.endReplaceGroup();
                        } else {
                            // Builds a message naming the AppExtraTypography class, hands it to
                            // ErrorReporter.fail, and then returns null rather than Unit.
                            ErrorReporter.fail(StringConcat.concat("No instance of ", Reflection.getOrCreateKotlinClass(AppExtraTypography.class).getSimpleName(),
                                    " provided. Check your ExtendedMaterialTheme declaration"));
                            return null;
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.name;
                Function1 function12 = (Function1) this.payload;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Same skip test as kind 0: flags whose low bits read 16 let the composer skip all
                // four chips.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    String label = StringResources_androidKt.stringResource(2132017528, composer2, 0);
                    RoundedCornerShape roundedCornerShape = MaterialTheme.INSTANCE.getShapes(composer2, 0).getSmall();
                    Modifier chipModifier = SizeKt.e(Modifier.Companion, 40);
                    // Each chip's click action is remembered in the slot table and rebuilt only
                    // when its callback changed or nothing was stored yet, so recomposition reuses
                    // the same CallbackLambda. Tags 4 to 7 give each chip its own action.
                    boolean changed = composer2.changed(function1);
                    Object action = composer2.rememberedValue();
                    if (changed || action == Composer.Companion.getEmpty()) {
                        action = new CallbackLambda(function1, (byte) 4);
                        composer2.updateRememberedValue(action);
                    }
                    BasicFilterFieldChipKt.BasicFilterFieldChip(label, this.selected, (Function0) action, chipModifier, roundedCornerShape, composer2, 3072);
                    // The second chip shows the opposite of selected: true lights the first chip
                    // and dims the second, and false does the reverse.
                    boolean z = !this.selected;
                    String label2 = StringResources_androidKt.stringResource(2132017521, composer2, 0);
                    RoundedCornerShape roundedCornerShape2 = MaterialTheme.INSTANCE.getShapes(composer2, 0).getSmall();
                    Modifier chipModifier2 = SizeKt.e(Modifier.Companion, 40);
                    // This chip shares function1 with the first chip and differs only in its
                    // CallbackLambda tag.
                    boolean changed2 = composer2.changed(function1);
                    Object action2 = composer2.rememberedValue();
                    if (changed2 || action2 == Composer.Companion.getEmpty()) {
                        action2 = new CallbackLambda(function1, (byte) 5);
                        composer2.updateRememberedValue(action2);
                    }
                    BasicFilterFieldChipKt.BasicFilterFieldChip(label2, z, (Function0) action2, chipModifier2, roundedCornerShape2, composer2, 3072);
                    String label3 = StringResources_androidKt.stringResource(2132017522, composer2, 0);
                    RoundedCornerShape roundedCornerShape3 = MaterialTheme.INSTANCE.getShapes(composer2, 0).getSmall();
                    Modifier chipModifier3 = SizeKt.e(Modifier.Companion, 40);
                    // The second pair repeats the pattern, with function12 and active taking the
                    // place of function1 and selected.
                    boolean changed3 = composer2.changed(function12);
                    Object action3 = composer2.rememberedValue();
                    if (changed3 || action3 == Composer.Companion.getEmpty()) {
                        action3 = new CallbackLambda(function12, (byte) 6);
                        composer2.updateRememberedValue(action3);
                    }
                    BasicFilterFieldChipKt.BasicFilterFieldChip(label3, this.active, (Function0) action3, chipModifier3, roundedCornerShape3, composer2, 3072);
                    boolean z2 = !this.active;
                    String label4 = StringResources_androidKt.stringResource(2132017520, composer2, 0);
                    RoundedCornerShape roundedCornerShape4 = MaterialTheme.INSTANCE.getShapes(composer2, 0).getSmall();
                    Modifier chipModifier4 = SizeKt.e(Modifier.Companion, 40);
                    boolean changed4 = composer2.changed(function12);
                    Object action4 = composer2.rememberedValue();
                    if (changed4 || action4 == Composer.Companion.getEmpty()) {
                        action4 = new CallbackLambda(function12, (byte) 7);
                        composer2.updateRememberedValue(action4);
                    }
                    BasicFilterFieldChipKt.BasicFilterFieldChip(label4, z2, (Function0) action4, chipModifier4, roundedCornerShape4, composer2, 3072);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
