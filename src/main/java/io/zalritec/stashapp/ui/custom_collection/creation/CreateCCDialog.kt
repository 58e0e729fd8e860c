/*
 * Shows a bottom sheet for creating or editing a custom collection, built from an optional
 * CustomCollection and a source string read from the fragment arguments. A CreateCCViewModel is
 * built through an assisted factory from the Hilt entry point, and the sheet content is drawn by
 * CreateCustomCollectionScreen. One-shot effects from the view model are collected while the
 * composition is alive: finishing dismisses the sheet, an error shows a short toast, and a payment
 * request opens the pro feature dialog. Edit mode is on when an original collection is present;
 * create mode is on when it is null.
 */
package io.zalritec.stashapp.ui.custom_collection.creation

import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.R
import io.zalritec.stashapp.di.compose.AssistedViewModels
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCUiEffect
import io.zalritec.stashapp.ui.monetization.model.PaymentSourcePath
import io.zalritec.stashapp.ui.monetization.model.ProFeature
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureDialog
import io.zalritec.stashapp.utils.extension.navigateWithPaymentSource
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateCCDialog : Hilt_CreateCCDialog() {

    @Composable
    override fun renderSheetContent() {
        // The argument is parsed once and kept across recompositions. API 33 and later use the
        // typed getParcelable; older versions use the untyped call with a safe cast, so a value of
        // another type becomes null.
        val originalCollection = remember {
            if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getParcelable(ARG_ORIGINAL_COLLECTION, CustomCollection::class.java)
            } else {
                requireArguments().getParcelable(ARG_ORIGINAL_COLLECTION) as? CustomCollection
            }
        }
        // If the source argument is missing, an empty string is used.
        val source = requireArguments().getString(ARG_SOURCE, "")

        val entryPoint = AssistedViewModels.getEntryPoint()
        // With the constant key null, the factory is built only once per composition. viewModel()
        // uses the factory only when this owner has no existing instance, so an existing view
        // model keeps its first arguments.
        val createCCViewModel: CreateCCViewModel = viewModel(
            factory = remember(null) {
                CreateCCViewModel.Factory(entryPoint.createCCViewModelFactory, originalCollection, source)
            }
        )

        // The Unit key starts collection only once, and the collection is cancelled when the
        // composable leaves composition.
        LaunchedEffect(Unit) {
            launch {
                // Before each effect is handled, ensureActive checks that the coroutine has not
                // been cancelled.
                createCCViewModel.effects.collect { effect ->
                    currentCoroutineContext().ensureActive()
                    when (effect) {
                        CreateCCUiEffect.CreationFinished -> dismiss()
                        CreateCCUiEffect.SomeError -> {
                            Toast.makeText(
                                requireContext(),
                                R.string.err_some,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        CreateCCUiEffect.ShowPayment -> {
                            // The payment navigation tags the source as CreateCCImage and opens
                            // the dialog for the ListCustomization feature.
                            findNavController().navigateWithPaymentSource(
                                R.id.proFeatureDialog,
                                PaymentSourcePath.CreateCCImage,
                                ProFeatureDialog.createArguments(ProFeature.ListCustomization, null)
                            )
                        }
                    }
                }
            }
        }

        CreateCustomCollectionScreen(
            mode = createCCViewModel,
            isCreateScreen = originalCollection == null
        )
    }

    companion object {
        /**
         * These keys must match the keys used when the dialog's argument bundle is built.
         */
        private const val ARG_ORIGINAL_COLLECTION = "arg_original_collection"
        private const val ARG_SOURCE = "arg_source"
    }
}
