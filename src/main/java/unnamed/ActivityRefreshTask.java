/*
 * Runnable that holds a ComponentActivity and, picked by kind, either calls its
 * invalidateOptionsMenu (kind 0) or passes it to the static ComponentActivity.A.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityRefreshTask implements Runnable {
    // Selects which of the merged tasks run() performs.
    public final byte kind;
    public final ComponentActivity activity;

    public ActivityRefreshTask(ComponentActivity componentActivity, byte b) {
        this.kind = b;
        this.activity = componentActivity;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (b) {
            case 0:
                int i = ComponentActivity.v;
                componentActivity.invalidateOptionsMenu();
                break;
            // Every kind other than 0 lands here, including negative byte values.
            default:
                ComponentActivity.A(componentActivity);
                break;
        }
    }
}
