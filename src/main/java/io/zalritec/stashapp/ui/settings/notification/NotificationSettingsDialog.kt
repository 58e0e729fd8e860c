/*
 * Shows six notification switches filled from a NotificationSettings in the arguments. On save it
 * builds a new NotificationSettings from the switches, sends it back through the fragment result
 * API under the caller's request key, and closes. Callers build the arguments with newArguments
 * and listen on that same request key.
 */
package io.zalritec.stashapp.ui.settings.notification

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import base.BaseBindingDialog
import databinding.DialogNotificationSettingsBinding
import extensions.toNonNull
import io.zalritec.stashapp.domain.model.Account

class NotificationSettingsDialog : BaseBindingDialog<DialogNotificationSettingsBinding>() {

    /**
     * Read lazily from the arguments, so it is only touched once the fragment has them; the cast
     * throws if the stored value is not a NotificationSettings.
     */
    private val settings by lazy {
        requireArguments().getSerializable(ARG_NOTIFICATION_SETTINGS)
            as Account.NotificationSettings
    }

    private val requestKey by lazy {
        requireArguments().getString(ARG_REQUEST_KEY).toNonNull()
    }

    override fun createBinding(container: ViewGroup?) =
        DialogNotificationSettingsBinding.inflate(layoutInflater, container, false)

    override val screenName = "notification_settings"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The switches are filled before the listeners below are attached, so the first values do
        // not clear each other. If both arrive on, both show on until one of them is toggled.
        binding.swPostUpvoted.isChecked = settings.isPostUpvotedEnabled
        binding.swPostCommented.isChecked = settings.isPostCommentedEnabled
        binding.swPostFavorite.isChecked = settings.isPostFavoriteEnabled
        binding.swPostAuthorPosted.isChecked = settings.isPostAuthorPostedEnabled
        binding.swCommentUpvoted.isChecked = settings.isCommentUpvotedEnabled
        binding.swCommentAnswered.isChecked = settings.isCommentAnsweredEnabled

        // Keep post-upvote and comment-answer switches from being on together
        binding.swPostUpvoted.setOnCheckedChangeListener { button, checked ->
            if (!checked) return@setOnCheckedChangeListener
            // Here checked is always true, so this turns the other switch off. That fires its
            // listener with false, which returns at once, so the two listeners never loop.
            binding.swCommentAnswered.isChecked = !checked
        }
        // Only switching this on clears post-upvote. Switching it off leaves post-upvote as it is,
        // like the opposite direction.
        binding.swCommentAnswered.setOnCheckedChangeListener { button, checked ->
            if (!checked) return@setOnCheckedChangeListener
            binding.swPostUpvoted.isChecked = !checked
        }

        binding.btnSave.setOnClickListener {
            // Shadows the argument settings with a fresh value taken from the switches as they
            // stand now.
            val settings = Account.NotificationSettings(
                isPostUpvotedEnabled = binding.swPostUpvoted.isChecked,
                isPostCommentedEnabled = binding.swPostCommented.isChecked,
                isPostFavoriteEnabled = binding.swPostFavorite.isChecked,
                isPostAuthorPostedEnabled = binding.swPostAuthorPosted.isChecked,
                isCommentUpvotedEnabled = binding.swCommentUpvoted.isChecked,
                isCommentAnsweredEnabled = binding.swCommentAnswered.isChecked
            )
            // Delivered to the listener registered for requestKey, with the settings stored under
            // KEY_RESULT_NOTIFICATIONS.
            setFragmentResult(
                requestKey,
                bundleOf(KEY_RESULT_NOTIFICATIONS to settings)
            )
            dismiss()
        }
    }

    companion object {

        private const val ARG_NOTIFICATION_SETTINGS = "arg_notification_settings"
        private const val ARG_REQUEST_KEY = "arg_request_key"

        private const val KEY_RESULT_NOTIFICATIONS = "key_result_notifications"

        /**
         * Builds the bundle this dialog reads. Both entries are needed, since settings is cast
         * with no null check.
         */
        fun newArguments(requestKey: String, settings: Account.NotificationSettings) =
            bundleOf(
                ARG_REQUEST_KEY to requestKey,
                ARG_NOTIFICATION_SETTINGS to settings
            )
    }
}
