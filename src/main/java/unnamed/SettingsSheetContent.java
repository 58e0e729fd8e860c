/*
 * Builds the scrolling body of an appearance settings sheet as a Function3 over the sheet's
 * PaddingValues, a composer and a flag word. It first folds whether the padding changed into the
 * flags and skips the whole body when shouldExecute says so. Otherwise it emits one column node by
 * hand. Inside it come the theme, optional language, grid size, category badge and rating type
 * entries, each wired to captured values and callbacks. Click handlers live in composer slots and
 * are rebuilt only when the sheet state or context they capture changes.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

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
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.intl.Locale;

import io.zalritec.stashapp.core.utils.extentions.StringKt;
import io.zalritec.stashapp.domain.model.base.AppTheme;
import io.zalritec.stashapp.domain.model.base.RatingType;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.compose.utils.DebounceActionKt;
import io.zalritec.stashapp.ui.settings.appearance.AppearanceFragmentKt;
import io.zalritec.stashapp.ui.settings.appearance.ChooseThemeClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SettingsSheetContent implements Function3 {
    public final AppTheme appTheme;
    public final MultiTypeModalBottomSheetState sheetState;
    public final Context context;
    public final int gridSize;
    public final Function1 onGridSizeChange;
    public final boolean showCategoryBadge;
    public final Function1 onShowCategoryBadgeChange;
    public final RatingType ratingType;
    public final Function1 onRatingTypeChange;

    public SettingsSheetContent(AppTheme appTheme, MultiTypeModalBottomSheetState sheetState, Context context, int gridSize, Function1 onGridSizeChange, boolean showCategoryBadge, Function1 onShowCategoryBadgeChange, RatingType ratingType, Function1 onRatingTypeChange) {
        this.appTheme = appTheme;
        this.sheetState = sheetState;
        this.context = context;
        this.gridSize = gridSize;
        this.onGridSizeChange = onGridSizeChange;
        this.showCategoryBadge = showCategoryBadge;
        this.onShowCategoryBadgeChange = onShowCategoryBadgeChange;
        this.ratingType = ratingType;
        this.onRatingTypeChange = onRatingTypeChange;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        int i;
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        paddingValues.getClass();
        // When bits 1 and 2 carry no padding information, the composer is asked: 4 if the padding
        // changed, 2 if not. For example, incoming 0 with unchanged padding becomes 2.
        if ((intValue & 6) == 0) {
            if (composer.changed(paddingValues)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        // Masking with 19 keeps bits 0, 1 and 4. Only 18, meaning padding unchanged with bit 4 set
        // and bit 0 clear, gives false: 18 gives false, while 20 (padding changed) and 19 (bit 0
        // set) give true.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The modifier chain is PaddingKt.f with 16f, then the sheet's PaddingValues, with
            // ScrollKt.c wrapping both using the value from ScrollKt.a(composer). The result
            // becomes the column's modifier.
            Modifier scrollModifier = ScrollKt.c(PaddingKt.padding(PaddingKt.f(companion, 16.0f), paddingValues), ScrollKt.a(composer), 14);
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The 64-bit composite key hash is folded to an int by Long.hashCode, which XORs its
            // high and low halves, before it reaches the node's key-hash setter.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            // The column can only be emitted into a real applier; without one, invalidApplier is
            // called and the method throws.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // While inserting, a new node is created from LayoutNode.U; otherwise the existing
            // node is reused. The Updater calls that follow set measure policy, composition
            // locals, key hash and modifier on that node. Every entry emitted before endNode
            // becomes a child of this column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.c(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.b(composer);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            MultiTypeModalBottomSheetState sheetState = this.sheetState;
            // The theme handler is kept in a composer slot and rebuilt only when sheetState
            // changes or the slot still holds the empty marker, so recompositions reuse one
            // instance.
            boolean sheetStateChanged = composer.changed(sheetState);
            Object themeClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sheetStateChanged || themeClick == empty) {
                themeClick = new ChooseThemeClickHandler(sheetState);
                composer.updateRememberedValue(themeClick);
            }
            Function0 onThemeClick = DebounceActionKt.debounced((Function0) themeClick, composer);
            AppearanceFragmentKt.ThemeSettings(this.appTheme, onThemeClick, SizeKt.fillMaxWidth(companion, 1.0f), composer, 384);
            // The language entry is only shown on Android 13 and newer
            if (Build.VERSION.SDK_INT >= 33) {
                // The language branch and the empty branch use different group keys, so the two
                // shapes of this block never share a group.
                composer.startReplaceGroup(-1192035329);
                SpacerKt.a(composer, SizeKt.e(companion, 16.0f));
                // The display name is recomputed only when the current Compose locale changes. It
                // is built from that locale's language and country and capitalised with the same
                // locale. For example, language en and country US give en_US's display name in the
                // default display language, such as "English (United States)".
                boolean localeChanged = composer.changed(Locale.Companion.a());
                Object languageName = composer.rememberedValue();
                if (localeChanged || languageName == empty) {
                    java.util.Locale locale = new java.util.Locale(Locale.Companion.a().a.getLanguage(), Locale.Companion.a().a.getCountry());
                    String displayName = locale.getDisplayName();
                    languageName = StringKt.capitalize(displayName, locale);
                    composer.updateRememberedValue(languageName);
                }
                String str = (String) languageName;
                Context context = this.context;
                // The language click action, a SettingsLinkAction of kind 2, is rebuilt whenever a
                // different Context instance is captured, and otherwise reused from its slot.
                boolean contextChanged = composer.changedInstance(context);
                Object onLanguageClick = composer.rememberedValue();
                if (contextChanged || onLanguageClick == empty) {
                    onLanguageClick = new SettingsLinkAction(context, (byte) 2);
                    composer.updateRememberedValue(onLanguageClick);
                }
                AppearanceFragmentKt.LanguageSettings(str, (Function0) onLanguageClick, SizeKt.fillMaxWidth(companion, 1.0f), composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1191686486);
                composer.endReplaceGroup();
            }
            // The last three entries always appear, each preceded by a spacer call with 16f, and
            // each receives 384 as its flags.
            SpacerKt.a(composer, SizeKt.e(companion, 16.0f));
            AppearanceFragmentKt.GridSizeSettings(this.gridSize, this.onGridSizeChange, SizeKt.fillMaxWidth(companion, 1.0f), composer, 384);
            SpacerKt.a(composer, SizeKt.e(companion, 16.0f));
            AppearanceFragmentKt.ShowCategoryBadgeItem(this.showCategoryBadge, this.onShowCategoryBadgeChange, SizeKt.fillMaxWidth(companion, 1.0f), composer, 384);
            SpacerKt.a(composer, SizeKt.e(companion, 16.0f));
            AppearanceFragmentKt.RatingTypeSettings(this.ratingType, this.onRatingTypeChange, SizeKt.fillMaxWidth(companion, 1.0f), composer, 384);
            composer.endNode();
        } else {
            // When shouldExecute returns false, the composer jumps past this group, so none of the
            // entries above is emitted again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
