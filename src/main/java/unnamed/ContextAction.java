/*
 * Runs one of two context-bound actions. For kinds 0 and 1 it hands the stored name to
 * UrlUtil.openInCustomTab and returns Unit. For any other kind it returns the SharedPreferences
 * file of that name, opened with mode 0, which is Context.MODE_PRIVATE.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.zalritec.stashapp.utils.UrlUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextAction implements Function0 {
    public final byte kind;
    public final Context context;
    public final String name;

    public ContextAction(Context context, String name, byte kind) {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String name = this.name;
        Context context = this.context;
        // The result type depends on kind: Unit for 0 and 1, a SharedPreferences for anything
        // else.
        switch (this.kind) {
            case 0:
                UrlUtil.INSTANCE.openInCustomTab(context, name);
                break;
            case 1:
                UrlUtil.INSTANCE.openInCustomTab(context, name);
                break;
            default:
                SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
                sharedPreferences.getClass();
                return sharedPreferences;
        }
        return unit;
    }
}
