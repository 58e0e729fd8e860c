/*
 * Composes the notifications settings body from the padding values, Composer and changed flags
 * that the caller passes in. It emits a top-aligned, start-aligned column layout node by hand,
 * then composes its children inside it. When showNotificationFields is true, each of ten
 * notification fields gets a titled switch row, with a section subtitle before some rows and a
 * spacer before the rest. Otherwise a single clickable row wired to onRetry is shown. Switch
 * states come from the data map, and each switch's callback is remembered per field and onToggle,
 * so recompositions reuse it.
 */
package unnamed;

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
import androidx.compose.ui.res.StringResources_androidKt;

import io.zalritec.stashapp.domain.model.user.Account;
import io.zalritec.stashapp.ui.compose.extension.ModifierKt;
import io.zalritec.stashapp.ui.settings.components.SettingsSubtitleKt;
import io.zalritec.stashapp.ui.settings.nofifications.NotificationsSettingsFragmentKt;
import io.zalritec.stashapp.ui.settings.nofifications.model.NotificationsSettingsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

public final class NotificationSettingsContent implements Function3 {
    public final Function0 onRetry;
    /**
     * Its notificationsSettings map supplies each switch state, and a field absent from the map
     * reads as false.
     */
    public final NotificationsSettingsUiState.Data data;
    /**
     * true shows the switch list; false shows only the retry row.
     */
    public final boolean showNotificationFields;
    public final Function1 onToggle;

    public NotificationSettingsContent(boolean z, Function0 function0, NotificationsSettingsUiState.Data data, Function1 function1) {
        this.showNotificationFields = z;
        this.onRetry = function0;
        this.data = data;
        this.onToggle = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        int intValue = ((Integer) obj3).intValue();
        paddingValues.getClass();
        // The padding is checked against the composer only when bits 2 and 4 of the flags are both
        // clear, and then 4 or 2 is added depending on the answer; for example flags 0 become 4 or
        // 2.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) obj2).X(paddingValues) ? 4 : 2;
        }
        // The condition passed is false only when intValue & 19 equals 18; flags 18 or 50 give
        // false and flags 4 gives true. When the composer's check fails, the whole body is skipped
        // through skipToGroupEnd.
        if (((Composer) obj2).t(intValue & 1, (intValue & 19) != 18)) {
            Modifier scrollModifier = ScrollKt.c(PaddingKt.padding(Modifier.Companion, paddingValues), ScrollKt.a((Composer) obj2), 14);
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Composer) obj2, 0);
            // The key hash, the composition-local map and the materialized modifier are all
            // gathered before the node is emitted, because the setters below need every one of
            // them.
            int keyHash = Long.hashCode(((Composer) obj2).p());
            PersistentCompositionLocalMap localMap = ((Composer) obj2).r();
            Modifier materialized = ComposedModifierKt.materializeModifier((Composer) obj2, scrollModifier);
            ComposeUiNode.Companion.getClass();
            // A null from l() stops here: invalidApplier is called and the method does not go on
            // to emit the node.
            if (((Composer) obj2).l() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            ((Composer) obj2).K();
            if (((Composer) obj2).h()) {
                ((Composer) obj2).N(LayoutNode.U);
            } else {
                ((Composer) obj2).s();
            }
            // Each Updater.c call pairs one gathered value with the matching ComposeUiNode setter,
            // and all of them run before any child is composed.
            Updater.c((Composer) obj2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c((Composer) obj2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.c((Composer) obj2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.b((Composer) obj2);
            Updater.c((Composer) obj2, materialized, ComposeUiNode.Companion.getSetModifier());
            if (this.showNotificationFields) {
                ((Composer) obj2).Y(1663270277);
                // The field list is built only when the remembered slot is empty, so later
                // recompositions reuse the same persistent list; its order is the order the rows
                // appear in.
                Object fields = ((Composer) obj2).rememberedValue();
                if (fields == Composer.Companion.getEmpty()) {
                    fields = ExtensionsKt.persistentListOf(new Account.NotificationField[]{Account.NotificationField.SMART, Account.NotificationField.INFO, Account.NotificationField.GAME_RELEASES, Account.NotificationField.HUMBLE_BUNDLE, Account.NotificationField.LIVE_GAME_EVENTS, Account.NotificationField.PAST_GAME_EVENTS, Account.NotificationField.USER_FOLLOWED, Account.NotificationField.FOLLOWING_GAME_STATUS, Account.NotificationField.REVIEW_COMMENTS, Account.NotificationField.REPLY_TO_COMMENTS});
                    ((Composer) obj2).updateRememberedValue(fields);
                }
                for (Account.NotificationField notificationField : (PersistentList<Account.NotificationField>) fields) {
                    // Ordinals 1 and 4 each get a subtitle with its own string resource, and every
                    // other field gets a 4-unit spacer. Ordinals follow the enum's declaration
                    // order, not this list's order.
                    int ordinal = notificationField.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 4) {
                            ((Composer) obj2).Y(743075148);
                            SpacerKt.a((Composer) obj2, SizeKt.e(Modifier.Companion, 4.0f));
                            ((Composer) obj2).S();
                        } else {
                            ((Composer) obj2).Y(742423032);
                            // Both subtitle calls share the same full-width padded modifier and
                            // the same 54 argument, and differ only in the string resource.
                            SettingsSubtitleKt.SettingsSubtitle(2132017857, 54, (Composer) obj2, PaddingKt.i(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 16.0f, 16.0f, 8.0f));
                            ((Composer) obj2).S();
                        }
                    } else {
                        ((Composer) obj2).Y(741720665);
                        SettingsSubtitleKt.SettingsSubtitle(2132017858, 54, (Composer) obj2, PaddingKt.i(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 16.0f, 16.0f, 8.0f));
                        ((Composer) obj2).S();
                    }
                    Modifier rowModifier = PaddingKt.h(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 28.0f, 0.0f, 2);
                    String title = StringResources_androidKt.stringResource(notificationField.titleRes, (Composer) obj2, 0);
                    NotificationsSettingsUiState.Data data = this.data;
                    // A field missing from the map shows as off rather than failing.
                    boolean value = (Boolean) data.notificationsSettings.getOrDefault(notificationField, Boolean.FALSE);
                    Function1 function1 = this.onToggle;
                    // The single | instead of || makes both composer checks run on every pass, so
                    // each pass reads the same slots whichever check reports a change.
                    boolean changed = ((Composer) obj2).X(function1) | ((Composer) obj2).e(notificationField.ordinal());
                    Object onCheckedChange = ((Composer) obj2).rememberedValue();
                    // A new callback is built when either check reports a change or nothing is
                    // remembered yet; otherwise SwitchRow gets the same instance as before.
                    if (changed || onCheckedChange == Composer.Companion.getEmpty()) {
                        onCheckedChange = new BoundCallbackLambda(function1, notificationField, (byte) 16);
                        ((Composer) obj2).updateRememberedValue(onCheckedChange);
                    }
                    NotificationsSettingsFragmentKt.SwitchRow(title, value, (Function1) onCheckedChange, rowModifier, (Composer) obj2, 3072);
                }
                ((Composer) obj2).S();
            } else {
                ((Composer) obj2).Y(1665625905);
                // The retry row's full-width modifier goes through ModifierKt.composedModifier
                // before padding, and the row receives onRetry directly.
                Modifier rowModifier2 = PaddingKt.h(ModifierKt.composedModifier(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), 28.0f, 0.0f, 2);
                NotificationsSettingsFragmentKt.SettingsClickableRow(this.onRetry, rowModifier2, (Composer) obj2, 0);
                ((Composer) obj2).S();
            }
            ((Composer) obj2).w();
        } else {
            ((Composer) obj2).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
