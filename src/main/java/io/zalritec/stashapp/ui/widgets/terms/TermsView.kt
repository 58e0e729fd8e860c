/*
 * Groups three clickable views, for the terms, the policy and the subscription terms, and forwards
 * each click to its own stored callback. The click handlers are attached in onFinishInflate and
 * look up the current callback each time a click happens. This means a callback may be set before
 * or after inflation, and setting it to null makes that click do nothing.
 */
package io.zalritec.stashapp.ui.widgets.terms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import io.zalritec.stashapp.databinding.ViewTermsBinding

class TermsView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding = ViewTermsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until a setter is called; a null callback means the click is ignored.
     */
    private var onTermsClickListener: (() -> Unit)? = null
    private var onPolicyClickListener: (() -> Unit)? = null
    private var onSubscriptionTermsClickListener: (() -> Unit)? = null

    /**
     * onFinishInflate runs when the view is inflated from a layout, so clicks are forwarded only
     * for instances created that way.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        with(binding) {
            terms.setOnClickListener { onTermsClickListener?.invoke() }
            policy.setOnClickListener { onPolicyClickListener?.invoke() }
            subscription.setOnClickListener { onSubscriptionTermsClickListener?.invoke() }
        }
    }

    fun getOnTermsClickListener(): (() -> Unit)? = onTermsClickListener

    fun getOnPolicyClickListener(): (() -> Unit)? = onPolicyClickListener

    fun getOnSubscriptionTermsClickListener(): (() -> Unit)? = onSubscriptionTermsClickListener

    /**
     * Replaces the callback that will run on the next terms click; there is no need to attach it
     * again.
     */
    fun setOnTermsClickListener(listener: (() -> Unit)?) {
        this.onTermsClickListener = listener
    }

    fun setOnPolicyClickListener(listener: (() -> Unit)?) {
        this.onPolicyClickListener = listener
    }

    fun setOnSubscriptionTermsClickListener(listener: (() -> Unit)?) {
        this.onSubscriptionTermsClickListener = listener
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
