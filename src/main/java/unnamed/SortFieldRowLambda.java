/*
 * Packs three composable bodies for sort-field rows into one two-argument function that takes a
 * Composer and an Integer. Each constructor stores its arguments into shared generic fields and
 * sets kind, and invoke casts them back per kind. Kind 0 provides a value computed from a color
 * State and then draws chip content. Kind 1 lays out a clickable row with the field's title and an
 * optional rotating direction icon. Any other kind delegates to Filters2SheetKt.SortFieldItem.
 * Argument order differs per constructor, so each branch's casts must stay in step with the
 * constructor that sets its kind.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ChipColors;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import io.zalritec.stashapp.domain.model.filter.SortField;
import io.zalritec.stashapp.ui.compose.components.filter.Filters2SheetKt;
import io.zalritec.stashapp.ui.compose.components.text.AutoSizeTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SortFieldRowLambda implements Function2 {

    /**
     * Kind 0 keeps the color State in left, the chip content in right, the chip colors in primary
     * and the extra content in secondary.
     */
    public SortFieldRowLambda(State left, ComposableLambdaImpl right, ChipColors primary, boolean flag, ComposableLambdaImpl secondary) {
        kind = 0;
        this.left = left;
        this.right = right;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
    }

    /**
     * Kind 2 stores the click callback in secondary and the modifier in primary; changed is not
     * stored.
     */
    public SortFieldRowLambda(SortField left, SortField.SortDirection right, boolean flag, Function0 secondary, Modifier primary, int changed) {
        kind = 2;
        this.left = left;
        this.right = right;
        this.flag = flag;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 1 stores the click callback in left, the direction in secondary and the animated color
     * state in primary.
     */
    public SortFieldRowLambda(Function0 left, SortField right, boolean flag, SortField.SortDirection secondary, Transition.TransitionAnimationState primary) {
        kind = 1;
        this.left = left;
        this.right = right;
        this.flag = flag;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (kind) {
        case 0: {
            State state = (State) left;
            ComposableLambdaImpl content = (ComposableLambdaImpl) right;
            ChipColors colors = (ChipColors) primary;
            ComposableLambdaImpl extraContent = (ComposableLambdaImpl) secondary;
            Composer composer = (Composer) obj;
            int k = ((Integer) obj1).intValue();
            // The body runs only when composer.t accepts the low two bits of the Integer;
            // otherwise composer.O is called instead.
            if (composer.t(k & 1, (k & 3) != 2)) {
                // The provided value is computed from the color currently held by the State, and
                // the content is a ChipContentLambda of kind 0 wrapping the stored content,
                // colors, flag and extra content.
                CompositionLocalKt.a(ContentAlphaKt.a.b(Color.c(((Color) state.getValue()).a)), ComposableLambdaKt.b(1808091765, new ChipContentLambda(content, colors, flag, extraContent, (byte) 0), composer), composer, 0x38);
            } else {
                composer.O();
            }
            break;
        }

        case 1: {
            Function0 function0 = (Function0) left;
            SortField field = (SortField) right;
            SortField.SortDirection direction = (SortField.SortDirection) secondary;
            Transition.TransitionAnimationState state = (Transition.TransitionAnimationState) primary;
            Composer composer = (Composer) obj;
            int k = ((Integer) obj1).intValue();
            if (composer.t(k & 1, (k & 3) != 2)) {
                // The stored callback goes into the modifier built by ClickableKt.c, which the
                // padding then wraps, so the callback is tied to the whole row's modifier chain.
                Modifier modifier1 = ClickableKt.c(15, SizeKt.c, null, function0, false);
                Modifier modifier2 = PaddingKt.h(modifier1, 12F, 0.0F, 2);
                RowMeasurePolicy rowmeasurepolicy = RowKt.a(Arrangement.c, Alignment.Companion.k, composer, 0x36);
                int l = Long.hashCode(composer.p());
                PersistentCompositionLocalMap persistentcompositionlocalmap = composer.r();
                Modifier modifier3 = ComposedModifierKt.c(composer, modifier2);
                // When composer.l() is null, the branch throws through ComposablesKt.a before any
                // node work starts.
                if (composer.l() == null) {
                    ComposablesKt.a();
                    throw null;
                }
                composer.K();
                // Only one of composer.N and composer.s runs, chosen by composer.h(). The Updater
                // calls below follow either path and run before the title and the icon are
                // emitted.
                if (composer.h()) {
                    composer.N(LayoutNode.U);
                } else {
                    composer.s();
                }
                Updater.c(composer, rowmeasurepolicy, ComposeUiNode.Companion.f);
                Updater.c(composer, persistentcompositionlocalmap, ComposeUiNode.Companion.e);
                Updater.c(composer, l, ComposeUiNode.Companion.i);
                Updater.b(composer);
                Updater.c(composer, modifier3, ComposeUiNode.Companion.c);
                // The text color is read from the animated color state each time this body runs.
                long l1 = ((Color) state.getValue()).a;
                String s = StringResources_androidKt.b(field.titleRes, composer);
                TextStyle textstyle = MaterialTheme.c(composer).g;
                RowScopeInstance rowscopeinstance = RowScopeInstance.a;
                // The title text is resolved from field.titleRes, styled from the theme and drawn
                // by the auto-sizing text composable.
                AutoSizeTextKt.autoSizeTextString(s, rowscopeinstance.a(Modifier.Companion.a, 1F, false), l1, 0L, 0L, null, 0L, 0, false, 1, null, textstyle, 0L, composer, 0, 0xc00, 90104);
                // The direction arrow is shown only for a selected field other than relevance
                if (flag && field != SortField.RELEVANCE) {
                    composer.Y(-652748818);
                    // Any direction other than ASC targets 180 and ASC targets 0, and the
                    // resulting State's value rotates the icon. For example, toggling a field from
                    // ASC to DESC moves the target from 0 to 180.
                    State state1 = AnimateAsStateKt.b(direction != SortField.SortDirection.ASC ? 180.0F : 0.0F, null, composer, 3072, 22);
                    Modifier modifier4 = SizeKt.j(PaddingKt.j(Modifier.Companion.a, 8F, 0.0F, 0.0F, 0.0F, 14), 24F);
                    IconKt.a(PainterResources_androidKt.a(0x7f0801b9, 6, composer), direction.contentDescription, RotateKt.a(modifier4, ((Number) state1.getValue()).floatValue()), 0L, composer, 8, 8);
                    composer.S();
                } else {
                    // Each branch calls composer.Y with its own key and closes with composer.S, so
                    // the calls stay paired whichever branch runs.
                    composer.Y(-652180867);
                    composer.S();
                }
                // composer.w runs after both the title and the optional icon, ending the row work
                // begun by composer.K.
                composer.w();
            } else {
                composer.O();
            }
            break;
        }

        default: {
            Composer composer = (Composer) obj;
            ((Integer) obj1).intValue();
            int j = RecomposeScopeImplKt.a(24577);
            // Kind 2 forwards the stored sort field, direction, selection flag, callback and
            // modifier unchanged to SortFieldItem.
            Filters2SheetKt.SortFieldItem((SortField) left, (SortField.SortDirection) right, flag, (Function0) secondary, (Modifier) primary, composer, j);
            break;
        }
        }
        return Unit.INSTANCE;
    }

    // Selects which composable body invoke runs
    public final byte kind;
    /**
     * Holds a color State for kind 0, a click callback for kind 1 and a SortField for kind 2.
     */
    public final Object left;
    public final Object right;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;

}
