/*
 * Displays text cut after a set number of characters, followed by a space and a coloured read-more
 * label. setText saves the incoming text, builds the shortened copy through the trimmedText_
 * getter and passes that copy to the superclass. The label, trimLength and readMoreTextColor are
 * read only during setText, so they must be set before the text.
 */
package io.zalritec.stashapp.core.ui.widgets

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView

class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialTextView(context, attrs) {

    private var originalText: CharSequence? = null
    private var trimmedText: CharSequence? = null
    lateinit var readMoreText: CharSequence

    @get:JvmName(name = "getDisplayableText")
    private val displayableText by ::trimmedText

    // Cuts the text after trimLength characters and appends the colored read-more label
    private val trimmedText_: CharSequence?
        get() {
            originalText?.let {
                if(it.length > trimLength && ::readMoreText.isInitialized) {
                    // The kept prefix ends at index trimLength inclusive, so trimLength 10 on a
                    // 15-character text keeps 11 characters, then a space, then the label.
                    val builder = SpannableStringBuilder()
                        .append(SpannableStringBuilder(originalText, 0, trimLength+1))
                        .append(' ')
                        .append(readMoreText)
                    builder.setSpan(
                        ForegroundColorSpan(readMoreTextColor),
                        builder.indexOf(readMoreText.toString()),
                        builder.indexOf(readMoreText.toString()) + readMoreText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    return builder
                }
                else return originalText
            } ?: run {
                return originalText
            }
        }

    var readMoreTextColor: Int = 0

    var trimLength = 0

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Text equal to the copy already shown keeps the saved original instead of being trimmed
        // again.
        if(text != trimmedText) {
            originalText = text
            trimmedText = trimmedText_
        }
        super.setText(displayableText, type)
    }

    companion object
}
