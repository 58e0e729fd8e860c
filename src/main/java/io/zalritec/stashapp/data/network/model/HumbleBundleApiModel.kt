/*
 * Holds one bundle as Gson reads it from JSON: each annotated property is filled by reflection
 * from the key named in its annotation, and the private setters leave Gson as the only writer.
 * Prices and the item list are nested objects, PriceData and ItemData, whose own equals and
 * hashCode feed the outer ones. Nullable properties start at null and stay null when their key is
 * absent. An absent key instead leaves a lateinit property unset, and reading it, including from
 * equals, hashCode or toString, throws UninitializedPropertyAccessException.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

class HumbleBundleApiModel {

    @SerializedName("bundleCode")
    lateinit var bundleCode: String
        private set

    @SerializedName("humanName")
    lateinit var title: String
        private set

    @SerializedName("detailedMarketingBlurb")
    lateinit var detailDescription: String
        private set

    /**
     * Private with no accessor, so the start date is read only by equals, hashCode and toString
     * below.
     */
    @SerializedName("startDate")
    private lateinit var startDate: String

    @SerializedName("endDate")
    lateinit var endDate: String
        private set

    @SerializedName("productUrl")
    lateinit var url: String
        private set

    @SerializedName("tileImage")
    lateinit var imageUrl: String
        private set

    @SerializedName("tileLogo")
    lateinit var logoUrl: String
        private set

    @SerializedName("tileStamp")
    lateinit var stampTitle: String
        private set

    /**
     * msrp and maxPrice are both optional objects: a missing key keeps null, which hashCode maps
     * to 0 and equals matches only against another null.
     */
    @SerializedName("msrp")
    var allItemsPrice: PriceData? = null
        private set

    @SerializedName("maxPrice")
    var bundleMaxPrice: PriceData? = null
        private set

    /**
     * Null when the key is absent and an empty list when the JSON holds [], and equals treats the
     * two as different.
     */
    @SerializedName("items")
    var items: List<ItemData>? = null
        private set

    class PriceData {
        @SerializedName("currency")
        lateinit var currency: String
            private set

        @SerializedName("amount")
        var amount: Float = 0.0f
            private set

        /**
         * The amounts are compared with compareTo, which counts NaN equal to NaN and keeps -0.0
         * apart from 0.0, so equals agrees with the Float.hashCode used below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PriceData) return false

            if (currency != other.currency) return false
            if (amount.compareTo(other.amount) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = currency.hashCode()
            result = 31 * result + amount.hashCode()
            return result
        }

        override fun toString(): String {
            return "PriceData(currency=$currency, amount=$amount)"
        }
    }

    class ItemData {
        @SerializedName("name")
        lateinit var name: String
            private set

        /**
         * Reads the same tileLogo key that the outer class stores as logoUrl, but here it is
         * nullable, so an item without a logo stays null instead of throwing on access.
         */
        @SerializedName("tileLogo")
        var imageUrl: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemData) return false

            if (name != other.name) return false
            if (imageUrl != other.imageUrl) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ItemData(name=$name, imageUrl=$imageUrl)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HumbleBundleApiModel) return false

        if (bundleCode != other.bundleCode) return false
        if (title != other.title) return false
        if (detailDescription != other.detailDescription) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (url != other.url) return false
        if (imageUrl != other.imageUrl) return false
        if (logoUrl != other.logoUrl) return false
        if (stampTitle != other.stampTitle) return false
        if (allItemsPrice != other.allItemsPrice) return false
        if (bundleMaxPrice != other.bundleMaxPrice) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Each step computes 31 * result + the next field's hash, with 0 for a null nullable field;
     * every lateinit field must be set or this throws.
     */
    override fun hashCode(): Int {
        var result = bundleCode.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + detailDescription.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + logoUrl.hashCode()
        result = 31 * result + stampTitle.hashCode()
        result = 31 * result + (allItemsPrice?.hashCode() ?: 0)
        result = 31 * result + (bundleMaxPrice?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HumbleBundleApiModel(bundleCode=$bundleCode, title=$title, detailDescription=$detailDescription, startDate=$startDate, endDate=$endDate, url=$url, imageUrl=$imageUrl, logoUrl=$logoUrl, stampTitle=$stampTitle, allItemsPrice=$allItemsPrice, bundleMaxPrice=$bundleMaxPrice, items=$items)"
    }

}
