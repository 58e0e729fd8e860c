/*
 * A long-click listener that reports every long press as handled by returning true, so the view
 * does not go on to its own long-click handling.
 */
package unnamed;

import android.view.View;

import io.zalritec.stashapp.ui.main.BottomNavigationFragment;

import kotlin.reflect.KProperty;

public final class NavLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        KProperty[] properties = BottomNavigationFragment.delegatedProperties;
        // Consumes the long click
        return true;
    }
}
