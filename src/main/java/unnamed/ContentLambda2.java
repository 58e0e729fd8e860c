/*
 * Wraps a Function2 and runs it in one of three ways chosen by kind. Kind 0 invokes the wrapped
 * function to get a list and returns a checked copy or null. Kind 1 builds a node through the
 * composer and the ComposeUiNode setters, with a draw callback on its modifier, and invokes the
 * wrapped function inside it. Any other kind passes the wrapped function as the body of TextKt.a
 * with a style taken from the theme. In kinds 1 and 2, t on the composer decides whether anything
 * is emitted, and O is called instead when it returns false.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TabKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final byte kind;
    public final Function2 content;

    public ContentLambda2(Function2 function2, byte b) {
        this.kind = b;
        this.content = function2;
    }


    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 0: {
                SaverScope saverScope = (SaverScope) receiver;
                List value = (List) this.content.invoke(saverScope, argument);
                boolean hasItems = true;
                int size = value.size();
                int i = 0;
                // Walks the list in order, and an item passes if it is null or if b on the scope
                // returns true for it. The first item that fails is reported with its index and
                // the whole result becomes null: for [x, y] where y fails, index 1 is reported and
                // null is returned.
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    Object it = value.get(i);
                    if (it == null || saverScope.b(it)) {
                        i++;
                    } else {
                        ErrorHelpers.reportInvalidItem("item at index ", i, " can't be saved: ", it);
                        return null;
                    }
                }
                // An empty list also yields null, so only a non-empty list whose items all passed
                // is copied into a new ArrayList.
                if (value.isEmpty()) {
                    hasItems = false;
                }
                return hasItems ? new ArrayList(value) : null;
            }
            case 1: {
                Composer composer = (Composer) receiver;
                int flags = ((Number) argument).intValue();
                // The second argument is false only when flags & 3 equals 2: flags 2 gives false,
                // while 0, 1 or 3 give true.
                if (composer.t(flags & 1, (flags & 3) != 2)) {
                    Object drawAction = composer.E();
                    // The draw callback is created only when E returns Composer.Companion.a and is
                    // then handed to u; on other passes the object E returns is used.
                    if (drawAction == Composer.Companion.a) {
                        drawAction = new DrawBehindLambda((byte) 6);
                        composer.u(drawAction);
                    }
                    Modifier drawModifier = DrawModifierKt.d(Modifier.Companion.a, (Function1) drawAction);
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                    // Long.hashCode folds the 64-bit value to an int as the high half XOR the low
                    // half, so 0x100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, drawModifier);
                    ComposeUiNode.kp.getClass();
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // All four values are computed before this point. h() then picks between N
                    // with LayoutNode.U and s(), the four Updater.c calls and Updater.b run, and
                    // only then is the wrapped content invoked with 0, with w called last.
                    composer.K();
                    if (composer.h()) {
                        composer.N(LayoutNode.U);
                    } else {
                        composer.s();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                    this.content.invoke(composer, 0);
                    composer.w();
                    return Unit.a;
                }
                composer.O();
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) receiver;
                int flags = ((Number) argument).intValue();
                int tabValue = TabKt.b;
                if (composer.t(flags & 1, (flags & 3) != 2)) {
                    TextKt.a(TextStyle.a(MaterialTheme.c(composer).k, 0L, 0L, null, null, 0L, 0L, null, 16744447), this.content, composer, 0);
                    return Unit.a;
                }
                composer.O();
                return Unit.a;
            }
        }
    }
}
