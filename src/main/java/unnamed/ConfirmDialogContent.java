/*
 * Composable body of a confirmation sheet: inside a Column it emits a DraggableLine, the title and
 * body texts, and then a Row holding a primary button and a secondary button. Both layouts are
 * emitted by hand in the same pattern. The measure policy, composite key hash and local map are
 * read and composer.K runs. Then composer.N with the LayoutNode constructor runs when composer.h()
 * is true, composer.s() otherwise, and four values go through Updater.c before any child. The body
 * text color comes from the AppExtraColors provided by LocalExtraColors, and isOutlined picks the
 * secondary button's colors.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.components.AppButtonDefaults;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.components.DraggableLineKt;
import io.zalritec.stashapp.ui.compose.extension.ModifierKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ConfirmDialogContent implements Function2 {
    public final AnnotatedString title;
    public final AnnotatedString body;
    public final String primaryLabel;
    public final Function0 onPrimaryClick;
    public final boolean isOutlined;
    public final String secondaryLabel;
    public final Function0 onSecondaryClick;

    public ConfirmDialogContent(AnnotatedString annotatedString, AnnotatedString annotatedString2, String str, Function0 function0, boolean z, String str2, Function0 function02) {
        this.title = annotatedString;
        this.body = annotatedString2;
        this.primaryLabel = str;
        this.onPrimaryClick = function0;
        this.isOutlined = z;
        this.secondaryLabel = str2;
        this.onSecondaryClick = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ButtonColors disabledButtonColors;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs only when composer.t(flags & 1, (flags & 3) != 2) returns true; e.g. flags
        // 2 give (0, false) and flags 3 give (1, true). Otherwise composer.O() is the only call.
        if (composer.t(intValue & 1, (intValue & 3) != 2)) {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fillWidth = SizeKt.d(companion, 1.0f);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.b, Alignment.Companion.m, composer, 0);
            int columnKeyHash = Long.hashCode(composer.p());
            PersistentCompositionLocalMap columnLocalMap = composer.r();
            Modifier columnModifier = ComposedModifierKt.c(composer, fillWidth);
            ComposeUiNode.kp.getClass();
            // When composer.l() returns null, ComposablesKt.a() is called and throw null raises a
            // NullPointerException, so no node is emitted.
            if (composer.l() == null) {
                ComposablesKt.a();
                throw null;
            }
            composer.K();
            boolean inserting = composer.h();
            LayoutNodeConstructor nodeConstructor = LayoutNode.U;
            if (inserting) {
                composer.N(nodeConstructor);
            } else {
                composer.s();
            }
            NodeApplyFunction setMeasurePolicy = ComposeUiNode.Companion.f;
            // Policy, local map, key hash and modifier are written through ComposeUiNode.Companion
            // f, e, i and c; these locals are reused for the Row below, so both layouts write in
            // the same order.
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            NodeApplyFunction setLocalMap = ComposeUiNode.Companion.e;
            Updater.c(composer, columnLocalMap, setLocalMap);
            Integer boxedColumnKeyHash = columnKeyHash;
            NodeApplyFunction setCompositeKeyHash = ComposeUiNode.Companion.i;
            Updater.c(composer, boxedColumnKeyHash, setCompositeKeyHash);
            Updater.b(composer);
            NodeApplyFunction setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, columnModifier, setModifier);
            DraggableLineKt.DraggableLine(PaddingKt.j(ColumnScopeInstance.a.b(companion, Alignment.Companion.n), 0.0f, 10.0f, 0.0f, 0.0f, 13), 0L, composer, 0);
            TextStyle titleStyle = MaterialTheme.c(composer).e;
            Modifier titleModifier = PaddingKt.j(PaddingKt.h(SizeKt.d(companion, 1.0f), 24.0f, 0.0f, 2), 0.0f, 16.0f, 0.0f, 0.0f, 13);
            TextAlign titleAlign = new TextAlign(3);
            TextKt.c(this.title, titleModifier, 0L, 0L, 0L, titleAlign, 0L, 0, false, 0, 0, null, null, titleStyle, composer, 48, 130556);
            MaterialTheme.a(composer);
            Object extraColorsValue = composer.o(ExtraColorsKt.LocalExtraColors);
            // A value that is not AppExtraColors, null included, becomes null here and takes the
            // error branch.
            AppExtraColors extraColors = (AppExtraColors) (!(extraColorsValue instanceof AppExtraColors) ? null : extraColorsValue);
            if (extraColors == null) {
                // ErrorReporter.illegalState receives a message naming the AppExtraColors class;
                // if it returns, invoke returns null instead of Unit, so the body text and both
                // buttons are not emitted.
                ErrorReporter.illegalState(SharedOutlines.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                        " provided. Check your ExtendedMaterialTheme declaration"));
                return null;
            }
            long secondaryElement = extraColors.secondaryElement;
            TextStyle bodyStyle = MaterialTheme.c(composer).i;
            Modifier bodyModifier = PaddingKt.j(PaddingKt.h(SizeKt.d(companion, 1.0f), 24.0f, 0.0f, 2), 0.0f, 16.0f, 0.0f, 0.0f, 13);
            TextAlign bodyAlign = new TextAlign(3);
            // The title passes 0L as its color and ends with mask 130556, which is 4 more than the
            // body's 130552; that bit lines up with the third argument, the one the body fills
            // with secondaryElement.
            TextKt.c(this.body, bodyModifier, secondaryElement, 0L, 0L, bodyAlign, 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 48, 130552);
            Modifier bottomInsetPadding = ModifierKt.bottomInsetPadding(composer, PaddingKt.j(PaddingKt.h(SizeKt.d(companion, 1.0f), 16.0f, 0.0f, 2), 0.0f, 16.0f, 0.0f, 24.0f, 5));
            // The Row uses measure flags 6, and its key hash is written through
            // SharedOutlines.updateCompositeKeyHash rather than a direct Updater.c call.
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g(12.0f), Alignment.Companion.j, composer, 6);
            int rowKeyHash = Long.hashCode(composer.p());
            PersistentCompositionLocalMap rowLocalMap = composer.r();
            Modifier rowModifier = ComposedModifierKt.c(composer, bottomInsetPadding);
            if (composer.l() == null) {
                ComposablesKt.a();
                throw null;
            }
            composer.K();
            if (composer.h()) {
                composer.N(nodeConstructor);
            } else {
                composer.s();
            }
            Updater.c(composer, rowPolicy, setMeasurePolicy);
            Updater.c(composer, rowLocalMap, setLocalMap);
            SharedOutlines.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            Updater.c(composer, rowModifier, setModifier);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            // Both buttons get the same RowScopeInstance.a(companion, 1.0f, true) modifier, the
            // primary first and the secondary second.
            ButtonKt.PrimaryButton(this.primaryLabel, this.onPrimaryClick, rowScopeInstance.a(companion, 1.0f, true), false, null, null, composer, 0, 120);
            // isOutlined true gives the secondary button AppButtonDefaults.defaultButtonColors;
            // false gives disabledButtonColors with 0L and mask 15. Each branch passes its own
            // constant to composer.Y, and composer.S follows either one.
            if (this.isOutlined) {
                composer.Y(-1435858010);
                disabledButtonColors = AppButtonDefaults.defaultButtonColors(composer);
            } else {
                composer.Y(-1435856762);
                disabledButtonColors = AppButtonDefaults.disabledButtonColors(0L, composer, 15);
            }
            composer.S();
            ButtonKt.AppButton(this.secondaryLabel, this.onSecondaryClick, rowScopeInstance.a(companion, 1.0f, true), false, false, disabledButtonColors, null, composer, 0, 88);
            // These two composer.w() calls pair with the two composer.K() calls made for the
            // Column and the Row.
            composer.w();
            composer.w();
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
