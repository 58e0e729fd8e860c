/*
 * Base that gives each JSON-backed converter subclass its own Gson instance.
 */
package io.zalritec.stashapp.data.local.db.converter

import com.google.gson.Gson

abstract class BaseObjectJsonConverter {
    val gson = Gson()
}
