/*
 * Reacts to a radio selection in the reason dialog. It enables the dialog's button, then maps the
 * checked id to a Reason. It shows the comment field only when that reason's getUserReason() is
 * true.
 */
package unnamed;

import android.widget.RadioGroup;

import io.zalritec.stashapp.databinding.DialogReasonBinding;
import io.zalritec.stashapp.domain.model.Reason;
import io.zalritec.stashapp.ui.widgets.reason.ReasonDialog;

public final class ReasonRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ReasonDialog dialog;

    public ReasonRadioListener(ReasonDialog reasonDialog) {
        this.dialog = reasonDialog;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        radioGroup.getClass();
        ReasonDialog reasonDialog = this.dialog;
        DialogReasonBinding dialogReasonBinding = (DialogReasonBinding) reasonDialog.getBinding();
        dialogReasonBinding.getClass();
        // Enabled on every selection; this listener never disables the button again.
        dialogReasonBinding.button.setEnabled(true);
        // The result is dereferenced on the next use, so a null Reason would throw
        // NullPointerException.
        Reason findReasonById = reasonDialog.findReasonById(i);
        DialogReasonBinding dialogReasonBinding2 = (DialogReasonBinding) reasonDialog.getBinding();
        dialogReasonBinding2.getClass();
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden comment field takes up no layout
        // space.
        dialogReasonBinding2.comment.setVisibility(findReasonById.getUserReason() ? 0 : 8);
    }
}
