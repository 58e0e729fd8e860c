/*
 * Maps a field name to whatever f2.c returns for the Gson JsonObject currently held in jsonRef,
 * after reading l2.J0.
 */
package unnamed

import ads_mobile_sdk.f2
import ads_mobile_sdk.l2
import com.google.gson.JsonObject
import java.util.function.UnaryOperator
import kotlin.jvm.internal.Ref

class JsonFieldResolver(
    @JvmField val jsonRef: Ref.ObjectRef<JsonObject>,
) : UnaryOperator<String> {
    override fun apply(jsonField: String): String? {
        l2.J0
        return f2.c(jsonRef.element, jsonField)
    }
}
