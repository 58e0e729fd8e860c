/*
 * Shows a bottom sheet with a title, a description, a radio group built from a list of reasons,
 * and a comment field, all driven by a Config read from the fragment arguments. When the button is
 * clicked, it packs the checked reason, the comment text and the config's complainObject into a
 * ReasonResult. It then posts that result to parentFragmentManager under the config's requestKey.
 * The caller must put the Config into the arguments with newArgs before the dialog is shown. Each
 * radio button's id is derived from its reason's hash code, and findReasonById uses that id to map
 * the checked button back to its reason.
 */
package io.zalritec.stashapp.ui.widgets.reason

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.radiobutton.MaterialRadioButton
import io.zalritec.stashapp.core.ui.base.BaseExpandedBottomSheetDialog
import io.zalritec.stashapp.core.utils.extentions.dpToPx
import io.zalritec.stashapp.databinding.DialogReasonBinding
import io.zalritec.stashapp.domain.model.Reason
import kotlin.math.abs
import kotlinx.parcelize.Parcelize
import unnamed.ReasonRadioListener

class ReasonDialog : BaseExpandedBottomSheetDialog<DialogReasonBinding>() {

    /**
     * The Config is read once, on first access, and then cached. requireArguments throws if there
     * are no arguments, and the !! throws if no Config is stored under ARG_CONFIG.
     */
    private val configLazy = kotlin.lazy { requireArguments().getParcelable<Config>(ARG_CONFIG)!! }

    override fun createBinding(container: ViewGroup?): DialogReasonBinding =
        DialogReasonBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.text = config.title
            desc.text = config.desc
            // Clears any buttons already in the group, so recreating the view does not add a
            // second set of reasons.
            reasons.removeAllViews()
            for (reason in config.reasons) {
                // The third argument is the theme attribute holding the radio button style
                val radioBtn = MaterialRadioButton(requireContext(), null, 2130969779).apply {
                    // This id links the button to its reason. For example, a reason whose hash
                    // code is -42 gets the id 42, and findReasonById matches it with the same
                    // abs(hashCode()).
                    id = abs(reason.hashCode())
                    text = getString(reason.titleRes)
                    // Keeps the button's own horizontal padding and sets 8dp above and below the
                    // text.
                    setPadding(paddingLeft, dpToPx(8), paddingRight, dpToPx(8))
                }
                reasons.addView(radioBtn)
            }
            reasons.setOnCheckedChangeListener(ReasonRadioListener(this@ReasonDialog))
            button.setOnClickListener {
                val selectedReasonId = reasons.checkedRadioButtonId
                val reason = findReasonById(selectedReasonId)
                // A null comment becomes an empty message, and complainObject is handed back
                // unchanged, so the receiver can tell what the complaint was about.
                val result = ReasonResult(
                    reason = reason,
                    message = comment.text?.toString().orEmpty(),
                    listener = config.complainObject
                )
                // When false, the dialog stays open after the result is sent. When true it is
                // dismissed first, so a dialog the result opens is not popped along with it.
                if (config.dismissOnContinueClick) {
                    dismiss()
                }
                // The result is sent under requestKey. It reaches listeners registered on
                // parentFragmentManager under that key.
                val complaintBundle = result.toBundle()
                parentFragmentManager.setFragmentResult(config.requestKey, complaintBundle)
            }
        }
    }

    /**
     * first throws NoSuchElementException if no reason has this id, so a reason must be checked
     * when this is called. If two reasons share a hash code, the earlier one in the list is
     * returned.
     */
    fun findReasonById(reasonId: Int): Reason {
        return config.reasons.first { abs(it.hashCode()) == reasonId }
    }

    val config: Config
        get() = configLazy.value

    /**
     * dismissOnContinueClick defaults to true, which closes the dialog on continue. complainObject
     * is optional and is only carried through to the result.
     */
    @Parcelize
    data class Config(
        val requestKey: String,
        val title: String,
        val desc: String,
        val reasons: List<Reason>,
        val dismissOnContinueClick: Boolean = true,
        val complainObject: Parcelable? = null,
    ) : Parcelable

    companion object {
        /**
         * Put the returned bundle into the dialog's arguments; the config getter reads the Config
         * back from it under ARG_CONFIG.
         */
        fun newArgs(config: Config) = bundleOf(ARG_CONFIG to config)

        // Arguments names
        const val ARG_CONFIG = "arg_config"
    }
}
