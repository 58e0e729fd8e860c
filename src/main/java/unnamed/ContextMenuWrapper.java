/*
 * Forwards a TextFieldSelectionManager and a composable lambda to a context-menu function, chosen
 * by the kind byte: 0 uses CommonContextMenuAreaKt.a and any other value uses
 * ContextMenu_androidKt.a. Both calls receive the same manager, content and composer, plus
 * RecomposeScopeImplKt.a(49) as the final int. The incoming changed-flags argument is unboxed but
 * does not influence either call.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuWrapper implements Function2 {
    public final byte kind;
    public final TextFieldSelectionManager manager;
    public final ComposableLambdaImpl impl;

    public ContextMenuWrapper(TextFieldSelectionManager textFieldSelectionManager, ComposableLambdaImpl composableLambdaImpl, int i, byte b) {
        this.kind = b;
        this.manager = textFieldSelectionManager;
        this.impl = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                CommonContextMenuAreaKt.a(this.manager, this.impl, composer, RecomposeScopeImplKt.a(49));
                return Unit.a;
            default:
                ContextMenu_androidKt.a(this.manager, this.impl, composer, RecomposeScopeImplKt.a(49));
                return Unit.a;
        }
    }
}
