package io.zalritec.stashapp.ui.share

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.ui.share.model.ShareActionOption
import io.zalritec.stashapp.ui.share.model.ShareImageType
import unnamed.ErrorReporter

@AndroidEntryPoint
class ShareImageFragment : Hilt_ShareImageFragment() {

    @Composable
    override fun renderFragmentContent() {
        // API 33+ uses the typed getParcelable overload. Older releases use the untyped call and a
        // safe cast, so a wrong type also gives null.
        val shareImageType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(ARG_SHARE_IMAGE_TYPE, ShareImageType::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>(
                ARG_SHARE_IMAGE_TYPE
            ) as? ShareImageType
        }
        // If an argument is missing or has the wrong type, it is reported and the screen renders
        // nothing.
        shareImageType ?: run {
            ErrorReporter.report("Share image type can't be null")
            return
        }
        val shareActionOption = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(ARG_SHARE_ACTION_OPTION, ShareActionOption::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>(
                ARG_SHARE_ACTION_OPTION
            ) as? ShareActionOption
        }
        shareActionOption ?: run {
            ErrorReporter.report("Share action option can't be null")
            return
        }

        ShareImageScreen(shareImageType, shareActionOption)
    }

    companion object {
        const val ARG_SHARE_IMAGE_TYPE = "arg_share_image_type"
        const val ARG_SHARE_ACTION_OPTION = "arg_share_action_option"
    }
}
