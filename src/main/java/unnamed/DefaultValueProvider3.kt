/*
 * Returns a value picked by the kind byte each time it is called: new Compose state holders,
 * serializers, lists of providers found through ServiceLoader, a shape set, shared constants,
 * Unit, null, or a thrown NullPointerException. Branches that construct something build a new
 * object on every call, so two calls never share those instances. The kind is fixed at
 * construction, and anything above 28 gives the same zero offset as 28.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.Shapes
import androidx.compose.material.TypographyKt
import androidx.compose.ui.text.SpanStyleKt
import androidx.compose.ui.unit.IntOffset
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.toImmutableList
import com.google.firebase.sessions.ProcessData
import io.zalritec.stashapp.ui.onboarding.v4.RootKey
import java.util.ServiceLoader
import kotlin.jvm.internal.Ref
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer

class DefaultValueProvider3(
    val kind: Byte
) : () -> Any? {

    /**
     * Ignores both arguments and fixes kind at 22, so invoke on an instance made this way always
     * throws NullPointerException.
     */
    constructor(node: TextFieldCoreModifierNode, ref: Ref.IntRef): this(22)
    /**
     * Only the byte is kept, so the first argument has no effect on what invoke returns.
     */
    constructor(o: Any?, b: Byte): this(b)


    /**
     * A Byte is signed, so a negative kind such as -1 falls through to the else branch as well.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> LazyListState(0, 0)
        1 -> RippleConfiguration()
        // The string passed here is the serial name that identifies this object singleton in
        // encoded output.
        2 -> ObjectSerializer("io.zalritec.stashapp.ui.onboarding.v4.RootKey.Onboarding",RootKey.Onboarding, emptyArray<Annotation>())
        3 -> ObjectSerializer("io.zalritec.stashapp.ui.onboarding.v4.RootKey.Start", RootKey.Start, emptyArray<Annotation>())
        4 -> (null)
        5 -> (null)
        6 -> HashSet<Any>()
        7 -> ScrollState(0)
        8 -> LazyListState(0, 0)
        9 -> LazyGridState(0, 0)
        10 -> LazyListState(0, 0)
        11 -> (null)
        // Uses the target class's own loader to find every registered implementation. toList
        // drains the lazy iterator, so all providers are created now and not during later
        // iteration. Each call scans again.
        12 -> ServiceLoader.load(FetcherServiceLoaderTarget::class.java, FetcherServiceLoaderTarget::class.java.classLoader)
            .iterator().asSequence().toList().toImmutableList()
        13 -> ServiceLoader.load(DecoderServiceLoaderTarget::class.java, DecoderServiceLoaderTarget::class.java.classLoader)
            .iterator().asSequence().toList().toImmutableList()
        // Map serializer with string keys and values encoded by the generated ProcessData
        // serializer. Decoding yields a LinkedHashMap, which keeps entry order.
        14 -> LinkedHashMapSerializer(StringSerializer, ProcessData.serializer())
        // Shapes takes small, medium and large in that order, so small and medium get a 4-pixel
        // corner radius and large gets square corners.
        15 -> Shapes(RoundedCornerShape(4.0f), RoundedCornerShape(4.0f), RoundedCornerShape(0.0f))
        16 -> (null)
        17 -> SpanStyleKt.d
        18 -> Unit
        19 -> Unit
        20 -> (null)
        21 -> (null)
        // Kinds 22 to 26 throw instead of returning a value.
        22 -> throw NullPointerException()
        23 -> throw NullPointerException()
        24 -> throw NullPointerException()
        25 -> throw NullPointerException()
        26 -> throw NullPointerException()
        27 -> TypographyKt.a
        // IntOffset packs x and y into one Long, so 0L means the offset (0, 0).
        28 -> IntOffset(0L)
        else -> IntOffset(0L)
    }

}
