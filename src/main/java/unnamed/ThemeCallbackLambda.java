/*
 * Passes the captured AppTheme to the captured onClick function and returns Unit, acting as a
 * no-argument click handler.
 */
package unnamed;

import io.zalritec.stashapp.domain.model.base.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThemeCallbackLambda implements Function0 {
    public final byte kind;
    public final Function1 onClick;
    public final AppTheme theme;

    public ThemeCallbackLambda(Function1 onClick, AppTheme theme, byte kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.theme = theme;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AppTheme appTheme = this.theme;
        Function1 function1 = this.onClick;
        // Both branches make the same call, so kind 0 and every other kind behave alike, and
        // onClick's return value is dropped.
        switch (kind) {
            case 0:
                function1.invoke(appTheme);
                break;
            default:
                function1.invoke(appTheme);
                break;
        }
        return unit;
    }
}
