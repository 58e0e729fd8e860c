/*
 * Wraps one MutableState and a kind code into a no-argument function. Depending on the kind,
 * invoke reads the state, sets or flips a Boolean held in it, or treats its value as a
 * NavController or a callback to act on. The value is read each time invoke runs, not when the
 * action is made. Each kind expects its own value type, and a mismatch fails with a
 * ClassCastException when invoked.
 */
package unnamed

import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCSourcePath
import io.zalritec.stashapp.ui.monetization.model.PaymentSourcePath
import io.zalritec.stashapp.utils.extension.navigateWithSource

class MutableStateAction(
    val state: MutableState<Any?>,
    val kind: Byte
) : () -> Any? {

    override fun invoke(): Any? {
        val stateTmp = state
        return when(kind) {
            0.toByte() -> {
                stateTmp.value
            }
            1.toByte() -> {
                (stateTmp.value as List<*>).filter { (it as NavBackStackEntry).b.a == "composable" }
            }
            2.toByte() -> {
                (stateTmp.value as LayoutCoordinates?) ?: InlineClassHelperKt.d("Required value was null.")
            }
            3.toByte() ->  {
                (stateTmp.value as NavController).navigateWithSource(R.id.action_settings_to_custom_collection,
                    CreateCCSourcePath.AccountCC,
                    bundleOf(
                        "arg_original_collection" to null,
                        "arg_source" to null
                    ))
                Unit
            }
            4.toByte() ->  {
                // Flips the stored Boolean: true becomes false and false becomes true, while a
                // null value fails the cast.
                stateTmp.value = !(stateTmp.value as Boolean)
                Unit
            }
            5.toByte() ->  {
                // Kinds 5, 7 and 10 all store false, and kinds 6 and 9 store true.
                stateTmp.value = false
                Unit
            }
            6.toByte() ->  {
                stateTmp.value = true
                Unit
            }
            7.toByte() ->  {
                stateTmp.value = false
                Unit
            }
            8.toByte() ->  {
                (stateTmp.value as () -> Any?).invoke()
                Unit
            }
            9.toByte() ->  {
                stateTmp.value = true
                Unit
            }
            10.toByte() ->  {
                stateTmp.value = false
                Unit
            }
            11.toByte() ->  {
                (stateTmp.value as NavController).a()
                Unit
            }
            12.toByte() -> {
                (stateTmp.value as NavController).navigateWithSource(R.id.action_settings_to_purchase, PaymentSourcePath.Settings)
                Unit
            }
            13.toByte() -> {
                // Kind 13 and every unlisted kind return the value cast to Dp.
                stateTmp.value as Dp
            }
            else -> {
                stateTmp.value as Dp
            }
        }
    }
}
