/*
 * Supplies Compose previews with both profile variants: Account and a User built from placeholder
 * arguments.
 */
package io.zalritec.stashapp.ui.profile.collections

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import io.zalritec.stashapp.ui.profile.model.ProfileType

private class ProfileTypeProvider : PreviewParameterProvider<ProfileType> {
    override val values: Sequence<ProfileType>
        get() = sequenceOf(ProfileType.Account, ProfileType.User(0, "0", false, false))
}
