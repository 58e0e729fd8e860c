/*
 * Listens for checked-state changes of a Material button. On each change it reads a string from
 * the split button's resources and hands it, with the button, to ViewCompat.B.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialSplitButton;

public final class CheckedDescriptionListener implements MaterialButton.OnCheckedChangeListener {
    public final MaterialSplitButton splitButton;
    public final MaterialButton button;

    public CheckedDescriptionListener(MaterialSplitButton materialSplitButton, MaterialButton materialButton) {
        this.splitButton = materialSplitButton;
        this.button = materialButton;
    }

    /**
     * Only the checked flag picks between the two resource ids. The split button supplies nothing
     * but the Resources used for the lookup.
     */
    @Override // com.google.android.material.button.MaterialButton.OnCheckedChangeListener
    public final void a(boolean checked) {
        // checked / not checked state description strings
        String string = this.splitButton.getResources().getString(checked ? 2132017757 : 2132017756);
        ViewCompat.B(this.button, string);
    }
}
