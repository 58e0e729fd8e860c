package unnamed

import kotlin.jvm.internal.Ref

/**
 * Subtracts each value from the shared [accumulator] and passes the new total to [callback].
 * Both cases behave the same.
 */
class FloatDecrementCallback(
    val accumulator: Ref.FloatRef,
    val callback: (Float) -> Unit,
    val kind: Byte,
) : (Float) -> Unit {

    /**
     * Both branches subtract and then report, so kind never changes the result. For example, total
     * 10 and value 3 pass on 7.
     */
    override fun invoke(value: Float) {
        when (kind.toInt()) {
            0 -> {
                accumulator.element -= value
                callback(accumulator.element)
            }
            else -> {
                accumulator.element -= value
                callback(accumulator.element)
            }
        }
    }
}
