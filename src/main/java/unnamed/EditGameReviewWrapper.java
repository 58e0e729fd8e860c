/*
 * A Function2 that takes a Composer and an int flag. It calls EditableReviewItem again with the
 * name, the two callbacks, the modifier and the icon captured at construction, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.game.review.components.EditGameReviewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditGameReviewWrapper implements Function2 {

    /**
     * The int from the constructor is narrowed to a byte, so 3 stays 3 but 300 would become 44. It
     * reaches EditableReviewItem as the last argument.
     */
    public final byte defaults;
    public final Integer icon;
    public final String name;
    public final Function0 onClick;
    public final Function0 onRemove;

    public final Modifier modifier;

    /**
     * The changed argument is not stored; the flags passed on are computed in invoke instead.
     */
    public EditGameReviewWrapper(String str, Function0 function0, Function0 function02, Modifier modifier, Integer num, int changed, int defaults) {
        this.defaults = (byte) defaults;
        this.name = str;
        this.onClick = function0;
        this.onRemove = function02;
        this.modifier = modifier;
        this.icon = num;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        EditGameReviewScreenKt.EditableReviewItem(this.name, this.onClick, this.onRemove, this.modifier, this.icon, composer, RecomposeScopeImplKt.a(1), this.defaults);
        return Unit.a;
    }
}
