/*
 * Shows a bottom sheet of text rows described by a parcelable Config read from the fragment
 * arguments. When a row is tapped, the sheet reports that row's key as a fragment result instead
 * of running code. Because Config and its items are parcelled, the sheet keeps its rows after
 * recreation. Each row's view id is derived from its item key, and onClick maps the clicked view's
 * id back to the item.
 */
package io.zalritec.stashapp.ui.widgets.dialogs.action_dialog_v2

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.nonNull
import io.zalritec.stashapp.core.utils.extentions.toIntId
import kotlinx.parcelize.Parcelize

class ActionDialogV2 : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Read lazily, so the arguments are first touched when rows are built or a click arrives; the
     * caller must store a Config under "arg_config" before showing the sheet.
     */
    private val config: Config by lazy {
        requireArguments().getParcelable<Config>("arg_config").nonNull()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            container?.addView(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listContainer = view as LinearLayout

        config.items.forEach { item ->
            val sheetItem =
                LayoutInflater.from(context)
                    .inflate(
                        R.layout.item_action_sheet,
                        listContainer,
                        false
                    ) as AppCompatTextView

            // The view id is derived from the item key so that onClick can find the item again
            sheetItem.id = item.key.toIntId()
            sheetItem.text = item.title
            sheetItem.setOnClickListener(this)
            listContainer.addView(sheetItem)
        }
    }

    override fun onClick(view: View?) {
        try {
            // If two keys map to the same id, the first matching item in list order is the one
            // reported.
            val clickedItem =
                config.items.firstOrNull { item -> view?.id == item.key.toIntId() }.nonNull()

            // Listeners registered for requestKey receive the tapped item's key under
            // "key_result_action".
            setFragmentResult(
                config.requestKey,
                bundleOf("key_result_action" to clickedItem.key)
            )
        } finally {
            // Dismissing in finally closes the sheet even when no item matches or setting the
            // result throws.
            dismiss()
        }
    }

    @Parcelize
    data class Config(
        val requestKey: String,
        val items: List<Item>,
    ) : Parcelable

    @Parcelize
    data class Item(
        val key: String,
        val title: String
    ) : Parcelable

    companion object
}
