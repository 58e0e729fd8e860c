/*
 * Presents a horizontal strip of rating values backed by a RecyclerView and a RateAdapter, with a
 * label or placeholder for the chosen value. The adapter and layout manager are lazy values built
 * by the two factories, and the constructor wires them, a spacing decoration and a scroll listener
 * into the RecyclerView. Selection flows two ways: the adapter's rating callback updates the label
 * through updateRatingViews, and the scroll listener pushes a position into the adapter after
 * scrolling. setCurrentRating also moves the adapter's selection, by the value's index.
 */
package io.zalritec.stashapp.ui.widgets.rate;

import adapter.RateAdapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.Lazy;
import core.LazyKt;
import core.Unit;

import databinding.RateViewBinding;

import functions.Function1;

import internal.Lambda;

import io.zalritec.games.tracker.stashapp.R;

import rating.RatingValue;

public final class RateView extends LinearLayout {

    private final RateViewBinding binding;

    private final Lazy adapterLazy;

    private final Lazy layoutManagerLazy;

    private final RatingScrollListener scrollListener;

    public RateView(@Nullable Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RateView() {
        this(null, null);
    }

    public RateView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);
        layoutManagerLazy = LazyKt.lazy(new LayoutManagerFactory(context));

        // Created before the binding exists but attached to the RecyclerView only at the end of
        // setup.
        scrollListener = new RatingScrollListener(this);

        RateViewBinding inflate = RateViewBinding.inflate(LayoutInflater.from(context), this);
        binding = inflate;

        // The callback is registered before the adapter is attached, so selections the adapter
        // reports reach the label.
        getAdapter().setOnRatingSelected(new RatingSelectionListener());

        Resources resources = context != null ? context.getResources() : null;
        // With a null context there are no resources, space stays null and the decoration below is
        // skipped.
        Number space = resources != null ? Integer.valueOf(resources.getDimensionPixelOffset(R.dimen.space_8)) : null;
        binding.recyclerView.setLayoutManager(getLayoutManager());
        if (space != null) {
            binding.recyclerView.h(new SpacingDecoration(space.intValue()));
        }
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(getAdapter());
        binding.recyclerView.l(scrollListener);

        // Shows the label or placeholder for whatever rating the adapter starts with.
        updateRatingViews(getCurrentRating());
    }

    public final RatingValue getCurrentRating() {
        return getAdapter().getSelectedRating();
    }

    /**
     * Maps the enum value to its index in declaration order, e.g. the third constant gives 2; a
     * null or unmatched value leaves i2 at -1, which is passed to the adapter unchanged.
     */
    public final void setCurrentRating(RatingValue rating) {
        RatingValue[] values = RatingValue.values();
        int length = values.length;
        int i = 0;
        int i2 = -1;
        while (true) {
            if (i >= length) {
                break;
            }
            if (values[i] == rating) {
                i2 = i;
                break;
            }
            i++;
        }
        getAdapter().setSelectedPosition(i2);
    }

    private final void updateRatingViews(RatingValue rating) {
        RateViewBinding rateBinding = binding;
        // A value without a label shows the placeholder; otherwise the label text replaces it.
        if (rating.getLabel() == null) {
            rateBinding.placeholder.setVisibility(VISIBLE);
            rateBinding.tvRating.setVisibility(GONE);
        } else {
            rateBinding.placeholder.setVisibility(GONE);
            rateBinding.tvRating.setVisibility(VISIBLE);
            rateBinding.tvRating.setText(rating.getLabel());
        }
    }

    private final RateAdapter getAdapter() {
        return (RateAdapter)adapterLazy.getValue();
    }

    private final LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager)layoutManagerLazy.getValue();
    }

    private final class RatingSelectionListener extends Lambda implements Function1<RatingValue, Unit> {
        RatingSelectionListener() {
            super(1);
        }

        @Override
        public Unit invoke(RatingValue ratingValue) {
            onRatingSelected(ratingValue);
            return Unit.INSTANCE;
        }

        private void onRatingSelected(RatingValue ratingValue) {
            RateView.this.updateRatingViews(ratingValue);
        }
    }

    private static final class RatingScrollListener extends RecyclerView.OnScrollListener {
        private final RateView view;
        private int lastPosition;

        RatingScrollListener(RateView view) {
            this.view = view;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Posting defers the read until after the current scroll callback, then syncs against
            // this listener's own state.
            recyclerView.post(() -> syncRatingPosition(view, this));
        }

        /**
         * Static helper taking the view and listener explicitly. It calls setSelectedPosition only
         * when the int from V1 differs from lastPosition, which starts at 0, so repeated scroll
         * events at one position cause a single update and an initial 0 causes none.
         */
        private static final void syncRatingPosition(RateView rateView, RateView.RatingScrollListener listener) {
            int currentPosition = rateView.getLayoutManager().V1();
            if (listener.lastPosition != currentPosition) {
                rateView.getAdapter().setSelectedPosition(currentPosition);
                listener.lastPosition = currentPosition;
            }
        }
    }

    private static final class SpacingDecoration extends RecyclerView.ItemDecoration {
        private final int spacing;

        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the right edge gets the gap, so every item, the last included, is followed by
            // spacing pixels and none precede the first.
            outRect.right = spacing;
        }
    }
}
