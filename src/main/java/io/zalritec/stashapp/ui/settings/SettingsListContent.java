/*
 * Content lambda of the settings screen: given inner padding, it lays out a start-aligned column.
 * The column holds a top spacer, a verification banner for unverified profiles, one item per
 * SettingsSection, a centered IgdbCredit and a bottom spacer. Section clicks reach onSectionClick
 * through a SettingsSectionAction remembered for each section, while the banner calls onAction.
 * The body runs inside one reusable layout node, opened with startReusableNode and closed with
 * endNode.
 */
package io.zalritec.stashapp.ui.settings;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import io.zalritec.stashapp.domain.model.user.ProfileData;
import io.zalritec.stashapp.ui.compose.extension.ModifierKt;
import io.zalritec.stashapp.ui.settings.components.SettingsItemKt;

import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SettingsListContent implements Function3 {
    /**
     * Captured from the enclosing composable; $modifier is applied to the column before the inner
     * padding.
     */
    public final Modifier $modifier;
    public final Function0 $onAction;
    public final Function1 $onSectionClick;
    public final ProfileData $profile;

    public SettingsListContent(Modifier modifier, ProfileData profileData, Function0 function0, Function1 function1) {
        this.$modifier = modifier;
        this.$profile = profileData;
        this.$onAction = function0;
        this.$onSectionClick = function1;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues innerPadding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When neither of the padding bits (value 6) is set, the composer is asked: it adds 4 if
        // innerPadding differs from the last composition and 2 if it is equal.
        if ((changed & 6) == 0) {
            changed |= composer.changed(innerPadding) ? 4 : 2;
        }
        // Worked cases: changed = 18 masks to 18, so the body is skipped through skipToGroupEnd;
        // changed = 20 masks to 16 and runs, and changed = 2 masks to 2 and also runs. The low
        // bit, changed & 1, is passed as the second argument.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            FillElement fillElement = SizeKt.c;
            Modifier modifier = ScrollKt.c(PaddingKt.padding(this.$modifier.h1(fillElement), innerPadding), ScrollKt.a(composer), 14);
            // Measure policy for a column whose children align to the start edge; the node
            // configured below uses it.
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.g(16.0F), Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Without an applier no layout node can be built, so composition stops here through
            // invalidApplier.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused, and the Updater calls below refresh its measure policy, locals, key hash and
            // modifier.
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
            Modifier.Companion companion = Modifier.Companion;
            SpacerKt.a(composer, SizeKt.fillMaxWidth(companion, 1.0F));
            // The verification banner is shown only for unverified profiles.
            if (!this.$profile.isVerified()) {
                // Each branch opens a group with its own key, so switching between verified and
                // unverified replaces the banner's slots instead of mixing them with the other
                // branch's.
                composer.startReplaceGroup(88828367);
                Modifier bannerModifier = PaddingKt.h(companion, 16.0F, 0.0F, 2);
                SettingsFragmentKt.VerificationBanner(this.$onAction, bannerModifier, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(89001905);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-135674626);
            // Items follow the order of SettingsSection.entries; the loop sits in one replace
            // group, and the remembered click for each item is found by its position in the loop.
            for (SettingsSection section : (AbstractList<SettingsSection>) SettingsSection.entries) {
                int titleRes = section.titleRes;
                int iconRes = section.iconRes;
                Modifier itemModifier = PaddingKt.h(companion, 16.0F, 0.0F, 2);
                Function1 onSectionClick = this.$onSectionClick;
                // The single | makes both changed calls run every time, so each records its
                // comparison in its slot even when the first already reports a change.
                boolean invalid = composer.changed(onSectionClick) | composer.changed(section.ordinal());
                Object onClick = composer.rememberedValue();
                // The action is rebuilt when the callback or the section's ordinal changed, or
                // when nothing is remembered yet; otherwise the previous SettingsSectionAction is
                // reused, so the item receives the same instance.
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new SettingsSectionAction(onSectionClick, section);
                    composer.updateRememberedValue(onClick);
                }
                SettingsItemKt.SettingsItem(titleRes, iconRes, (Function0) onClick, itemModifier, 0L, composer, 3072, 16);
            }
            composer.endReplaceGroup();
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // align comes from the column scope and centers the credit horizontally within the
            // column.
            SettingsFragmentKt.IgdbCredit(PaddingKt.f(ColumnScopeInstance.INSTANCE.align(companion, horizontalAlignment), 16.0F), composer, 0);
            // The bottom-spacing modifier is computed with the composer; endNode then closes the
            // node opened by startReusableNode.
            SpacerKt.a(composer, ModifierKt.bottomSpacing(composer, companion));
            composer.endNode();
        } else {
            // A skipped run keeps the output this group produced last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
