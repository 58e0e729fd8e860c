package com.amplitude.android.anr

/**
 * Interface for ANR catcher implementations.
 */
interface AnrCatcher {
    /**
     * Consume any ANRs detected in previous sessions.
     *
     * @param block Receives a function that reads the stored ANR reports and clears them
     */
    suspend fun consumePreviousAnrs(block: (() -> List<String>) -> Unit)

    /**
     * Release any background resources held by the catcher. Default no-op;
     * implementations that own a thread should override this.
     */
    fun stop() {}
}
