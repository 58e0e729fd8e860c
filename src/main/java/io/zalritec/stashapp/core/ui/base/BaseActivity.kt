/*
 * Activity base that builds a view binding from createBinding, sets it as content with
 * edge-to-edge enabled, and sends the launch intent and every later intent to onIntent. Window
 * insets reach onApplyInsets through InsetsUtils.
 */
package io.zalritec.stashapp.core.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import io.zalritec.stashapp.core.utils.InsetsUtils

abstract class BaseActivity<VB: ViewBinding> : AppCompatActivity() {

    abstract fun createBinding(): VB

    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // binding is lateinit, so reading it before this assignment throws.
        binding = createBinding()
        setContentView(binding.root)
        // onIntent runs before the insets listener is attached, so overrides cannot rely on
        // onApplyInsets having run yet.
        onIntent(intent)
        // System bars and IME
        InsetsUtils.setInsetsListeners(binding.root, 527) { l, t, r, b ->
            onApplyInsets(l, t, r, b)
        }
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onIntent(intent)
    }

    protected open fun onApplyInsets(left: Int, top: Int, right: Int, bottom: Int) {
        // Default implementation is empty
    }

    protected open fun onIntent(intent: Intent) {
        // Default implementation is empty
    }

    companion object {
        const val NO_FLAGS = 0b00
    }
}
