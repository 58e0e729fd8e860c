/*
 * Implements many unrelated two-argument callbacks in one class, selected by kind, and each branch
 * casts p1 and p2 to the types it needs. Cases 1 to 10 copy a value from p2 onto the object
 * returned by a LayoutNode's d(). Cases 12 to 16 map purchases or fold elements into strings. Most
 * of the other cases are composable bodies that either emit UI or call O when t returns false for
 * the change mask. Any kind above 28 falls through to the final branch, which lays out a column of
 * Sample previews.
 */
package unnamed

import androidx.compose.animation.d
import androidx.compose.animation.k
import androidx.compose.animation.l
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.d
import androidx.compose.material.BottomSheetState
import androidx.compose.material.TextField
import androidx.compose.material.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.d
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.android.billingclient.api.Purchase
import io.zalritec.stashapp.R
import io.zalritec.stashapp.billing.mapper.toInAppProduct
import io.zalritec.stashapp.billing.mapper.toSubscription
import io.zalritec.stashapp.billing.model.Product
import io.zalritec.stashapp.ui.compose.components.CircleIconButton
import io.zalritec.stashapp.ui.compose.components.text.AutoSizeText
import io.zalritec.stashapp.ui.compose.components.text.`ComposableSingletons$AutoSizeTextKt`
import io.zalritec.stashapp.ui.compose.components.text.Sample
import io.zalritec.stashapp.ui.settings.appearance.GridSizeSheet
import kotlin.coroutines.CoroutineContext

/**
 * Two-argument lambdas (composable content, view property updaters, mappers and folds), selected by [kind].
 */
class ComposeContentLambda7(val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Each composable branch passes t the low bit of changed and whether its two low
                // bits differ from 2. For example, changed = 2 gives t(0, false) and changed = 3
                // gives t(1, true). When t returns false, the branch calls O and emits nothing.
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    Column {
                        a(null, null)
                    }
                } else {
                    composer.O()
                }
                return Unit
            }
            1.toByte() -> {
                // Cases 1 to 10 all cast p1 to LayoutNode, set one property from p2 on the object
                // returned by d(), and return Unit; a wrong argument type throws
                // ClassCastException.
                val node = p1 as LayoutNode
                val density = p2 as Density
                node.d().setDensity(density)
                return Unit
            }
            2.toByte() -> {
                val node = p1 as LayoutNode
                val lifecycleOwner = p2 as LifecycleOwner
                node.d().setLifecycleOwner(lifecycleOwner)
                return Unit
            }
            3.toByte() -> {
                val node = p1 as LayoutNode
                val owner = p2 as SavedStateRegistryOwner
                node.d().setSavedStateRegistryOwner(owner)
                return Unit
            }
            4.toByte() -> {
                val node = p1 as LayoutNode
                val layoutDirection = p2 as LayoutDirection
                // The when covers both Compose directions and maps each one onto the matching
                // android.util.LayoutDirection integer constant, LTR or RTL.
                node.d().apply {
                    setLayoutDirection(
                        when (layoutDirection) {
                            LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                            LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
                        }
                    )
                }
                return Unit
            }
            5.toByte() -> {
                val node = p1 as LayoutNode
                val block = p2 as (android.view.View) -> Unit
                // Cases 5, 8 and 9 assign the block with property syntax, while cases 6, 7 and 10
                // call the setter directly.
                node.d().run {
                    resetBlock = block
                }
                return Unit
            }
            6.toByte() -> {
                val p1 = p1 as LayoutNode
                val p2 = p2 as (android.view.View) -> Unit
                p1.d().setUpdateBlock(p2)
                return Unit
            }
            7.toByte() -> {
                val p1 = p1 as LayoutNode
                val p2 = p2 as (android.view.View) -> Unit
                p1.d().setReleaseBlock(p2)
                return Unit
            }
            8.toByte() -> {
                val node = p1 as LayoutNode
                val block = p2 as (android.view.View) -> Unit
                node.d().run {
                    updateBlock = block
                }
                return Unit
            }
            9.toByte() -> {
                val node = p1 as LayoutNode
                val block = p2 as (android.view.View) -> Unit
                node.d().run {
                    releaseBlock = block
                }
                return Unit
            }
            10.toByte() -> {
                val p1 = p1 as LayoutNode
                val p2 = p2 as Modifier
                p1.d().setModifier(p2)
                return Unit
            }
            11.toByte() -> {
                // Both arguments are ignored, and each call builds a new result from fresh
                // SingleArgLambda and ExitTransitionLambda instances.
                return k(SingleArgLambda(0)).d(l(ExitTransitionLambda(28)))
            }
            12.toByte() -> {
                val purchase = p1 as Purchase
                val products = p2 as List<*>

                // first() throws NoSuchElementException on an empty list, and only the first
                // product is used; any further entries are ignored.
                return purchase.toSubscription(products.first() as Product.Subscription)

            }
            13.toByte() -> {
                val purchase = p1 as Purchase
                val products = p2 as List<*>

                // Same shape as case 12, but here the first element must be a Product.InAppProduct
                // or the cast throws.
                return purchase.toInAppProduct(products.first() as Product.InAppProduct)
            }
            14.toByte() -> {
                // p1 is unused; only the sheet's current value is returned.
                val bottomSheetState = p2 as BottomSheetState
                return bottomSheetState.currentValue
            }
            15.toByte() -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Fold step for building a context description. An empty accumulator avoids a
                // leading separator, so folding elements A then B gives "A" first and then "A, B".
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            16.toByte() -> {
                val sb = p1 as StringBuilder
                val element = p2 as Modifier.Element
                // The separator is added only once the builder holds more than one character. A
                // builder holding a single opening character therefore gets its first element
                // appended without a comma.
                if (sb.length > 1) {
                    sb.append(", ")
                }
                return sb.append(element)
            }
            17.toByte() -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Cases 17 to 20 emit no content of their own; they only call O when t returns
                // false.
                if (!composer.t(changed and 1, (changed and 3) != 2)) {
                    composer.O()
                }
                return Unit
            }
            18.toByte() -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                if (!p1.t(p2 and 1, (p2 and 3) != 2)) {
                    p1.O()
                }
                return Unit
            }
            19.toByte() -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.t(changed and 1, (changed and 3) != 2)) {
                    composer.O()
                }
                return Unit
            }
            20.toByte() -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                if (!p1.t(p2 and 1, (p2 and 3) != 2)) {
                    p1.O()
                }
                return Unit
            }
            21.toByte() -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    CircleIconButton(
                        onClick = remember { ActionLambda(5) },
                        iconRes = R.drawable.ic_remove,
                        isInTG = false,
                    )
                } else {
                    composer.O()
                }
                return Unit
            }
            22.toByte() -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    GridSizeSheet(
                        onColumnSelected = remember { SingleArgLambda(28) },
                    )
                } else {
                    composer.O()
                }
                return Unit
            }
            23.toByte() -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    // Cases 23 to 27 each render AutoSizeText with fixed text. They differ in font
                    // size, line height and maxLines, and case 27 also sets a minimum font size of
                    // 18 sp.
                    AutoSizeText(
                        text = "Hello World",
                        modifier = Modifier.d(1f),
                        fontSize = 20.sp,
                        textAlign = TextAlign.End,
                        lineHeight = 30.sp,
                        maxLines = 2,
                    )
                } else {
                    composer.O()
                }
                return Unit
            }
            24.toByte() -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    AutoSizeText(
                        text = "Hello World d jghkjdf gkjdhd kjfgh dgfgjkdhfd fhgkjdf dgdfgdfgd f dfg dfg",
                        fontSize = 20.sp,
                        lineHeight = 30.sp,
                        maxLines = 2,
                    )
                } else {
                    composer.O()
                }
                return Unit
            }
            25.toByte() -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    AutoSizeText(
                        text = "Hello World d jghkjdf gkjdhd kjfgh",
                        fontSize = 16.sp,
                        lineHeight = 20.sp,
                        maxLines = 1,
                    )
                } else {
                    composer.O()
                }
                return Unit
            }
            26.toByte() -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    // Apart from passing TextUnit.Unspecified as the line height, this case
                    // matches case 25, which uses 20 sp.
                    AutoSizeText(
                        text = "Hello World d jghkjdf gkjdhd kjfgh",
                        fontSize = 16.sp,
                        lineHeight = TextUnit.Unspecified,
                        maxLines = 1,
                    )
                } else {
                    composer.O()
                }
                return Unit
            }
            27.toByte() -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    AutoSizeText(
                        text = "Hello World d jghkjdf gkjdhd kjfgh",
                        fontSize = 20.sp,
                        lineHeight = 30.sp,
                        maxLines = 1,
                        minFontSize = 18.sp,
                    )
                } else {
                    composer.O()
                }
                return Unit
            }
            28.toByte() -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    // The state is remembered so the text survives recomposition. AutoSizeText and
                    // TextField both read value.value, so each edit in the field recomposes the
                    // text with the new string.
                    val value = remember { mutableStateOf("Hello world") }
                    AutoSizeText(
                        text = value.value,
                        fontSize = 20.sp,
                        lineHeight = 30.sp,
                        maxLines = 1,
                    )
                    TextField(
                        value = value.value,
                        onValueChange = { value.value = it },
                        modifier = Modifier.d(1f),
                    )
                } else {
                    composer.O()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    // Each Sample row pairs a plain label string with a prebuilt composable from
                    // ComposableSingletons, in the order a to f.
                    Column {
                        Sample(
                            "font: 20, lineHeight 30, maxLines 2",
                            `ComposableSingletons$AutoSizeTextKt`.a
                        )
                        Sample(
                            "font: 20, lineHeight 30, maxLines 2",
                            `ComposableSingletons$AutoSizeTextKt`.b
                        )
                        Sample(
                            "font: 16, lineHeight 20, maxLines 1",
                            `ComposableSingletons$AutoSizeTextKt`.c
                        )
                        Sample(
                            "font: 16, lineHeight unspecified, maxLines 1",
                            `ComposableSingletons$AutoSizeTextKt`.d
                        )
                        Sample(
                            "font: 20, lineHeight 30, maxLines 1, minFont 18",
                            `ComposableSingletons$AutoSizeTextKt`.e
                        )
                        Sample(
                            "font: 20, lineHeight 30, maxLines 1, editable",
                            `ComposableSingletons$AutoSizeTextKt`.f
                        )
                    }
                } else {
                    composer.O()
                }
                return Unit
            }
        }
    }
}
