/*
 * Fills a collection card from a CustomCollection in a single setUpData call: icon, cover image,
 * name and description. The icon comes from the collection itself, given the black_firm color
 * resolved through the view's context, while the cover is fetched by Coil from the collection's
 * URL.
 */
package io.zalritec.stashapp.ui.widgets.public_collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import coil.Coil;

import collection.CustomCollection;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.PublicCollectionViewBinding;

import extensions.ContextExtensions;

import io.zalritec.games.tracker.stashapp.R;

import request.ImageRequest;

public final class PublicCollectionView extends ConstraintLayout {

    private final PublicCollectionViewBinding binding;

    public PublicCollectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublicCollectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        PublicCollectionViewBinding inflate = PublicCollectionViewBinding.inflate(LayoutInflater.from(context), this);
        binding = inflate;
    }

    public final void setUpData(CustomCollection customCollection) {
        AppCompatImageView imageView = binding.ivIcon;
        Context context = getContext();
        imageView.setImageDrawable(customCollection.getIcon(ContextExtensions.getColorCompat(context, R.color.black_firm)));
        ShapeableImageView ivCover = binding.ivCover;
        String coverUrl = customCollection.getCoverUrl();
        // enqueue returns at once and Coil sets the image on ivCover when the load finishes, so
        // the cover can appear after the name and description are already shown.
        Coil.imageLoader(ivCover.getContext()).enqueue(new ImageRequest.Builder(ivCover.getContext()).data(coverUrl).target(ivCover).build());
        binding.tvName.setText(customCollection.getName());
        binding.tvDescription.setText(customCollection.getDescription());
    }
}
