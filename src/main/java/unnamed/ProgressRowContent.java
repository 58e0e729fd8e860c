/*
 * Row-scope composable body that shows a rank and a total as two texts in a row, stacked in a
 * column above a spacer and a progress indicator. Both layout nodes are built by hand. For each
 * one, a measure policy, key hash, composition locals and composed modifier are gathered, the node
 * is started, and Updater applies them in a fixed order. The bar's modifier chains SizeKt.e with
 * 4.0f, SizeKt.r with 160.0f and a rounded-corner clip. All three colour lookups need an
 * AppExtraColors instance from the composition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;

import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public final class ProgressRowContent implements Function3 {
    public final float progress;
    public final int rank;
    public final int total;

    /**
     * rank and total are shown only as text, and progress feeds only the bar.
     */
    public ProgressRowContent(float f, int i, int i2) {
        this.progress = f;
        this.rank = i;
        this.total = i2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int scopeChanged;
        RowScope WithRank = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When bits 1-2 are clear, the scope's change state is filled in: 4 if composer.X returns
        // true for the scope, otherwise 2. For example, flags of 0 become 4 or 2.
        if ((intValue & 6) == 0) {
            if (composer.X(WithRank)) {
                scopeChanged = 4;
            } else {
                scopeChanged = 2;
            }
            intValue |= scopeChanged;
        }
        // Bit 0, and whether the bits under mask 19 differ from 18, go to composer.t; for example,
        // flags of 18 give (0, false) and lead straight to composer.O.
        if (composer.t(intValue & 1, (intValue & 19) != 18)) {
            Modifier.Companion companion = Modifier.Companion.a;
            // The column's modifier is derived from the row scope with 1.0f and true, so the first
            // argument must be a RowScope or the cast above throws.
            Modifier modifier = WithRank.a(companion, 1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.b, Alignment.Companion.n, composer, 48);
            // The measure policy, key hash, locals and composed modifier are all read before the
            // node is started, and they are applied to it right afterwards.
            int columnKeyHash = Long.hashCode(composer.p());
            PersistentCompositionLocalMap columnLocals = composer.r();
            Modifier columnModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.kp.getClass();
            // If composer.l() returns null, ComposablesKt.a() is called. If that call returns,
            // throw null ends the method with a NullPointerException.
            if (composer.l() == null) {
                ComposablesKt.a();
                throw null;
            }
            composer.K();
            boolean inserting = composer.h();
            LayoutNodeConstructor constructor = LayoutNode.U;
            // composer.h() chooses between creating the node from LayoutNode.U via composer.N and
            // calling composer.s(). The setters that follow run in both cases.
            if (inserting) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            ComposeUiNodeSetter setLocals = ComposeUiNode.Companion.e;
            Updater.c(composer, columnLocals, setLocals);
            Integer columnKey = columnKeyHash;
            ComposeUiNodeSetter setKeyHash = ComposeUiNode.Companion.i;
            Updater.c(composer, columnKey, setKeyHash);
            // Here Updater.b sits between the key hash and the modifier. The row below sets its
            // key hash through BulletGeometry.setCompositeKeyHash instead.
            Updater.b(composer);
            ComposeUiNodeSetter setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, columnModifier, setModifier);
            BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.p());
            PersistentCompositionLocalMap rowLocals = composer.r();
            Modifier rowModifier = ComposedModifierKt.c(composer, companion);
            if (composer.l() == null) {
                ComposablesKt.a();
                throw null;
            }
            composer.K();
            if (composer.h()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            Updater.c(composer, rowPolicy, setMeasurePolicy);
            Updater.c(composer, rowLocals, setLocals);
            BulletGeometry.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, rowModifier, setModifier);
            String rankText = String.valueOf(this.rank);
            TextStyle rankStyle = MaterialTheme.c(composer).l;
            MaterialTheme.a(composer);
            DynamicProvidableCompositionLocal extraColors = ExtraColorsKt.a;
            Object rankColorsValue = composer.o(extraColors);
            // A value of any other type, or no value, counts as missing. ErrorUtils.fail then
            // receives a message naming AppExtraColors, and invoke returns null instead of Unit.
            AppExtraColors rankColors = rankColorsValue instanceof AppExtraColors ? (AppExtraColors) rankColorsValue : null;
            if (rankColors == null) {
                ErrorUtils.fail(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                        " provided. Check your ExtendedMaterialTheme declaration"));
                return null;
            }
            TextKt.b(rankText, null, rankColors.primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, rankStyle, composer, 0, 0, 65530);
            // The total text comes from JoinUtils.join with the total and " / ". The rank uses the
            // primary colour and the total uses the secondary colour, both in the style
            // MaterialTheme.c(composer).l.
            String totalText = JoinUtils.join(this.total, " / ");
            TextStyle totalStyle = MaterialTheme.c(composer).l;
            MaterialTheme.a(composer);
            Object totalColorsValue = composer.o(extraColors);
            AppExtraColors totalColors = totalColorsValue instanceof AppExtraColors ? (AppExtraColors) totalColorsValue : null;
            if (totalColors == null) {
                ErrorUtils.fail(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                        " provided. Check your ExtendedMaterialTheme declaration"));
                return null;
            }
            TextKt.b(totalText, null, totalColors.secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, totalStyle, composer, 0, 0, 65530);
            // The first composer.w() follows the row's contents and the second follows the bar,
            // one for each node started above.
            composer.w();
            SpacerKt.a(composer, SizeKt.e(companion, 6.0f));
            Modifier barModifier = ClipKt.a(SizeKt.r(SizeKt.e(companion, 4.0f), 160.0f), RoundedCornerShapeKt.a);
            // The bar colour comes from MaterialTheme.a(composer).g(), while the track uses the
            // secondary colour from the third AppExtraColors lookup.
            long barColor = MaterialTheme.a(composer).g();
            MaterialTheme.a(composer);
            Object trackColorsValue = composer.o(extraColors);
            AppExtraColors trackColors = trackColorsValue instanceof AppExtraColors ? (AppExtraColors) trackColorsValue : null;
            if (trackColors == null) {
                ErrorUtils.fail(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                        " provided. Check your ExtendedMaterialTheme declaration"));
                return null;
            }
            long trackColor = trackColors.secondary;
            // progress is not clamped in this method, so a value such as 1.5f is passed to the
            // indicator as it is.
            ProgressIndicatorKt.b(this.progress, 1, 0, 0, barColor, trackColor, composer, barModifier);
            composer.w();
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
