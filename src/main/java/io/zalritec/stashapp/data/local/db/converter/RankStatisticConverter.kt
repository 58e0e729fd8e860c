/*
 * Converts a rank statistic to and from a JSON string with the inherited gson instance; a null
 * object and a null or empty string both map to null.
 */
package io.zalritec.stashapp.data.local.db.converter

import io.zalritec.stashapp.data.network.model.statistics.RankStatisticApiModel

class RankStatisticConverter : BaseObjectJsonConverter(){

    fun toJson(statistic: RankStatisticApiModel?): String? = statistic?.let{
        gson
            .toJson(it)
    }

    fun fromJson(json: String?): RankStatisticApiModel? {
        if(json.isNullOrEmpty()) return null
        return gson
            .fromJson(json, RankStatisticApiModel::class.java)
    }
}
