/*
 * Represents text that is either a ready string or a string resource id. It resolves to a String
 * either inside composition or through a Context. Two resource values are equal when their ids and
 * argument contents match.
 */
package io.zalritec.stashapp.ui.compose.model

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed interface UiText {
    data class DynamicString(val value: String) : io.zalritec.stashapp.ui.compose.model.UiText

    class StringResourceId(val resId: Int) : io.zalritec.stashapp.ui.compose.model.UiText {
        /**
         * Always an empty array here. equals, hashCode and toString read it by content, not by
         * array identity.
         */
        val args = arrayOf<Any>()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringResourceId) return false

            if (resId != other.resId) return false
            if (!args.contentEquals(other.args)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = resId
            result = 31 * result + args.contentHashCode()
            return result
        }

        override fun toString(): String {
            return "StringResourceId(resId=$resId, args=${args.contentToString()})"
        }

    }

    /**
     * This overload needs composition because stringResource reads resources from it. Outside
     * composition, use the Context overload below.
     */
    @Composable
    fun asString(): String {
        return when (this) {
            is DynamicString -> value
            is StringResourceId -> stringResource(resId, args)
        }
    }

    fun asString(context: Context): String {
        return when (this) {
            is DynamicString -> value
            is StringResourceId -> context.getString(resId, args)
        }
    }
}
