/*
 * Static helpers for bit-length arithmetic, string concatenation and size sums, each a single
 * expression or a short run of appends with no shared state. The StringBuilder helpers either
 * return a new builder or append in place to the one passed in, in the order written in each body.
 */
package unnamed

import com.google.android.gms.internal.consent_sdk.zzpv
import com.google.android.gms.internal.play_billing.zzfx

import kotlin.ResultKt
import kotlin.jvm.internal.Ref

/**
 * Small arithmetic, size-summing and string-building helpers.
 */
object SizeCalculator {
    /**
     * numberOfLeadingZeros counts from the top of 32 bits, so value 1 gives 31, and with factor 1
     * and base 32 the result is 1; value 0 gives 32.
     */
    @JvmStatic
    fun subtractScaledBitLength(value: Int, factor: Int, base: Int): Int = base - Integer.numberOfLeadingZeros(value) * factor
    /**
     * Multiplies before dividing and truncates toward zero, so 10, 3, 4, 1 gives 30 / 4 = 7, then
     * 8; the product can overflow Int.
     */
    @JvmStatic
    fun scaledOffset(value: Int, numerator: Int, denominator: Int, offset: Int): Int = value * numerator / denominator + offset
    /**
     * Same as the Int form but counts over 64 bits, so value 0 gives 64.
     */
    @JvmStatic
    fun subtractScaledLongBitLength(factor: Int, value: Long, base: Int): Int = base - java.lang.Long.numberOfLeadingZeros(value) * factor
    @JvmStatic
    fun concat2(first: String, second: Any?): String = "$first$second"
    @JvmStatic
    fun concat4(first: String, second: String, third: String, fourth: String): String = "$first$second$third$fourth"
    @JvmStatic
    fun appendIntWith(value: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
    @JvmStatic
    fun appendLongWith(value: Long, first: String, second: String, third: String): StringBuilder = StringBuilder(first).append(value).append(second).append(third)
    @JvmStatic
    fun concat3(first: String, second: String, third: String): StringBuilder = StringBuilder(first).append(second).append(third)
    /**
     * value is only passed to ResultKt.b, and the returned reference is newly built.
     */
    @JvmStatic
    fun createObjectRef(value: Any?): Ref.ObjectRef<Any?> {
        ResultKt.b(value)
        return Ref.ObjectRef()
    }
    @JvmStatic
    fun appendPairs(first: Int, second: Int, firstText: String, secondText: String, builder: StringBuilder) {
        builder.append(firstText)
        builder.append(first)
        builder.append(secondText)
        builder.append(second)
    }
    @JvmStatic
    fun appendStrings(builder: StringBuilder, first: String, second: String, third: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }
    /**
     * Only the first argument goes through zzfx.u, and the others are added unchanged;
     * sumSizes3Alt does the same with zzpv.c.
     */
    @JvmStatic
    fun sumSizes3(first: Int, second: Int, third: Int): Int = zzfx.u(first) + second + third
    @JvmStatic
    fun sumSizes4(first: Int, second: Int, third: Int, fourth: Int): Int {
        return zzfx.u(first) + second + third + fourth
    }
    @JvmStatic
    fun sumSizes3Alt(first: Int, second: Int, third: Int): Int = zzpv.c(first) + second + third
}
