package io.zalritec.stashapp.ui.custom_collection.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionType
import io.zalritec.stashapp.ui.compose.ComposeFragment

@AndroidEntryPoint
class CCDetailFragment : ComposeFragment() {

    @Composable
    override fun renderFragmentContent() {
        val collection = remember {
            requireArguments().run {
                // API 33 added the class-typed getParcelable; older versions read untyped and
                // cast, yielding null on a type mismatch.
                val coll = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(ARG_CUSTOM_COLLECTION, CustomCollection::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable<Parcelable>(ARG_CUSTOM_COLLECTION) as? CustomCollection
                }

                // A missing or mismatched collection argument throws here.
                requireNotNull(coll)
            }
        }
        val type = remember {
            requireArguments().run {
                // The type travels as its value string; a string matching no enum value fails
                // requireNotNull.
                getString(ARG_CC_TYPE, "")
                    .let { str ->
                        CustomCollectionType.values().find { it.value == str }
                    }
                    .let { requireNotNull(it) }
            }
        }

        CCDetailScreen(collection, type)
    }

    companion object {
        const val ARG_CUSTOM_COLLECTION = "arg_custom_collection"
        const val ARG_CC_TYPE = "arg_cc_type"

        fun createArguments(
            collection: CustomCollection,
            type: CustomCollectionType?
        ): Bundle {
            // Without an explicit type, collections owned by login "stash" open as PUBLIC, others
            // as USER.
            val ccType = type ?: if (collection.userLogin == "stash") {
                CustomCollectionType.PUBLIC
            } else {
                CustomCollectionType.USER
            }

            return bundleOf(
                ARG_CUSTOM_COLLECTION to collection,
                ARG_CC_TYPE to ccType.value
            )
        }
    }
}
