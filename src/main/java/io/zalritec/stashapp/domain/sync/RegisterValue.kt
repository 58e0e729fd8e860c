/*
 * Registers a non-null value with the syncronizer and ignores null.
 */
package io.zalritec.stashapp.domain.sync

class RegisterValue(
    private val syncronizer: BaseSyncronizer<Any, Any, Any>
) {
    suspend operator fun invoke(value: Any?) {
        value?.let {
            syncronizer.register(it)
        }
    }
}
