/*
 * One quote and its author, as Gson maps them from the quotes JSON.
 */
package io.zalritec.stashapp.utils

import com.google.gson.annotations.SerializedName

data class Quote(
    @SerializedName("quote") val quote: String,
    @SerializedName("author") val author: String,
)
