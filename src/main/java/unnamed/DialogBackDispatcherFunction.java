/*
 * Supplies back handling for a ComponentDialog. Tag 0 creates a DirectNavigationEventInput, passes
 * it to an object obtained from the dialog, and returns it. Any other tag returns an
 * OnBackPressedDispatcher whose fallback Runnable is a DispatchingRunnable over the dialog with
 * tag 14.
 */
package unnamed;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.DirectNavigationEventInput;

import kotlin.jvm.functions.Function0;

public final class DialogBackDispatcherFunction implements Function0 {
    // Selects which back-handling object is created.
    public final byte kind;
    public final ComponentDialog dialog;

    public DialogBackDispatcherFunction(ComponentDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        ComponentDialog componentDialog = this.dialog;
        switch (kind) {
            case 0:
                int unused = ComponentDialog.e;
                DirectNavigationEventInput directNavigationEventInput = new DirectNavigationEventInput();
                // The input is handed over before it is returned, so the caller gets the same
                // instance the dialog was given.
                componentDialog.c().b(directNavigationEventInput);
                return directNavigationEventInput;
            default:
                int unused2 = ComponentDialog.e;
                return new OnBackPressedDispatcher(new DispatchingRunnable(componentDialog, (byte) 14));
        }
    }
}
