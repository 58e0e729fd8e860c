/*
 * Describes which set of custom collections a list shows, pairing a title string resource with the
 * collection type, if any, that goes with it. Being Serializable lets each case travel wherever
 * Serializable values are accepted.
 */
package io.zalritec.stashapp.domain.model

import androidx.annotation.StringRes
import io.zalritec.stashapp.R
import java.io.Serializable

sealed interface CustomCollectionListType : Serializable {
    @StringRes
    fun getTitleResId(): Int
    fun getCollectionType(): CustomCollectionType?
    data class AccountByGame(val gameId: Long) : CustomCollectionListType {
        override fun getTitleResId(): Int = R.string.my_collections
        override fun getCollectionType(): CustomCollectionType = CustomCollectionType.ACCOUNT
    }
    /**
     * The only case whose collection type is null, so callers of getCollectionType must handle a
     * missing type.
     */
    data class CommunityByGame(val gameId: Long) : CustomCollectionListType {
        override fun getTitleResId(): Int = R.string.in_other_collections
        override fun getCollectionType(): CustomCollectionType? = null
    }
    data class User(val userId: Long): CustomCollectionListType {
        override fun getTitleResId(): Int = R.string.my_collections
        override fun getCollectionType(): CustomCollectionType = CustomCollectionType.USER
    }
    /**
     * Same title and type as AccountByGame, but with no game id.
     */
    data object Account : CustomCollectionListType {
        override fun getTitleResId(): Int = R.string.my_collections
        override fun getCollectionType(): CustomCollectionType = CustomCollectionType.ACCOUNT
    }
    data object Public : CustomCollectionListType {
        override fun getTitleResId(): Int = R.string.community_collections
        override fun getCollectionType(): CustomCollectionType = CustomCollectionType.PUBLIC
    }
}
