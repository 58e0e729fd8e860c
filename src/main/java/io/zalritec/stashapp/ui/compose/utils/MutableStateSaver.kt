/*
 * Adapts a pair of save and restore lambdas into a Saver for a MutableState of Any?, so
 * rememberSaveable can persist state through them.
 */
package io.zalritec.stashapp.ui.compose.utils

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class MutableStateSaver(
    private val restore: (Any) -> Any?,
    private val save: SaverScope.(Any) -> Any?
) : Saver<MutableState<Any?>, Any> {
    /**
     * A null state value is returned as null, so the save lambda only sees non-null values.
     */
    override fun SaverScope.save(value: MutableState<Any?>): Any? =
        value.value?.let { save.invoke(this, it) }

    override fun restore(value: Any): MutableState<Any?> =
        mutableStateOf(restore.invoke(value))
}
