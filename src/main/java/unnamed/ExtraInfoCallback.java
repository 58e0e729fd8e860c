/*
 * Function0 that passes the stored ExtraInfo to a callback and returns Unit. Kinds 0 and 2 pass
 * only extraInfo.getType(). Kind 1 and every other value pass the whole ExtraInfo.
 */
package unnamed;

import io.zalritec.stashapp.domain.model.review.ExtraInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExtraInfoCallback implements Function0 {
    // Selects which of the merged callbacks invoke() runs.
    public final byte kind;
    public final Function1 callback;
    public final ExtraInfo info;

    public ExtraInfoCallback(Function1 function1, ExtraInfo extraInfo, byte b) {
        this.kind = b;
        this.callback = function1;
        this.info = extraInfo;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ExtraInfo extraInfo = this.info;
        Function1 function1 = this.callback;
        // The callback must accept the argument its kind supplies: the type value for kinds 0 and
        // 2, the ExtraInfo object for all other kinds.
        switch (b) {
            case 0:
                function1.invoke(extraInfo.getType());
                return unit;
            case 1:
                function1.invoke(extraInfo);
                return unit;
            case 2:
                function1.invoke(extraInfo.getType());
                return unit;
            default:
                function1.invoke(extraInfo);
                return unit;
        }
    }
}
