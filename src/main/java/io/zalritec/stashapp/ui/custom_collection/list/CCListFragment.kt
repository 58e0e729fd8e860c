/*
 * Hosts the custom-collection list screen in a fragment. It reads the list type from the fragment
 * arguments, builds an assisted view-model factory for that type, obtains the view model and
 * passes both to CCListScreen.
 */
package io.zalritec.stashapp.ui.custom_collection.list

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.di.compose.AssistedViewModels
import io.zalritec.stashapp.domain.model.CustomCollectionListType

@AndroidEntryPoint
class CCListFragment : Hilt_CCListFragment() {

    @Composable
    override fun renderFragmentContent() {
        // remember parses the argument once per composition; requireNotNull throws if
        // ARG_LIST_TYPE is missing or holds another type.
        val listType: CustomCollectionListType = remember {
            val arguments = requireArguments()
            requireNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable(ARG_LIST_TYPE, CustomCollectionListType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getSerializable(ARG_LIST_TYPE) as? CustomCollectionListType
                }
            )
        }
        val entryPoint = AssistedViewModels.getEntryPoint()
        val factory = remember {
            CCListViewModel.Factory(entryPoint.cCListViewModelFactory, listType)
        }
        // The factory is used only when no CCListViewModel exists yet for this owner; otherwise
        // the stored instance is returned.
        val model = viewModel(modelClass = CCListViewModel::class, factory = factory)
        CCListScreen(
            listType = listType,
            model = model
        )
    }

    companion object {
        const val ARG_LIST_TYPE = "arg_list_type"
    }
}
