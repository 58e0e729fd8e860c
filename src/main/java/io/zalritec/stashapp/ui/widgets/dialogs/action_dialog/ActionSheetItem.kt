/*
 * Describes one ActionDialog row: a title given as a resource or as text, plus an optional action.
 */
package io.zalritec.stashapp.ui.widgets.dialogs.action_dialog

data class ActionSheetItem(
    val titleRes: Int?,
    val title: String?,
    val action: Runnable?
)
