package io.zalritec.stashapp.data.analytics

/**
 * Defines the methods required to log analytics events.
 */
interface Analytics {
    fun logEvent(name: String)
    /**
     * params defaults to null, so implementations must handle a missing map.
     */
    fun logEventWithParams(
        name: String,
        params: Map<String, Any>? = null,
    )

    fun setUserProperties(properties: Map<String, Any>)

    fun setUserId(id: String)

    fun reset()
}
