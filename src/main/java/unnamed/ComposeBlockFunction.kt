/*
 * Implements one two-argument callback whose meaning depends on kind, over seven captured values
 * cast back to their types on each call. Kinds 0 and 1 act as composable bodies: p1 is the
 * Composer and p2 the changed flags. Kind 0 wraps content in MaterialThemeKt.a, passing along the
 * extra colors, extra typography and provided values. Kind 1 builds a ScaffoldKt.a screen out of
 * the pager, tabs, bottom sheet and filter objects. Every other kind is a range-slider drag
 * handler: p1 tells which thumb moved, p2 is the pixel delta, and it reports the new range through
 * a callback held in state.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Colors
import androidx.compose.material.MaterialThemeKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.Shapes
import androidx.compose.material.SliderKt
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.states.PagerFiltersMediator
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography
import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.rangeTo
import kotlinx.collections.immutable.PersistentList

class ComposeBlockFunction(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val captured6: Any?,
    val captured7: Any?,
    val kind: Byte
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 and 1 read p1 as Composer and p2 as Int, while all other kinds read Boolean and
        // Float. Passing the wrong pair throws ClassCastException.
        return when (kind.toInt()) {
            0 -> {
                val colors = captured1 as Colors
                val typography = captured2 as Typography
                val shapes = captured3 as Shapes
                val extraColors = captured4 as AppExtraColors
                val extraTypography = captured5 as AppExtraTypography
                val values = captured6 as Array<ProvidedValue<*>>
                val content = captured7 as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                // Passes the low bit of changed and whether its low two bits differ from 2.
                // Example: changed = 2 gives 0 and false. When composer.t returns false,
                // composer.O() runs instead and no theme content is emitted.
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    // The wrapped lambda carries the extra colors, extra typography, provided
                    // values and the original content into the theme's content slot.
                    MaterialThemeKt.a(
                        colors, typography, shapes,
                        ComposableLambdaKt.b(
                            -232307561,
                            ComposableContent(extraColors, extraTypography, values, content),
                            composer
                        ),
                        composer, 3072
                    )
                } else {
                    composer.O()
                }
                Unit
            }
            1 -> {
                val modifier = captured1 as Modifier
                val currentTab = captured2 as GameListType
                val lazyTabs = captured3 as PersistentList<*>
                val from = captured4 as PagerState
                val bottomSheetController = captured5 as MultiTypeModalBottomSheetState
                val filtersMediator = captured6 as PagerFiltersMediator
                val eventProcessor = captured7 as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Uses the same check on the changed flags as kind 0.
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    // The first lambda (ComposableContent kind 17) gets the current tab, tabs,
                    // pager state and bottom sheet. The body lambda (ComposableScopedContent kind
                    // 2) also gets the filters mediator and event processor. The remaining slots
                    // get null, false or zero.
                    ScaffoldKt.a(
                        modifier, null,
                        ComposableLambdaKt.b(
                            1201818492,
                            ComposableContent(currentTab, lazyTabs, from, bottomSheetController, 17.toByte()),
                            composer
                        ),
                        null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                        ComposableLambdaKt.b(
                            -880471499,
                            ComposableScopedContent(
                                from, lazyTabs, filtersMediator, bottomSheetController, eventProcessor, 2.toByte()
                            ),
                            composer
                        ),
                        composer, 384, 131066
                    )
                } else {
                    composer.O()
                }
                Unit
            }
            else -> {
                // Drag handler: moves the dragged thumb and keeps the other one inside the allowed range
                val startOffset = captured1 as MutableFloatState
                val endOffset = captured2 as MutableFloatState
                val value = captured3 as ClosedFloatingPointRange<Float>
                val minPx = captured4 as Ref.FloatRef
                val maxPx = captured5 as Ref.FloatRef
                val onValueChangeState = captured6 as MutableState<*>
                val valueRange = captured7 as ClosedFloatingPointRange<Float>
                // isStart selects which thumb's stored pixel offset receives the delta.
                val isStart = p1 as Boolean
                val offset = p2 as Float
                val offsetRange: ClosedFloatingPointRange<Float>
                if (isStart) {
                    startOffset.floatValue = startOffset.floatValue + offset
                    // The opposite thumb's offset is recomputed from the current value's end
                    // through SliderKt.c on every drag. It does not keep its earlier stored
                    // offset.
                    endOffset.floatValue = SliderKt.c(valueRange, minPx, maxPx, value.endInclusive)
                    val end = endOffset.floatValue
                    // The start is clamped between minPx and the end thumb, but the stored
                    // startOffset keeps the unclamped sum. Example: minPx 0, end 300, start 350
                    // gives 300..300, and start -20 gives 0..300.
                    offsetRange = startOffset.floatValue.coerceIn(minPx.element, end)..end
                } else {
                    endOffset.floatValue = endOffset.floatValue + offset
                    // The same recomputation applies here, this time from value.start.
                    startOffset.floatValue = SliderKt.c(valueRange, minPx, maxPx, value.start)
                    val start = startOffset.floatValue
                    // The end is clamped between the start thumb and maxPx. Example: start 100,
                    // maxPx 500, end 520 gives 100..500.
                    offsetRange = start..endOffset.floatValue.coerceIn(start, maxPx.element)
                }
                (onValueChangeState.value as (Any?) -> Any?).invoke(
                    SliderKt.d(minPx, maxPx, valueRange, offsetRange)
                )
                Unit
            }
        }
    }
}
