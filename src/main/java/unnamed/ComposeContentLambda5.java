/*
 * Packs five different composable calls into one Function2 so that each can be replayed by its
 * recompose scope. Each constructor fixes kind from 0 to 4 and spreads its arguments across the
 * shared slots arg0 to arg3, modifier, flag and changed. invoke switches on kind, casts the slots
 * back to the types that constructor stored, and calls the matching composable with the Composer
 * from its first argument. The slot each argument lands in differs per constructor, so any change
 * to one constructor has to be matched in the same case of invoke.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import io.zalritec.stashapp.ui.compose.components.filter.BasicFilterFieldChipKt;
import io.zalritec.stashapp.ui.custom_collection.creation.screens.CreateCCMainInfoScreenKt;
import io.zalritec.stashapp.ui.home.editor.HomeEditorFragmentKt;
import io.zalritec.stashapp.ui.settings.help.HelpFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.burnoutcrew.reorderable.ReorderableState;

public final class ComposeContentLambda5 implements Function2 {
    public final byte kind;
    /**
     * arg0 to arg3 are untyped; their real types depend on kind and are restored only by the casts
     * in invoke.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Modifier modifier;
    /**
     * For kinds 0, 1, 2 and 4 this is a real boolean parameter; for kind 3 it carries the defaults
     * mask reduced to zero or non-zero.
     */
    public final boolean flag;
    public final Object arg3;
    public final int changed;

    public ComposeContentLambda5(ComposableLambdaImpl composableLambdaImpl, boolean flag, Function0 function0, Modifier modifier, PaddingValuesImpl paddingValuesImpl, Shape shape, int changed) {
        this.kind = 0;
        this.arg3 = composableLambdaImpl;
        this.flag = flag;
        this.arg0 = function0;
        this.modifier = modifier;
        this.arg1 = paddingValuesImpl;
        this.arg2 = shape;
        this.changed = changed;
    }

    public ComposeContentLambda5(String text, boolean flag, ContextMenuColors contextMenuColors, Modifier modifier, Function3 function3, Function0 function0, int changed) {
        this.kind = 1;
        this.arg3 = text;
        this.flag = flag;
        this.arg1 = contextMenuColors;
        this.modifier = modifier;
        this.arg2 = function3;
        this.arg0 = function0;
        this.changed = changed;
    }

    public ComposeContentLambda5(String text, boolean flag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Modifier modifier, int changed) {
        this.kind = 2;
        this.arg3 = text;
        this.flag = flag;
        this.arg0 = firstAction;
        this.arg1 = secondAction;
        this.arg2 = thirdAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The int flag is stored as flag != 0, so a mask of 6 is kept as true and later replayed as 1;
     * only whether any bit was set survives.
     */
    public ComposeContentLambda5(Modifier modifier, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 function1, int changed, int flag) {
        this.kind = 3;
        this.modifier = modifier;
        this.arg0 = firstAction;
        // secondAction goes into arg3 and thirdAction into arg1; case 3 of invoke reads them back
        // as arg0, arg3, arg1, so the three actions reach HelpScaffold in their original order.
        this.arg3 = secondAction;
        this.arg1 = thirdAction;
        this.arg2 = function1;
        this.changed = changed;
        this.flag = flag != 0;
    }

    public ComposeContentLambda5(LazyItemScope lazyItemScope, ReorderableState reorderableState, Object item, Modifier modifier, boolean flag, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.kind = 4;
        this.arg0 = lazyItemScope;
        this.arg1 = reorderableState;
        this.arg2 = item;
        this.modifier = modifier;
        this.flag = flag;
        this.arg3 = composableLambdaImpl;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        int changed = this.changed;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        // Kinds 0 to 3 have their own cases; 4, and any other byte, falls to default and is
        // treated as a ReorderableBlockItem call.
        switch (kind) {
            case 0:
                // Every case sets the low bit of changed before RecomposeScopeImplKt.a, the same
                // force bit used by the other restart lambdas, and then returns Unit.
                BasicFilterFieldChipKt.BasicFilterFieldChip((ComposableLambdaImpl) arg3, this.flag, (Function0) arg0, this.modifier, (PaddingValuesImpl) arg1, (Shape) this.arg2, (Composer) p1, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            case 1:
                ContextMenuUiKt.c((String) arg3, this.flag, (ContextMenuColors) arg1, this.modifier, (Function3) this.arg2, (Function0) arg0, (Composer) p1, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            case 2:
                CreateCCMainInfoScreenKt.CollectionImagePicker((String) arg3, this.flag, (Function0) arg0, (Function0) arg1, (Function0) this.arg2, this.modifier, (Composer) p1, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            case 3:
                HelpFragmentKt.HelpScaffold(this.modifier, (Function0) arg0, (Function0) arg3, (Function0) arg1, (Function1) this.arg2, (Composer) p1, RecomposeScopeImplKt.a(changed | 1), this.flag ? 1 : 0);
                return unit;
            default:
                // arg2 is passed as a plain Object item, so this is the only case that does not
                // cast it.
                HomeEditorFragmentKt.ReorderableBlockItem((LazyItemScope) arg0, (ReorderableState) arg1, this.arg2, this.modifier, this.flag, (ComposableLambdaImpl) arg3, (Composer) p1, RecomposeScopeImplKt.a(changed | 1));
                return unit;
        }
    }
}
