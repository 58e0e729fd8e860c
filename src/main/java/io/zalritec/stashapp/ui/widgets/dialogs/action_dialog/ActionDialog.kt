/*
 * Shows a bottom sheet with one text row per ActionSheetItem; tapping a row runs that item's
 * action and then closes the sheet. The rows are built once in onViewCreated from items, so items
 * must be assigned before the view is created.
 */
package io.zalritec.stashapp.ui.widgets.dialogs.action_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.zalritec.games.tracker.stashapp.R

class ActionDialog : BottomSheetDialogFragment() {

    /**
     * Set by the caller before the sheet is shown; the actions cannot be parcelled, so a recreated
     * sheet has none. Null or empty means the sheet shows no rows.
     */
    var items: List<ActionSheetItem>? = null

    /**
     * Runs the action first, then dismisses the sheet; a null action only dismisses it.
     */
    private fun handleItemClick(item: ActionSheetItem, dialog: ActionDialog, view: View) {
        item.action?.run()
        dialog.dismiss()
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
        items?.forEach { item ->
            val sheetItem =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_action_sheet, listContainer, false) as AppCompatTextView

            // A resource title wins over plain text: when titleRes is set, title is ignored, and
            // when both are null the row's text is null and it shows blank.
            sheetItem.text =
                if (item.titleRes != null) context?.getString(item.titleRes) else item.title
            sheetItem.setOnClickListener {
                handleItemClick(item, this, it)
            }
            listContainer.addView(sheetItem)
        }
    }
}
