/*
 * A card view that inflates its own child layout into itself and exposes a title and an image as
 * simple properties backed by the bound views. The three-argument constructor reads an optional
 * title and image from the XML attributes and pushes them through the same setters that callers
 * use, so a card set up in XML and one set up in code end up in the same state.
 */
package io.zalritec.stashapp.ui.home.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import io.zalritec.stashapp.R;
import io.zalritec.stashapp.databinding.HomeCardBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * custom view that shows and manages home card state
 */
public final class HomeCardView extends MaterialCardView {

    /**
     * Holds the inflated child views. It is created once in the constructor and read by every
     * getter and setter below.
     */
    private final HomeCardBinding binding;

    public HomeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this card as the parent attaches the children directly to the card, so
        // this must happen before the setters below touch the bound views.
        HomeCardBinding inflatedBinding = HomeCardBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "ViewHomeCardBinding.infl…ater.from(context), this)");
        binding = inflatedBinding;
        // A null context skips attribute reading entirely, so neither setter is called from here.
        TypedArray attributes = context != null ? context.obtainStyledAttributes(attrs, R.styleable.HomeCardView) : null;
        if (attributes != null) {
            // styleable indices: 1 = title, 0 = image
            setTitle(attributes.getString(1));
            setImageDrawable(attributes.getDrawable(0));
        }
        // Recycling hands the TypedArray back to the system. It happens only after both values
        // have been read from it.
        if (attributes != null) {
            attributes.recycle();
        }
    }

    public HomeCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeCardView() {
        this(null, null, 0);
    }

    public final Drawable getImageDrawable() {
        ImageView imgMain = binding.imgMain;
        Intrinsics.checkNotNullExpressionValue(imgMain, "binding.imgMain");
        return imgMain.getDrawable();
    }

    public final String getTitle() {
        AppCompatTextView textTitle = binding.textTitle;
        Intrinsics.checkNotNullExpressionValue(textTitle, "binding.textTitle");
        // Returns the displayed text as a plain String, so any styling spans on the view's text
        // are lost.
        return textTitle.getText().toString();
    }

    public final void setImageDrawable(Drawable drawable) {
        binding.imgMain.setImageDrawable(drawable);
    }

    public final void setTitle(String string) {
        TextView textTitle = binding.textTitle;
        Intrinsics.checkNotNullExpressionValue(textTitle, "binding.textTitle");
        textTitle.setText(string);
    }
}
