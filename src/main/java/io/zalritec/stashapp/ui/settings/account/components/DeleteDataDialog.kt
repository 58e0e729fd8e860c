/*
 * A bottom sheet that asks the user to type a confirmation word before data is deleted. The same
 * word appears in the hint and the message, and a ConfirmTextWatcher keeps the confirm button
 * enabled only while it matches. A confirm click checks the text again, then posts an empty
 * fragment result under the request key from the arguments and dismisses. Cancel only dismisses.
 */
package io.zalritec.stashapp.ui.settings.account.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.ui.base.BaseBottomSheetDialog
import io.zalritec.stashapp.databinding.DialogDeleteDataBinding

class DeleteDataDialog() :
    BaseBottomSheetDialog<DialogDeleteDataBinding>() {
    /**
     * Built on first use, the lambda repeats the case-insensitive check. On a mismatch it does
     * nothing and the sheet stays open.
     */
    private val confirmLazy = lazy {
        { confirmText: String ->
            if (binding.editText.text.toString().lowercase() ==
                confirmText.lowercase()
            ) {
                // The bundle is empty, so the listener learns only that the deletion was
                // confirmed.
                setFragmentResult(
                    requestKey,
                    bundleOf()
                )
                dismiss()
            }
            Unit
        }
    }
    private val confirm by confirmLazy

    // The key the opening screen listens on, from the navigation arguments.
    private val requestKey by lazy {
        // Evaluated on the first confirmed click. It throws if the arguments or the key are
        // missing.
        requireNotNull(requireArguments().getString("arg_request_key"))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // One resource feeds the hint, the message, the watcher and the click check, so all four
        // agree on the word.
        val confirmTextRes = R.string.delete_data_conf_act
        binding.editText.hint = requireContext().getString(
            R.string.alert_input_text_hint,
            getString(confirmTextRes)
        )
        binding.alertText.text = requireContext().getString(
            R.string.alert_delete_data_msg,
            getString(confirmTextRes)
        )
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.editText.addTextChangedListener(
            ConfirmTextWatcher(
                this,
                getString(confirmTextRes)
            )
        )
        binding.confirmButton.setOnClickListener {
            confirm(getString(confirmTextRes))
        }
    }

    override fun createBinding(container: ViewGroup?) =
        DialogDeleteDataBinding.inflate(layoutInflater, container, false)

    companion object
}
