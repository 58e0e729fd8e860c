/*
 * Shows a centred, vertical placeholder with an emoji image, a title, a description, an optional
 * random quote and an optional action button. The constructor reads these values from XML
 * attributes and assigns them through the public properties. Their setters write straight into the
 * inflated views, so code and layout XML configure the view the same way.
 */
package io.zalritec.stashapp.ui.widgets.empty_view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import io.zalritec.stashapp.R
import io.zalritec.stashapp.databinding.ViewEmptyBinding
import io.zalritec.stashapp.utils.QuotesUtil

class EmptyView : LinearLayout {

    private val binding: ViewEmptyBinding

    /**
     * binding must be bound before the attribute reads below, because every property setter they
     * trigger writes into a binding view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.view_empty, this)
        binding = ViewEmptyBinding.bind(this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL;
        // Unset attributes give null texts, a null drawable and false flags, so the quote and
        // action views start hidden.
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.attrIdsFirst, 0, 0
        )
        try {
            title = a.getString(R.styleable.attrIdsFirst_empty_title)
            description = a.getString(R.styleable.attrIdsFirst_empty_description)
            imageEmoji = a.getDrawable(R.styleable.attrIdsFirst_empty_emoji)
            quoteEnable = a.getBoolean(R.styleable.attrIdsFirst_quote_enable, false)
            actionEnable = a.getBoolean(R.styleable.attrIdsFirst_action_enable, false)
            actionText = a.getString(R.styleable.attrIdsFirst_empty_action)
        } finally {
            // Recycled in finally so the typed array is returned even if a read throws.
            a.recycle()
        }
    }

    var title: CharSequence?
        get() = binding.titleView.text
        set(value) {
            binding.titleView.text = value
        }

    var description: CharSequence?
        get() = binding.descriptionView.text
        set(value) {
            binding.descriptionView.text = value
        }

    var actionText: CharSequence?
        get() = binding.actionView.text
        set(value) {
            binding.actionView.text = value
        }

    var imageEmoji: Drawable?
        get() = binding.imageView.drawable
        set(value) {
            binding.imageView.setImageDrawable(value)
        }

    /**
     * Setting true shows both quote views and fills them with a new random quote; false hides them
     * but keeps their text.
     */
    var quoteEnable: Boolean = false
        set(value) {
            binding.quote.visibility = if (value) View.VISIBLE else View.GONE
            binding.quoteAuthor.visibility = if (value) View.VISIBLE else View.GONE
            if (value) showQuote()
            field = value
        }

    var actionEnable: Boolean = false
        set(value) {
            binding.actionView.visibility = if (value) View.VISIBLE else View.GONE
            binding.actionView.visibility = if (value) View.VISIBLE else View.GONE
            if (value) showQuote()
            field = value
        }

    /**
     * Picks a new quote on each call and wraps its text in quote marks, so the text Stay curious
     * is shown as "Stay curious" with the author below it.
     */
    fun showQuote() {
        val quote = QuotesUtil.getRandomQuote()
        binding.quote.text = "\"${quote.quote}\""
        binding.quoteAuthor.text = quote.author
    }

    fun setOnActionClickListener(listener: OnClickListener) {
        binding.actionView.setOnClickListener(listener)
    }

}
