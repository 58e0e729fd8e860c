/*
 * Decodes each stored JSON string of home block switches into a map with the interactor's Gson and
 * forwards it downstream; a null string is forwarded as null.
 */
package io.zalritec.stashapp.domain.interactors.tools

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

class HomeConfigMapCollector(
    private val downstream: FlowCollector<Map<String, Boolean>?>,
    private val interactor: HomeConfigInteractor
): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val res = if (value != null) {
            val data = interactor.gson.fromJson<Map<String, Boolean>>(
                value,
                object : TypeToken<Map<String, Boolean>>() {}.type
            )
            // A stored {"a":false} comes out as {a=false, discover_catalog=true}, while a stored
            // discover_catalog=false stays false.
            data.toMutableMap().apply {
                // The discover catalog block is shown unless explicitly disabled
                this.putIfAbsent("discover_catalog", true)
            }
        } else null
        downstream.emit(res)
    }
}
