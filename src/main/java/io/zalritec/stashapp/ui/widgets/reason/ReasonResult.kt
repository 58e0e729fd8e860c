package io.zalritec.stashapp.ui.widgets.reason

import android.os.Parcelable
import androidx.core.os.bundleOf
import io.zalritec.stashapp.domain.model.Reason

/**
 * The reason dialog's answer. Its listeners read it from the fragment result bundle under
 * key_reason, key_comment and key_complain_object.
 */
class ReasonResult(
    val reason: Reason,
    val message: String,
    val listener: Parcelable?,
) {
    fun toBundle() = bundleOf(
        "key_reason" to reason,
        "key_comment" to message,
        "key_complain_object" to listener,
    )
}
