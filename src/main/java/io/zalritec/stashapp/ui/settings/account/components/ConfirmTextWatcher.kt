/*
 * Enables the delete dialog's confirm button only while the typed text equals expectedText,
 * ignoring case. The two other TextWatcher callbacks do nothing.
 */
package io.zalritec.stashapp.ui.settings.account.components

import android.text.Editable
import android.text.TextWatcher

class ConfirmTextWatcher(
    private val dialog: DeleteDataDialog,
    private val expectedText: String,
) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable becomes "null" here. Typing "DELETE" against an expected "Delete"
        // enables the button.
        val text = editable.toString()
        dialog.binding.confirmButton.isEnabled = (expectedText.lowercase() ==
            text.lowercase())
    }

}
