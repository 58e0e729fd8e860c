/*
 * Draws the help settings screen as a Compose lambda that takes padding values, a composer and
 * change flags. When the body runs, it emits one layout node with a column measure policy (top
 * arrangement, start alignment) inside the given padding. Into that node it puts three settings
 * rows wired to onFirstClick, onSecondClick and onThirdClick, then a social-media subtitle, then
 * one row for each SocialNetworkSection entry. Each social row gets a remembered
 * SocialNetworkClickHandler that passes its section to onSocialClick, so a row keeps the same
 * click callback across recompositions unless its inputs change.
 */
package io.zalritec.stashapp.ui.settings.help;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import io.zalritec.stashapp.R;
import io.zalritec.stashapp.ui.settings.components.SettingsItemKt;
import io.zalritec.stashapp.ui.settings.components.SettingsSubtitleKt;

import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HelpScreenContent implements Function3 {
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final Function1 onSocialClick;

    public HelpScreenContent(Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick, Function1 onSocialClick) {
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.onSocialClick = onSocialClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PaddingValues paddingValues = (PaddingValues) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        paddingValues.getClass();
        // When bits 1–2 of the flags carry no information about padding yet, the lambda compares
        // padding itself and stores 4 (changed) or 2 (unchanged) in those bits.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // With mask 19, flags of 18 (16 plus 2 for unchanged padding) allow skipping, while flags
        // of 20 (16 plus 4 for changed padding) give 16 under the mask, so the body runs.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Modifier scrollModifier = ScrollKt.c(PaddingKt.padding(Modifier.Companion, paddingValues), ScrollKt.a(composer), 14);
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash, the current composition locals and the materialized modifier are all
            // read before the node is started, then written into it below.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            // Emitting a node needs an applier; a null applier leads to invalidApplier and then a
            // throw.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // During first composition a new LayoutNode is created; on recomposition the node
            // already at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and key hash are written into the node first; the
            // modifier is written last, after Updater.b.
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.b(composer);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            SpacerKt.a(composer, SizeKt.e(Modifier.Companion, 16.0f));
            Modifier itemModifier1 = PaddingKt.h(Modifier.Companion, 16.0f, 0.0f, 2);
            // The three fixed rows differ only in title, icon and callback, and a spacer comes
            // before each of them.
            SettingsItemKt.SettingsItem(R.string.item_privacy, R.drawable.ic_arrow_right, onFirstClick, itemModifier1, 0L, composer, 3126, 16);
            SpacerKt.a(composer, SizeKt.e(Modifier.Companion, 16.0f));
            Modifier itemModifier2 = PaddingKt.h(Modifier.Companion, 16.0f, 0.0f, 2);
            SettingsItemKt.SettingsItem(R.string.item_info, R.drawable.ic_info_outline, onSecondClick, itemModifier2, 0L, composer, 3126, 16);
            SpacerKt.a(composer, SizeKt.e(Modifier.Companion, 16.0f));
            Modifier itemModifier3 = PaddingKt.h(Modifier.Companion, 16.0f, 0.0f, 2);
            SettingsItemKt.SettingsItem(R.string.item_whats_new, R.drawable.ic_diamond, onThirdClick, itemModifier3, 0L, composer, 3126, 16);
            SettingsSubtitleKt.SettingsSubtitle(R.string.item_social_media, 54, composer, PaddingKt.i(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 16.0f, 16.0f, 8.0f));
            // This group holds the loop's remembered handlers in a group of their own, apart from
            // the fixed rows above.
            composer.startReplaceGroup(-720944741);
            Function1 function1 = onSocialClick;
            for (SocialNetworkSection section : (AbstractList<SocialNetworkSection>) SocialNetworkSection.ENTRIES) {
                int titleRes = section.titleRes;
                int iconRes = section.iconRes;
                // A handler is rebuilt only when onSocialClick or this section's ordinal changed,
                // or when nothing is remembered yet. Each entry reads its own remembered slot, in
                // iteration order.
                boolean changed = composer.changed(function1) | composer.changed(section.ordinal());
                Object v = composer.rememberedValue();
                if (changed || v == Composer.Companion.getEmpty()) {
                    v = new SocialNetworkClickHandler(function1, section);
                    composer.updateRememberedValue(v);
                }
                Function0 function0 = (Function0) v;
                // Unlike the fixed rows, these rows pass Color.h and other composer flags, and
                // their spacer comes after the row instead of before it.
                SettingsItemKt.SettingsItem(titleRes, iconRes, function0, PaddingKt.h(Modifier.Companion, 16.0f, 0.0f, 2), Color.h, composer, 27648, 0);
                SpacerKt.a(composer, SizeKt.e(Modifier.Companion, 16.0f));
            }
            composer.endReplaceGroup();
            // Closes the layout node opened by startReusableNode; every row, spacer and subtitle
            // above is emitted inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
