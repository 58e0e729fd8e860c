/*
 * Shows an optional icon, title, subtitle and trailing arrow, configured from XML attributes in
 * two steps. The constructor only records the resource ids and the arrow flag, and onFinishInflate
 * applies them to the bound views. Both title setters and the subtitle setter hide their text view
 * when given nothing, so unset attributes collapse the row instead of leaving blank space.
 */
package io.zalritec.stashapp.ui.widgets.itemviews;

import attrs.Styleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import databinding.InfoItemViewBinding;

public final class InfoItemView extends ConstraintLayout {

    private final InfoItemViewBinding binding;

    private int titleResId;

    private int subtitleResId;

    private int iconResId;

    /**
     * Defaults to true so the arrow shows unless the attribute turns it off.
     */
    private boolean showArrow = true;

    public InfoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        InfoItemViewBinding inflate = InfoItemViewBinding.inflate(LayoutInflater.from(context), this);
        binding = inflate;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.InfoItemView);
        try {
            // Each missing id falls back to 0, which the int setters treat as "hide this view".
            titleResId = typedArray.getResourceId(3, 0);
            subtitleResId = typedArray.getResourceId(2, 0);
            iconResId = typedArray.getResourceId(0, 0);
            showArrow = typedArray.getBoolean(1, true);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Android calls this after inflating the view from XML, so the stored attributes reach the
     * views only on that path; a view built in code has to call the setters itself.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setTitle(titleResId);
        setSubtitle(subtitleResId);
        binding.imageIcon.setImageResource(iconResId);
        binding.imageArrow.setVisibility(showArrow ? VISIBLE : GONE);
    }

    public final void setTitle(String title) {
        MaterialTextView materialTextView = binding.tvTitle;
        // A null title hides the view; an empty string keeps it visible with no text.
        materialTextView.setVisibility(title != null ? VISIBLE : GONE);
        materialTextView.setText(title);
    }

    public final void setTitle(@StringRes int stringRes) {
        MaterialTextView materialTextView = binding.tvTitle;
        // 0 means no resource, e.g. an absent title attribute, so the view is hidden rather than
        // given text.
        if (stringRes == 0) {
            materialTextView.setVisibility(GONE);
        } else {
            materialTextView.setVisibility(VISIBLE);
            materialTextView.setText(stringRes);
        }
    }

    public final void setSubtitle(@StringRes int stringRes) {
        AppCompatTextView appCompatTextView = binding.tvSubtitle;
        if (stringRes == 0) {
            appCompatTextView.setVisibility(GONE);
        } else {
            appCompatTextView.setVisibility(VISIBLE);
            appCompatTextView.setText(stringRes);
        }
    }
}
