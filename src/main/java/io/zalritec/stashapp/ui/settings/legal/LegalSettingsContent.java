/*
 * Builds the body of a legal settings screen as a Compose content function taking padding, a
 * composer and a change mask. The int overload of invoke lays out one padded column and emits a
 * SettingsItem for every LegalSection value in declaration order, each wired to a remembered
 * LegalLinkAction. It then adds one extra item only when showExtraItem is true. The constructor's
 * context is shared by all link actions, and extraItemClick goes straight to the extra item.
 */
package io.zalritec.stashapp.ui.settings.legal;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import io.zalritec.stashapp.ui.settings.components.SettingsItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LegalSettingsContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    /**
     * Fixed at construction, so whether the trailing extra item appears cannot change for this
     * instance.
     */
    public final boolean showExtraItem;
    public final Function0<Unit> extraItemClick;
    public final Context context;

    public LegalSettingsContent(boolean showExtraItem, Function0<Unit> extraItemClick, Context context) {
        this.showExtraItem = showExtraItem;
        this.extraItemClick = extraItemClick;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(PaddingValues paddingValues, Composer composer, Integer num) {
        // Bridge for Function3 that unboxes the Integer mask and delegates to the int overload.
        invoke(paddingValues, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PaddingValues it, Composer composer, int i) {
        // If neither bit 2 nor bit 4 is set yet, the padding's change state is worked out here: 4
        // when the composer reports it changed, 2 when not.
        if ((i & 6) == 0) {
            i |= composer.changed(it) ? 4 : 2;
        }
        // Worked case: with i = 18, i & 19 is 18, so the first argument is false and the composer
        // may skip; with i = 4, i & 19 is 4, so the body runs.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            Modifier modifier = PaddingKt.f(PaddingKt.padding(Modifier.Companion, it), 16.0F);
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.g(16.0F), Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            } else {
                // Emit the column node, then one settings item per legal section
                composer.startReusableNode();
                // On first composition a new LayoutNode is created; on recomposition the node
                // already in the slot table is reused.
                if (composer.getInserting()) {
                    composer.createNode(LayoutNode.U);
                } else {
                    composer.useNode();
                }
                Updater.c(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.c(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updater.b(composer);
                Updater.c(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                // The fixed key groups the loop's items so that each item's remembered slot is
                // matched by position on recomposition.
                composer.startReplaceGroup(32652675);
                LegalSection[] values = LegalSection.values();
                int length = values.length;
                int index = 0;
                while (index < length) {
                    final LegalSection legalSection = values[index];
                    int titleRes = legalSection.getTitleRes();
                    int iconRes = legalSection.getIconRes();
                    Context context = this.context;
                    // The action is rebuilt only when the context instance or this section's
                    // ordinal differs from the last pass, or no value is stored yet; otherwise the
                    // same LegalLinkAction is handed to SettingsItem, so the click function stays
                    // identical between recompositions.
                    boolean changed = composer.changedInstance(context) | composer.changed(legalSection.ordinal());
                    Object action = composer.rememberedValue();
                    if (changed || action == Composer.Companion.getEmpty()) {
                        action = new LegalLinkAction(context, legalSection);
                        composer.updateRememberedValue(action);
                    }
                    SettingsItemKt.SettingsItem(titleRes, iconRes, (Function0) action, (Modifier) null, 0L, composer, 0, 24);
                    index++;
                }
                composer.endReplaceGroup();
                // Each branch opens its own keyed group, the else branch an empty one, so toggling
                // showExtraItem swaps whole groups instead of misaligning slots.
                if (this.showExtraItem) {
                    composer.startReplaceGroup(1012602881);
                    // Title and icon come from fixed resource ids, and the click goes to the
                    // caller's extraItemClick rather than to a link action.
                    SettingsItemKt.SettingsItem(2132018027, 2131231160, this.extraItemClick, (Modifier) null, 0L, composer, 54, 24);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1012854663);
                    composer.endReplaceGroup();
                }
                // Closes the column node opened by startReusableNode.
                composer.endNode();
            }
        } else {
            // Nothing changed and skipping is allowed, so this group's previous output is kept.
            composer.skipToGroupEnd();
        }
    }
}
