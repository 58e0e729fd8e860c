// Stand-in for AndroidViewBinding of compose ui-viewbinding (androidx.compose.ui:ui-viewbinding),
// which no registry here serves: inflates the binding inside an AndroidView.
@file:JvmName("AndroidViewBindingKt")

package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/**
 * The binding is inflated into a FrameLayout that keeps it as its tag, so update and onRelease get
 * the binding that factory made.
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    onRelease: T.() -> Unit = {},
    update: T.() -> Unit = {},
) {
    AndroidView(
        factory = { context ->
            FrameLayout(context).apply {
                val binding = factory(LayoutInflater.from(context), this, false)
                addView(binding.root)
                tag = binding
            }
        },
        modifier = modifier,
        onRelease = { container -> @Suppress("UNCHECKED_CAST") (container.tag as T).onRelease() },
        update = { container -> @Suppress("UNCHECKED_CAST") (container.tag as T).update() },
    )
}
