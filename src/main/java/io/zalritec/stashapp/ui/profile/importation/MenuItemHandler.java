/*
 * Handles a menu item selection. It looks up the item's ordinal in ImportationFragmentKt's
 * WhenMappings table, runs the held onClick callback when the table gives 1, and returns Unit.
 */
package io.zalritec.stashapp.ui.profile.importation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CryptoKeyAdapter;

public final class MenuItemHandler implements Function1 {
    public final Function0 onClick;

    public MenuItemHandler(Function0 function0) {
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MenuItem it = (MenuItem) obj;
        switch (ImportationFragmentKt.WhenMappings.$SwitchMap$io$zalritec$stashapp$ui$profile$importation$MenuItem[it.ordinal()]) {
            case 1:
                this.onClick.invoke();
                return Unit.INSTANCE;
            // Any other table value goes to CryptoKeyAdapter.throwNoWhenBranch, and the null after
            // it is returned only if that call returns.
            default:
                CryptoKeyAdapter.throwNoWhenBranch();
                return null;
        }
    }
}
