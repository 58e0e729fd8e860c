/*
 * Links one company to a game under the link's own id. The four role flags are independent, so one
 * company may be both developer and publisher.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName

data class InvolvedCompanyApiModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("company")
    val company: CompanyApiModel,
    @SerializedName("developer")
    val developer: Boolean,
    @SerializedName("porting")
    val porting: Boolean,
    @SerializedName("publisher")
    val publisher: Boolean,
    @SerializedName("supporting")
    val supporting: Boolean
)
