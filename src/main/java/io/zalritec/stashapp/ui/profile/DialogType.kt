/*
 * Lists the dialog kinds in the profile package; the only one is unfollow confirmation.
 */
package io.zalritec.stashapp.ui.profile

internal enum class DialogType {
    UnfollowConfirmation,
}
