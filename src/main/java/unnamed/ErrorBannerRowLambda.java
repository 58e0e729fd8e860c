/*
 * Supplies two composable content lambdas for a game list, chosen by the kind byte: 0 draws an
 * error banner inside a box, and any other value draws an optional filter button in a row. Both
 * read the list type's filter config to decide whether the action callback is offered at all. Both
 * also follow the Compose pattern of asking the Composer whether to run the body or skip to the
 * group end.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import io.zalritec.stashapp.R;
import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public final class ErrorBannerRowLambda implements Function3 {

    public final byte kind;
    public final GameListType listType;
    /**
     * Used only when the list type has a filter config; otherwise neither branch passes it on.
     */
    public final Function0 onAction;

    public ErrorBannerRowLambda(GameListType listType, Function0 onAction, byte kind) {
        this.kind = kind;
        this.listType = listType;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean defaultFlag = false;
        GameListType listType = this.listType;
        // Stays null and serves as the banner callback when no filter config exists.
        Function0 onAction = null;
        switch (kind) {
            case 0: {
                BoxScope scope = (BoxScope) o;
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                scope.getClass();

                // The body runs unless the flags masked with 0x11 equal exactly 16. Flags of 16
                // give false, so skipping is allowed, while 17 or 0 give true; bit 0 is passed
                // separately as the force flag.
                boolean changed = composer.shouldExecute((intValue & 0x11) != 16 ? true : defaultFlag, intValue & 1);
                if (changed) {
                    String title = StringResources_androidKt.stringResource(R.string.error_common_header, composer, 0);

                    String subtitle;
                    // With a filter config the banner gets a subtitle and the action, and without
                    // one it gets neither. Each path opens its own replace group with a distinct
                    // key so Compose keeps their slots apart, and the empty group keeps the group
                    // structure paired when nothing is emitted.
                    if (listType.getFilterConfig() != null) {
                        composer.startReplaceGroup(1966125034);
                        subtitle = StringResources_androidKt.stringResource(R.string.error_common_subtitle, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(820381310);
                        composer.endReplaceGroup();
                        subtitle = null;
                    }

                    // Picks the stored action only when a filter config exists, else the null
                    // local.
                    Function0 error = listType.getFilterConfig() != null ? this.onAction : onAction;
                    ErrorBannerKt.ErrorBanner(title, R.drawable.ic_warning, subtitle, error, null, composer, 48, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                RowScope rowScope = (RowScope) o;
                Composer comp = (Composer) o1;
                int changeflag = (Integer) o2;

                rowScope.getClass();
                // Same run-or-skip rule as the banner branch.
                boolean condition = comp.shouldExecute((changeflag & 0x11) != 16, changeflag & 1);

                if (condition) {
                    if (listType.getFilterConfig() != null) {
                        comp.startReplaceGroup(-759796723);
                        MaterialTheme.INSTANCE.getColors(comp, 0);
                        // Extra colors come from the LocalExtraColors composition local; any value
                        // that is not an AppExtraColors counts as missing.
                        Object localValue = comp.consume(ExtraColorsKt.LocalExtraColors);
                        AppExtraColors extraColors = localValue instanceof AppExtraColors ? (AppExtraColors) localValue : null;
                        if (extraColors != null) {
                            // The filter button takes the secondary element color from the extra
                            // colors and receives onAction.
                            ButtonKt.CircleIconButton(
                                    R.drawable.filter,
                                    48,
                                    20,
                                    extraColors.secondaryElement,
                                    comp,
                                    null,
                                    this.onAction,
                                    false
                            );
                            comp.endReplaceGroup();
                        } else {
                            // With no extra colors provided, builds a message naming the
                            // AppExtraColors class and hands it to
                            // Failures.throwIllegalStateMessage.
                            String simpleName = Reflection.getOrCreateKotlinClass(AppExtraColors.class).getSimpleName();
                            String errorMessage = MessageBuilder.concat("No instance of ", simpleName, " provided. Check your ExtendedMaterialTheme declaration");
                            Failures.throwIllegalStateMessage(errorMessage);
                            unit = null;
                        }
                    } else {
                        comp.startReplaceGroup(-759530526);
                        comp.endReplaceGroup();
                    }
                    return unit;
                } else {
                    comp.skipToGroupEnd();
                    return unit;
                }
            }
        }
    }
}
