package io.zalritec.stashapp.ui.feed.users.follow

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import io.zalritec.stashapp.domain.model.user.FollowUserListType
import io.zalritec.stashapp.domain.model.user.FollowUserType
import io.zalritec.stashapp.ui.compose.ComposeFragment
import java.util.ArrayList

class FollowUsersFragment : ComposeFragment() {

    @Composable
    override fun renderFragmentContent() {
        val sections = remember {
            // A missing sections argument throws IllegalStateException instead of rendering an
            // empty screen.
            checkNotNull(
                if (Build.VERSION.SDK_INT >= 33) {
                    requireArguments().getParcelableArrayList(
                        ARG_SECTIONS,
                        FollowUserListType::class.java
                    )
                } else {
                    requireArguments().getParcelableArrayList<FollowUserListType>(ARG_SECTIONS)
                }
            )
        }
        // An absent or unknown selected-type string falls back to FOLLOWING rather than failing.
        val selectedSection = remember {
            val selectedType = requireArguments().getString(ARG_SELECTED_TYPE)
            FollowUserType
                .values()
                .firstOrNull { it.value == selectedType }
                ?: FollowUserType.FOLLOWING
        }
        UsersScreen(sections, selectedSection)
    }

    companion object {

        private const val ARG_SECTIONS = "arg_sections"
        private const val ARG_SELECTED_TYPE = "arg_selected_type"

        /**
         * The selected type is stored as its value string and matched back by value when read.
         */
        fun createArgs(sections: ArrayList<FollowUserListType>, selectedType: FollowUserType) =
            bundleOf(
                ARG_SECTIONS to sections,
                ARG_SELECTED_TYPE to selectedType.value
            )
    }
}
