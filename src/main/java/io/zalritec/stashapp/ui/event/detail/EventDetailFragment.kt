package io.zalritec.stashapp.ui.event.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.domain.model.Event

@AndroidEntryPoint
class EventDetailFragment : BaseComposeFragment() {

    @Composable
    override fun renderFragmentContent() {
        val viewModel = hiltViewModel<EventDetailViewModel, EventDetailViewModel.AssistedFactory>(
            creationCallback = { factory: EventDetailViewModel.AssistedFactory ->
                createViewModel(this, factory)
            }
        )
        EventDetailScreen(viewModel)
    }

    companion object {
        private const val ARG_EVENT = "arg_event"

        fun createViewModel(fragment: EventDetailFragment, factory: EventDetailViewModel.AssistedFactory): EventDetailViewModel {
            val arguments: Bundle = fragment.requireArguments()
            // API 33 added the typed getParcelable; older versions use the deprecated overload
            // with a safe cast, so a value of another type becomes null.
            val argsE = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(ARG_EVENT, Event::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>(ARG_EVENT) as? Event
            }
            // A missing or mistyped event throws IllegalArgumentException here instead of creating
            // the view model without one.
            requireNotNull(argsE){ "Event can't be null"}
            return factory.create(argsE)
        }

        /**
         * Stores under ARG_EVENT, the key createViewModel reads.
         */
        fun createArguments(event: Event) = bundleOf(
            ARG_EVENT to event
        )
    }
}
