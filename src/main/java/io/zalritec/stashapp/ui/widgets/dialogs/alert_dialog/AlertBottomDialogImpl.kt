package io.zalritec.stashapp.ui.widgets.dialogs.alert_dialog

import android.os.Bundle
import android.view.View

class AlertBottomDialogImpl : AlertBottomDialog() {
    /**
     * Must be assigned before the view is created, or reading it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var config: Config
    /**
     * A new default DialogParams is built on every read.
     */
    override val dialogParams: DialogParams
        get() = DialogParams()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A restored instance has lost its configuration, so it is closed instead of being shown again
        if (savedInstanceState == null) {
            super.onViewCreated(view, savedInstanceState)
        } else {
            dismiss()
        }
    }

    companion object {

    }
}
