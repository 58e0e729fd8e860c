/*
 * Describes an alert bottom dialog: spacing, orientation, cancel behaviour, an optional title and
 * message, up to three optional buttons and a cancel callback.
 */
package io.zalritec.stashapp.ui.widgets.dialogs.alert_dialog

import java.io.Serializable

data class Config(
    var marginButtonsBetween: Int,
    var padding: Int,
    var orientation: AlertBottomDialog.Orientation,
    var isCancellable: Boolean,
    var title: TextField? = null,
    var message: TextField? = null,
    var highlightPositiveButton: Boolean,
    var positiveButton: Button? = null,
    var neutralButton: Button? = null,
    var negativeButton: Button? = null,
    var onCancelListener: (() -> Unit)? = null
) : Serializable {

    /**
     * Only the text is required; dismissOnClick defaults to false and onClick to no callback.
     */
    data class Button(
        var text: CharSequence,
        var dismissOnClick: Boolean = false,
        var onClick: (() -> Unit)? = null
    ) : Serializable

    data class TextField(
        var text: CharSequence? = null,
        var txtConfig: TextFieldConfig? = null
    ) : Serializable
}
