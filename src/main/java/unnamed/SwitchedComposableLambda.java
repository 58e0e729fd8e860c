/*
 * Function2 whose invoke runs one of seven composable bodies, chosen by the variant byte each
 * constructor sets, using two Object slots and a boolean captured at construction. Variants 0, 1,
 * 4 and 6 forward the slots directly to a named composable with a fixed flags constant. Variants
 * 2, 3 and 5 build UI inline from the Composer and Integer flags passed to invoke. The casts in
 * each case require first and second to hold the types the matching constructor stores.
 */
package unnamed;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material.BadgeKt;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxDefaults;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import io.zalritec.stashapp.R;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.components.action_sheet.ActionSheetKt;
import io.zalritec.stashapp.ui.compose.states.PagerSwipeRefreshState;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.custom_collection.creation.CreateCCDialogKt;
import io.zalritec.stashapp.ui.custom_collection.creation.CreateCCViewModel;
import io.zalritec.stashapp.ui.profile.model.ProfileType;
import io.zalritec.stashapp.ui.profile.statistic.ProfileStatisticsPageKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class SwitchedComposableLambda implements Function2 {
    // Selects which composable body invoke() runs
    public final byte variant;
    /**
     * First captured value, typed by variant: a Modifier for 0 and 1, a String for 2, a Function1
     * for 3, a ProfileType for 4, a TextFieldValue for 5 and a ResolvedTextDirection for 6.
     */
    public final Object first;
    /**
     * Second captured value: a ComposableLambdaImpl for 0, a CreateCCViewModel for 1, a Painter
     * for 2, a String for 3, a PageSwipeRefreshState for 4, a Function1 for 5 and a
     * TextFieldSelectionManager for 6.
     */
    public final Object second;
    /**
     * Boolean passed to whichever call the variant makes; in variant 2 it decides whether the
     * badge is composed.
     */
    public final boolean flag;

    /**
     * Builds variant 0. Only whether i2 is zero survives, because case 0 turns flag back into 1 or
     * 0, so i2 = 5 reaches ActionSheet as 1.
     */
    public SwitchedComposableLambda(Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.variant = (byte) 0;
        this.first = modifier;
        this.second = composableLambdaImpl;
        this.flag = i2 != 0;
    }

    /**
     * Builds variant 4 for ProfileStatisticsPage; the refresh state goes into second and the
     * boolean into flag.
     */
    public SwitchedComposableLambda(ProfileType profileType, boolean z, PagerSwipeRefreshState.PageSwipeRefreshState pageSwipeRefreshState, int i) {
            this.variant = (byte) 4;
            this.first = profileType;
            this.flag = z;
            this.second = pageSwipeRefreshState;
        }

    /**
     * Lets the caller choose the variant. Variants 3 and 5 have no dedicated constructor, so this
     * is the only way to build them; obj and obj2 must then be a Function1 and a String for 3, or
     * a TextFieldValue and a Function1 for 5.
     */
    public SwitchedComposableLambda(boolean z, Object obj, Object obj2, byte b) {
            this.variant = b;
            this.flag = z;
            this.first = obj;
            this.second = obj2;
        }

    /**
     * Builds variant 1; the modifier goes into first and the view model into second, the reverse
     * of the parameter order.
     */
    public SwitchedComposableLambda(boolean z, CreateCCViewModel createCCViewModel, Modifier modifier, int i) {
            this.variant = (byte) 1;
            this.flag = z;
            this.second = createCCViewModel;
            this.first = modifier;
        }

    /**
     * Builds variant 2, the inline row; the boolean controls the badge.
     */
    public SwitchedComposableLambda(String str, Painter painter, boolean z) {
            this.variant = (byte) 2;
            this.first = str;
            this.second = painter;
            this.flag = z;
        }

    /**
     * Builds variant 6, which is handled by the default branch of invoke.
     */
    public SwitchedComposableLambda(boolean z, ResolvedTextDirection resolvedTextDirection, TextFieldSelectionManager textFieldSelectionManager, int i) {
            this.variant = (byte) 6;
            this.flag = z;
            this.first = resolvedTextDirection;
            this.second = textFieldSelectionManager;
        }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any variant outside 0 to 5, not only 6, falls through to the
        // TextFieldSelectionManagerKt.a call in the default branch.
        switch (variant) {
            case 0:
                // p1 is not read in this case; the flags argument is built from the constant 49,
                // and the boolean is widened to 1 or 0 for the last parameter.
                ActionSheetKt.ActionSheet((Modifier) first, (ComposableLambdaImpl) second, (Composer) p0, RecomposeScopeImplKt.a(49), flag ? 1 : 0);
                return Unit.INSTANCE;
            case 1:
                // Same pattern with the constant 71; here flag leads the argument list, and the
                // view model from second comes before the modifier from first.
                CreateCCDialogKt.CreateCustomCollectionScreen(flag, (CreateCCViewModel) second, (Modifier) first, (Composer) p0, RecomposeScopeImplKt.a(71));
                return Unit.INSTANCE;
            case 2:
                String str = (String) first;
                Painter painter = (Painter) second;
                Composer composer = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // The row is built only if composer.t returns true for the low bit of the flags
                // and whether the low two bits differ from 2: flags 3 give t(1, true) and flags 2
                // give t(0, false). When t returns false, composer.O is called and nothing is
                // built.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = Modifier.Companion.a;
                    // Row modifier: SizeKt.d with 1.0f, then SizeKt.e with 48.0f, applied to the
                    // bare Modifier.Companion.a.
                    Modifier modifier2 = SizeKt.e(SizeKt.d(modifier, 1.0f), 48.0f);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);

                    // The hash of composer.p() and the map from composer.r() are read before the
                    // row node is set up, and the Updater calls below write them to it.
                    int hashCodeInt = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier modifier3 = ComposedModifierKt.c(composer, modifier2);
                    ComposeUiNode.kp.getClass();
                    // If composer.l() is null, ComposablesKt.a is called, and the throw null after
                    // it means building never continues on that path.
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // Each composer.K in this case is paired with a later composer.w: this row's
                    // with the w just before the final Unit return, and the box's below with the w
                    // after the badge branch.
                    composer.K();
                    // composer.h() chooses between composer.N with LayoutNode.U and composer.s.
                    // Either way, the Updater calls that follow write the measure policy, local
                    // map, hash and modifier under the ComposeUiNode.Companion keys f, e, i and c.
                    if (composer.h()) {
                        composer.N(LayoutNode.U);
                    } else {
                        composer.s();
                    }
                    Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, Integer.valueOf(hashCodeInt), ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, modifier3, ComposeUiNode.Companion.c);
                    // Kept so the text further down can take its width share through
                    // RowScopeInstance.weight.
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    Modifier modifier4 = PaddingKt.j(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14);
                    // Box for the icon and badge, measured by the policy BoxKt.c returns for
                    // Alignment.Companion.a and false, with a PaddingKt.j modifier whose first
                    // size is 16.0f.
                    MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
                    int hashCodeInt2 = Long.hashCode(composer.p());

                    PersistentCompositionLocalMap boxLocalMap = composer.r();
                    Modifier modifier5 = ComposedModifierKt.c(composer, modifier4);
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

                    Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, boxLocalMap, ComposeUiNode.Companion.e);
                    // Writes the box's hash through SharedHelpers.setKeyHash, where the row used
                    // an Updater.c and Updater.b pair.
                    SharedHelpers.setKeyHash(hashCodeInt2, composer, ComposeUiNode.Companion.i, composer);

                    Updater.c(composer, modifier5, ComposeUiNode.Companion.c);
                    Modifier modifier6 = SizeKt.n(modifier, 20.0f);
                    MaterialTheme.a(composer);
                    DynamicProvidableCompositionLocal localExtraColors = ExtraColorsKt.LocalExtraColors;
                    Object colorsValue = composer.o(localExtraColors);
                    // If the value read from LocalExtraColors is not an AppExtraColors, null
                    // included, an error naming the class is reported and invoke returns null
                    // instead of Unit.
                    if (((AppExtraColors) (colorsValue instanceof AppExtraColors ? colorsValue : null)) == null) {
                        ErrorReporter.report("No instance of " + Reflection.a(AppExtraColors.class).h() + " provided. Check your ExtendedMaterialTheme declaration");
                        // Two w calls here, because both the row's and the box's composer.K are
                        // still unpaired at this point.
                        composer.w();
                        composer.w();
                        return null;
                    }
                    // The instanceof check is repeated, so this cast is known to succeed;
                    // secondaryElement is the colour passed with the captured painter.
                    long j = ((AppExtraColors) (colorsValue instanceof AppExtraColors ? colorsValue : null)).secondaryElement;

                    IconKt.a(painter, null, modifier6, j, composer, 440, 0);

                    // The badge branch and the empty branch each sit between composer.Y and
                    // composer.S with their own key, so both paths make the same pair of calls.
                    if (flag) {
                        composer.Y(-1045351612);
                        // The badge modifier comes from BoxScopeInstance.align with
                        // Alignment.Companion.c, and its colour from
                        // MaterialTheme.a(composer).g().
                        Modifier modifier7 = BoxScopeInstance.INSTANCE.align(modifier, Alignment.Companion.c);
                        long j2 = MaterialTheme.a(composer).g();
                        BadgeKt.a(modifier7, j2, 0L, composer, 0);
                        composer.S();
                    } else {
                        composer.Y(-1045151724);
                        composer.S();
                    }
                    // Pairs with the box's composer.K, so the later colour checks need only one w,
                    // for the row.
                    composer.w();

                    MaterialTheme.a(composer);
                    Object colorsValue2 = composer.o(localExtraColors);
                    // Second lookup of the same local; on failure only the row's composer.K is
                    // unpaired, so a single w comes before the null return.
                    if (((AppExtraColors) (colorsValue2 instanceof AppExtraColors ? colorsValue2 : null)) == null) {
                        ErrorReporter.report("No instance of " + Reflection.a(AppExtraColors.class).h() + " provided. Check your ExtendedMaterialTheme declaration");
                        composer.w();
                        return null;
                    }
                    TextStyle textStyle = MaterialTheme.c(composer).k;
                    long j3 = ((AppExtraColors) (colorsValue2 instanceof AppExtraColors ? colorsValue2 : null)).primaryElement;

                    // Weight 1.0f with fill true gives the text the row width not taken by the box
                    // and the dots icon; the colour is primaryElement and the style is
                    // MaterialTheme.c(composer).k.
                    TextKt.b(str, rowScopeInstance.weight(PaddingKt.j(modifier, 12.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f, true), j3, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65528);
                    Painter iconPainter = PainterResources_androidKt.a(R.drawable.ic_triple_dots, 6, composer);

                    // Dots icon modifier: PaddingKt.h with 12.0f, then RotateKt.a with 180.0f,
                    // then SizeKt.n with 20.0f, applied in that order.
                    Modifier modifier9 = RotateKt.a(PaddingKt.h(modifier, 12.0f, 0.0f, 2), 180.0f);

                    Modifier modifier10 = SizeKt.n(modifier9, 20.0f);
                    MaterialTheme.a(composer);
                    Object colorsValue3 = composer.o(localExtraColors);
                    // Third lookup, with the same single-w failure path as the second.
                    if (((AppExtraColors) (colorsValue3 instanceof AppExtraColors ? colorsValue3 : null)) == null) {
                        ErrorReporter.report("No instance of " + Reflection.a(AppExtraColors.class).h() + " provided. Check your ExtendedMaterialTheme declaration");
                        composer.w();
                        return null;
                    }
                    long j4 = ((AppExtraColors) (colorsValue3 instanceof AppExtraColors ? colorsValue3 : null)).secondaryElement;

                    IconKt.a(iconPainter, null, modifier10, j4, composer, 440, 0);

                    // Pairs with the row's composer.K.
                    composer.w();
                    return Unit.INSTANCE;
                }
                composer.O();
                return Unit.INSTANCE;
            case 3:
                Function1 function1 = (Function1) first;
                String str2 = (String) second;
                Composer composer2 = (Composer) p0;
                int intValue2 = ((Integer) p1).intValue();
                // Same composer.t gate as variant 2, but no composer.K node is opened here; the
                // checkbox, text and icon are emitted directly into the caller's composition.
                if (composer2.t(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Modifier modifier11 = Modifier.Companion.a;
                    // The CheckboxColors come from CheckboxDefaults.a given
                    // MaterialTheme.a(composer2).c(); the checkbox call gets flag and the captured
                    // Function1.
                    CheckboxColors checkboxColors = CheckboxDefaults.a(MaterialTheme.a(composer2).c(), composer2, 27);
                    CheckboxKt.a(flag, function1, false, checkboxColors, composer2, 384);
                    // RowScopeInstance.weight with 1.0f and true, as in variant 2.
                    Modifier weightedModifier = RowScopeInstance.INSTANCE.weight(modifier11, 1.0f, true);
                    TextStyle textStyle2 = MaterialTheme.c(composer2).f;
                    TextKt.b(str2, weightedModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 65532);
                    // The captured string is passed to the arrow icon as well as to the text.
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_arrow_down, 6, composer2), str2, null, 0L, composer2, 8, 12);
                } else {
                    composer2.O();
                }
                return Unit.INSTANCE;
            case 4:
                // Fixed flags constant 1; p1 is not read.
                ProfileStatisticsPageKt.ProfileStatisticsPage((ProfileType) first, flag, (PagerSwipeRefreshState.PageSwipeRefreshState) second, (Composer) p0, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 5:
                TextFieldValue textFieldValue = (TextFieldValue) first;
                Function1 function12 = (Function1) second;
                Composer composer3 = (Composer) p0;
                int intValue3 = ((Integer) p1).intValue();
                if (composer3.t(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The Pair holds flag and whether textFieldValue.a.b is non-empty: flag true
                    // with empty text gives (true, false), and typing one character makes it
                    // (true, true). ComposableLambdaKt.b receives the fixed key -2131244064 and an
                    // ActionSheetContent holding function12 with variant byte 5; the label passed
                    // is "training icon".
                    CrossfadeKt.b(new Pair(Boolean.valueOf(this.flag), Boolean.valueOf(textFieldValue.a.b.length() > 0)), null, null, "training icon", ComposableLambdaKt.b(-2131244064, new ActionSheetContent(function12, (byte) 5), composer3), composer3, 27648, 6);
                } else {
                    composer3.O();
                }
                return Unit.INSTANCE;
            default:
                // Fixed flags constant 7; flag, the direction and the manager are passed in that
                // order.
                TextFieldSelectionManagerKt.a(flag, (ResolvedTextDirection) first, (TextFieldSelectionManager) second, (Composer) p0, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
        }
    }
}
