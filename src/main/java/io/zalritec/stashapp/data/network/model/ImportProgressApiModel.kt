/*
 * Describes a game import job as read by Gson: top-level id, userId, type and status, plus a data
 * object whose processInfo counts total and processed games and whose updateInfo counts added,
 * updated and not-found games. Only status and data, and below them the counters, are readable
 * from outside; id, userId, type and steamId are private and appear only in equality and toString.
 * Each level overrides equals and hashCode over its own fields and delegates to the nested
 * objects, so two progress snapshots compare equal only when every field at every level matches.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

class ImportProgressApiModel {

    @SerializedName("id")
    private var id: Long = 0

    @SerializedName("userId")
    private var userId: Long = 0

    @SerializedName("type")
    private lateinit var type: String

    @SerializedName("status")
    lateinit var status: String
        private set

    /**
     * lateinit, so a response without a data object leaves it unset, and any read of data,
     * including from equals and hashCode, throws UninitializedPropertyAccessException.
     */
    @SerializedName("data")
    lateinit var data: Data
        private set

    class Data {
        @SerializedName("steamId")
        private lateinit var steamId: String

        @SerializedName("sysProcInfo")
        lateinit var processInfo: ProcessInfo
            private set

        @SerializedName("ugsInfo")
        lateinit var updateInfo: UpdateInfo
            private set

        class ProcessInfo {
            /**
             * The Int counters start at 0 from their initializers and keep that value when the key
             * is missing, since Gson builds these classes through their no-arg constructors.
             */
            @SerializedName("totalGames")
            var totalGames: Int = 0
                private set

            @SerializedName("processedGames")
            var processedGames: Int = 0
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ProcessInfo) return false

                if (totalGames != other.totalGames) return false
                if (processedGames != other.processedGames) return false

                return true
            }

            /**
             * With totalGames 10 and processedGames 4, the hash is 31 * 10 + 4 = 314.
             */
            override fun hashCode(): Int {
                var result = totalGames
                result = 31 * result + processedGames
                return result
            }

            override fun toString(): String {
                return "ProcessInfo(totalGames=$totalGames, processedGames=$processedGames)"
            }


        }

        class UpdateInfo {
            @SerializedName("addedGames")
            var addedGames: Int = 0
                private set

            @SerializedName("updatedGames")
            var updatedGames: Int = 0
                private set

            @SerializedName("notFoundGames")
            var notFoundGames: Int = 0
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UpdateInfo) return false

                if (addedGames != other.addedGames) return false
                if (updatedGames != other.updatedGames) return false
                if (notFoundGames != other.notFoundGames) return false

                return true
            }

            /**
             * For addedGames 2, updatedGames 3 and notFoundGames 1, the first step gives 31 * 2 +
             * 3 = 65, then 31 * 65 + 1 = 2016.
             */
            override fun hashCode(): Int {
                var result = addedGames
                result = 31 * result + updatedGames
                result = 31 * result + notFoundGames
                return result
            }

            override fun toString(): String {
                return "UpdateInfo(addedGames=$addedGames, updatedGames=$updatedGames, notFoundGames=$notFoundGames)"
            }


        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (steamId != other.steamId) return false
            if (processInfo != other.processInfo) return false
            if (updateInfo != other.updateInfo) return false

            return true
        }

        /**
         * Takes in the nested ProcessInfo and UpdateInfo hashes, so every counter feeds into this
         * fold.
         */
        override fun hashCode(): Int {
            var result = steamId.hashCode()
            result = 31 * result + processInfo.hashCode()
            result = 31 * result + updateInfo.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(steamId=$steamId, processInfo=$processInfo, updateInfo=$updateInfo)"
        }


    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImportProgressApiModel) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (data != other.data) return false

        return true
    }

    /**
     * id and userId are Longs hashed through Long.hashCode; the rest are Strings and the nested
     * data hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImportProgressApiModel(id=$id, userId=$userId, type=$type, status=$status, data=$data)"
    }


}
