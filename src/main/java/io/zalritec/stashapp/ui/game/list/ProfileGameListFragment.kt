/*
 * Reads the starting list type and the full list of types from the fragment arguments and shows
 * GameListScreen with them. Each read sits in a remember block, so the bundle is parsed once and
 * not on every recomposition. On API 33 and up the typed getParcelable overloads are used; below
 * that, the deprecated untyped ones are used with a cast.
 */
package io.zalritec.stashapp.ui.game.list

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.core.utils.extentions.assertNotNull
import io.zalritec.stashapp.domain.model.game.GameListType
import kotlinx.collections.immutable.toPersistentList

@AndroidEntryPoint
class ProfileGameListFragment : Hilt_ProfileGameListFragment() {
    @Composable
    override fun renderFragmentContent() {
        val initialType = remember {
            val bundle = requireArguments()
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("initial_list_type", GameListType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("initial_list_type") as? GameListType
            }
            parcelable.assertNotNull()
            // The non-null cast fails here if the argument was missing or, below API 33, held some
            // other Parcelable type.
            parcelable as GameListType
        }
        val listTypes = remember {
            val bundle = requireArguments()
            val types = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelableArrayList("list_types", GameListType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<GameListType>("list_types")
            }
            types.assertNotNull()
            // Turns the list into the PersistentList that GameListScreen takes.
            types!!.toPersistentList()
        }
        GameListScreen(
            type = initialType,
            list = listTypes,
        )
    }
}
