/*
 * Runs one of seven bodies picked by kind, and each body reads its captured values back out of
 * first to fifth by position, casting them to the types it needs. The two secondary constructors
 * store their arguments in a different order than they take them, and cases 2 and 3 read them back
 * with that same mapping, so the slot order in a constructor and in its case must change together.
 * Cases 0, 2 and 3 do their setup and return an object built from the captured values. Cases 1, 4,
 * 5 and the default read a typed argument, act on it and return Unit. Case 5 updates the Ref
 * objects it captured, so successive calls share that state.
 */
package unnamed

import android.os.Bundle

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.`ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1`
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$lambda$3$0$$inlined$onDispose$1`
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import androidx.navigation3.runtime.`DecoratedNavEntriesKt$PrepareBackStack$lambda$2$0$0$$inlined$onDispose$1`
import androidx.paging.compose.LazyPagingItems

import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.ui.compose.extension.LazyGridScopeKt
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState

import kotlin.jvm.internal.Ref

/**
 * Function object shared by several lambdas: [kind] selects the body that runs, and the captured
 * values are kept in [first] to [fifth].
 */
class MultiCaseLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Byte,
) : (Any?) -> Any? {

    /**
     * Stores testTag in third and properties in fourth, the reverse of the parameter order, and
     * case 2 reads them back from those slots.
     */
    constructor(
        popupLayout: PopupLayout,
        onDismissRequest: (() -> Unit)?,
        properties: PopupProperties,
        testTag: String,
        layoutDirection: LayoutDirection,
    ) : this(popupLayout, onDismissRequest, testTag, properties, layoutDirection, 2)

    /**
     * Puts secondState in fourth and firstState in fifth. Case 3 reads fifth as firstState and
     * fourth as secondState, so both sides must stay in step.
     */
    constructor(
        key: Any?,
        firstSet: Set<*>,
        secondSet: Set<*>,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
    ) : this(key, firstSet, secondSet, secondState, firstState, 3)

    override fun invoke(argument: Any?): Any? {
        // The when is the call's result: the last expression of each branch is returned, so the
        // object-returning cases must keep that constructor call last.
        return when (kind.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = first as ActivityResultLauncherHolder<Any?>
                val registry = second as ActivityResultRegistry
                val key = third as String
                @Suppress("UNCHECKED_CAST")
                val contract = fourth as ActivityResultContract<Any?, Any?>
                val currentListener = fifth as MutableState<*>
                // Registers the launcher and keeps it in the holder
                holder.launcher = registry.register(key, contract, ResultCallback(currentListener, 0.toByte()))
                // Constructed only after holder.launcher has been set, and returned as the result
                // of this call.
                `ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1`(holder)
            }
            1 -> {
                val value = first as TextFieldValue?
                val adapter: LegacyPlatformTextInputServiceAdapter =
                    second as AndroidLegacyPlatformTextInputServiceAdapter
                val imeOptions = third as ImeOptions?
                val editCallback = fourth as EditCommandCallback?
                val editAction = fifth as ImeActionCallback?
                val request = argument as LegacyTextInputMethodRequest
                // adapter.a may be null. Then e, f and g below all become null, and currentValueOf
                // is not called.
                val modifierNode: LegacyAdaptingPlatformTextInputModifierNode? = adapter.a
                // Overwrites fields of the passed request with the captured values on every call.
                // Nothing is read back from the request.
                request.h = value
                request.i = imeOptions
                request.c = editCallback
                request.d = editAction
                request.e = modifierNode?.p
                request.f = modifierNode?.q
                request.g =
                    if (modifierNode != null) {
                        CompositionLocalConsumerModifierNodeKt.currentValueOf(
                            modifierNode,
                            CompositionLocalsKt.t,
                        ) as ViewConfiguration
                    } else {
                        null
                    }
                Unit
            }
            2 -> {
                val popupLayout = first as PopupLayout
                @Suppress("UNCHECKED_CAST")
                val onDismissRequest = second as (() -> Unit)?
                val properties = fourth as PopupProperties
                val testTag = third as String
                val layoutDirection = fifth as LayoutDirection
                // Attaches the popup window and applies the current parameters
                popupLayout.q.addView(popupLayout, popupLayout.r)
                popupLayout.updateParameters(onDismissRequest, properties, testTag, layoutDirection)
                // Built only after addView and updateParameters have run, and returned as the
                // result of this call.
                `AndroidPopup_androidKt$Popup$lambda$3$0$$inlined$onDispose$1`(popupLayout)
            }
            3 -> {
                val firstSet = second as Set<*>
                val secondSet = third as Set<*>
                val firstState = fifth as MutableState<*>
                val secondState = fourth as MutableState<*>
                // first is passed through uncast, so any key type is accepted here.
                `DecoratedNavEntriesKt$PrepareBackStack$lambda$2$0$0$$inlined$onDispose$1`(
                    first,
                    firstSet,
                    secondSet,
                    firstState,
                    secondState,
                )
            }
            4 -> {
                val eventPagingItems = first as LazyPagingItems<*>
                val selectedEvent = second as Event?
                val state = third as MultiTypeModalBottomSheetState?
                val headerCallback = fourth as Function1<*, *>?
                val itemCallback = fifth as Function1<*, *>?
                val lazyGridScope = argument as LazyGridScope
                // Header item followed by the paged items
                val headerKey = GridItemKey(23.toByte())
                // selectedEvent, state and headerCallback may each be null and are passed on as
                // they are.
                val headerContent = EventHeaderContent(selectedEvent, state, headerCallback, 7.toByte())
                lazyGridScope.c(headerKey, ComposableLambdaImpl(-1225322786, true, headerContent))
                val itemKey = GridItemKey(24.toByte())
                val itemContent = PagingItemContent(itemCallback, 0.toByte())
                // itemCallback may be null and is handed to PagingItemContent unchanged.
                LazyGridScopeKt.pagingItems(
                    lazyGridScope,
                    eventPagingItems,
                    itemKey,
                    ComposableLambdaImpl(1683807441, true, itemContent),
                )
                Unit
            }
            5 -> {
                val receivedEntry = first as Ref.BooleanRef
                @Suppress("UNCHECKED_CAST")
                val entries = second as ArrayList<Any?>
                val startIndex = third as Ref.IntRef
                val controller = fourth as NavControllerImpl
                val args = fifth as Bundle?
                val backStackEntry = argument as NavBackStackEntry
                // Set before the lookup, so the caller sees true even when the entry is not in
                // entries.
                receivedEntry.element = true
                // indexOf compares with equals and returns the first match.
                val entryIndex = entries.indexOf(backStackEntry)
                val entriesUpTo: List<Any?>
                if (entryIndex != -1) {
                    val from = startIndex.element
                    val to = entryIndex + 1
                    // subList is a view backed by entries rather than a copy, and it throws if
                    // startIndex is past entryIndex + 1. For example, startIndex 1 with the entry
                    // at index 3 gives entries 1 to 3, and startIndex becomes 4, so the next call
                    // starts after this entry.
                    entriesUpTo = entries.subList(from, to)
                    startIndex.element = to
                } else {
                    // An entry not found in entries yields an empty list and leaves startIndex
                    // unchanged.
                    entriesUpTo = emptyList()
                }
                // controller.a receives backStackEntry.b, the optional args, the entry itself and
                // the slice computed above.
                controller.a(backStackEntry.b, args, backStackEntry, entriesUpTo)
                Unit
            }
            else -> {
                val cursorAnimationState = first as CursorAnimationState
                val offsetMapping = second as OffsetMapping
                val textFieldValue = third as TextFieldValue
                val legacyTextFieldState = fourth as LegacyTextFieldState
                val cursorBrush = fifth as SolidColor
                val drawScope = argument as ContentDrawScope
                // Draws the blinking cursor over the text field content
                drawScope.drawContent()
                // Drawing is skipped when this value is exactly 0. Otherwise it is passed to W
                // after the width.
                val animationProgress = (cursorAnimationState.c as SnapshotMutableFloatStateImpl).a()
                if (animationProgress != 0.0f) {
                    // The upper 32 bits of the packed selection hold its start
                    val cursorOffset = offsetMapping.b((textFieldValue.b shr 32).toInt())
                    // With no layout result the rectangle is all zeros, so clamping puts x at
                    // halfWidth and both y values are 0.
                    val textLayoutResultProxy: TextLayoutResultProxy? = legacyTextFieldState.d()
                    val cursorRect =
                        if (textLayoutResultProxy != null) {
                            textLayoutResultProxy.a.c(cursorOffset)
                        } else {
                            Rect(0.0f, 0.0f, 0.0f, 0.0f)
                        }

                    // Floors the result of R1(2.0f) and raises it to at least 1. For example, 2.75
                    // gives 2 and 0.6 gives 1.
                    var widthInPixels = Math.floor(drawScope.R1(2.0f).toDouble()).toFloat()
                    if (widthInPixels < 1.0f) {
                        widthInPixels = 1.0f
                    }
                    val halfWidth = widthInPixels / 2.0f

                    // Clamp cursor left to [halfWidth, canvasWidth - halfWidth]
                    var clampedLeft = cursorRect.a + halfWidth
                    // The bound is the float held in the upper 32 bits of e() minus halfWidth.
                    // With halfWidth 1, cursorRect.a 120 and a float of 100, clampedLeft is 121
                    // and is clamped down to 99. If that float is below 2 * halfWidth, the lower
                    // clamp runs last and wins, giving halfWidth.
                    val rightBound = Float.fromBits((drawScope.e() shr 32).toInt()) - halfWidth
                    if (clampedLeft > rightBound) {
                        clampedLeft = rightBound
                    }
                    if (clampedLeft < halfWidth) {
                        clampedLeft = halfWidth
                    }

                    // Odd widths snap to a half pixel, even widths to a whole pixel
                    val snappedLeft =
                        if (widthInPixels.toInt() % 2 == 1) {
                            // Width 3 gives halfWidth 1.5, so cursorRect.a 10 makes 11.5, which
                            // floors to 11, and adding HALF_PIXEL gives 11.5.
                            Math.floor(clampedLeft.toDouble()).toFloat() + HALF_PIXEL
                        } else {
                            // Width 2 with cursorRect.a 10.4 makes 11.4, which rounds to 11. rint
                            // sends exact halves to the even neighbour.
                            Math.rint(clampedLeft.toDouble()).toFloat()
                        }
                    // Both points carry snappedLeft as x in their upper 32 bits, and their y
                    // values come from cursorRect.b and cursorRect.d. Masking the low half with
                    // 0xFFFFFFFF stops a float with its sign bit set from filling the upper bits
                    // when it is widened to Long.
                    DrawScope.W(
                        drawScope,
                        cursorBrush,
                        (snappedLeft.toRawBits().toLong() shl 32) or
                            (cursorRect.b.toRawBits().toLong() and 0xFFFFFFFFL),
                        (snappedLeft.toRawBits().toLong() shl 32) or
                            (cursorRect.d.toRawBits().toLong() and 0xFFFFFFFFL),
                        widthInPixels,
                        animationProgress,
                        432,
                    )
                }
                Unit
            }
        }
    }

    companion object {
        /**
         * Added to a floored position only when the width is odd.
         */
        private const val HALF_PIXEL = 0.5f
    }
}
