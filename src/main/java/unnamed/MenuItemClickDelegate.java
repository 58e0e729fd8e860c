/*
 * Menu item listener that turns a menu item click into a performClick on the stored button. It
 * returns true on every click, reporting the click as handled.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.Button;

import com.google.android.material.button.MaterialButtonGroup;

public final class MenuItemClickDelegate implements MenuItem.OnMenuItemClickListener {
    public final Button button;

    public MenuItemClickDelegate(Button button) {
        this.button = button;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object unused = MaterialButtonGroup.q;
        this.button.performClick();
        return true;
    }
}
