/*
 * Gson model of a profile page that wraps the user with optional statistics, follow and block
 * sections.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.model.statistics.FollowStatisticApiModel
import io.zalritec.stashapp.data.network.model.statistics.GameStatusesStatisticApiModel
import io.zalritec.stashapp.data.network.model.statistics.LevelStatisticApiModel

/**
 * Each section after user is nullable, so it may be absent from the response.
 */
data class UserDataApiModel(
    @SerializedName("user")
    var user: UserApiModel,

    @SerializedName("rankStatistic")
    var levelStatistic: LevelStatisticApiModel?,

    @SerializedName("gameStatistic")
    var gameStatistic: GameStatusesStatisticApiModel?,

    @SerializedName("followStatistic")
    var followStatistic: FollowStatisticApiModel?,

    @SerializedName("follow")
    var followData: FollowData?,

    @SerializedName("blocking")
    var blockingData: BlockingData?
) {

    /**
     * Follow relation of the "follow" object, with a following flag and a date given as a Long.
     */
    data class FollowData(
        @SerializedName("following")
        var following: Boolean,

        @SerializedName("date")
        var date: Long
    )

    /**
     * Blocking relation, read from the "blocking" key.
     */
    data class BlockingData(
        @SerializedName("blocked")
        var blocked: Boolean
    )
}
