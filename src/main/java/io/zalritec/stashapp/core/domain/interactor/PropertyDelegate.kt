/*
 * Private read-write property delegate that can back a property of any type on any owner, because
 * its receiver type is Any?.
 */
package io.zalritec.stashapp.core.domain.interactor

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private class PropertyDelegate<T>: ReadWriteProperty<Any?, T> {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): T {
        throw NullPointerException()
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T
    ) {
        TODO("Not yet implemented")
    }
}
