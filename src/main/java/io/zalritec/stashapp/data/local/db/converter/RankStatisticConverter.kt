package io.zalritec.stashapp.data.local.db.converter

import io.zalritec.stashapp.data.local.db.model.AccountEntity

class RankStatisticConverter : BaseObjectJsonConverter(){

    /**
     * A null statistic stays null instead of being serialized.
     */
    fun toJson(statistic: AccountEntity.RankStatistic?): String? = statistic?.let{
        jsonMapper()
            .v(it)
    }

    fun fromJson(json: String?): AccountEntity.RankStatistic? {
        // Null and empty strings both read back as null.
        if(json.isNullOrEmpty()) return null
        return jsonMapper()
            .m(json, AccountEntity.RankStatistic::class.java)
    }
}
