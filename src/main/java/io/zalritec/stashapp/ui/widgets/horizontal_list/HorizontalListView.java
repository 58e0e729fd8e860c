/*
 * Builds a titled, horizontally scrolling list from an inflated binding. The constructor gives the
 * RecyclerView a horizontal LinearLayoutManager and a spacing decoration, then copies the styled
 * XML attributes into the title, title appearance, empty text and action setters. Callers then
 * supply the adapter, switch between the list and the empty message with setEmptyState, and hook
 * the action text with setAdditionalActionListener. The setters write straight into the bound
 * views, so the text getters read back whatever those views currently hold.
 */
package io.zalritec.stashapp.ui.widgets.horizontal_list;

import attrs.Styleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.StyleRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.Unit;

import databinding.HorizontalListViewBinding;

import decoration.SpaceItemDecoration;

import functions.Function1;

import io.zalritec.games.tracker.stashapp.R;

public final class HorizontalListView extends ConstraintLayout {

    private final HorizontalListViewBinding binding;

    private int titleAppearance;

    public HorizontalListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        HorizontalListViewBinding inflate = HorizontalListViewBinding.inflate(LayoutInflater.from(context), this);
        binding = inflate;

        // Gap in pixels between items, resolved once from the space_8 dimension and handed to the
        // decoration below.
        int space = getResources().getDimensionPixelOffset(R.dimen.space_8);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(space));

        // The indices below are positions in the Styleable.HorizontalListView array, each paired
        // with the setter that consumes it; a missing attribute yields null, 0 or false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.HorizontalListView);
        try {
            setTitle(typedArray.getString(3));
            setTitleAppearance(typedArray.getResourceId(4, 0));
            setEmptyText(typedArray.getString(2));
            setActionEnable(typedArray.getBoolean(0, false));
            setActionText(typedArray.getString(1));
        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters throws.
            typedArray.recycle();
        }
    }

    public final void setAdapter(RecyclerView.Adapter<?> adapter) {
        binding.recyclerView.setAdapter(adapter);
    }

    public final void setAdditionalActionListener(Function1<? super View, Unit> listener) {
        // The listener receives this whole list view rather than the clicked action view v, and
        // its Unit result is discarded.
        binding.tvAction.setOnClickListener(v -> listener.invoke(this));
    }

    /**
     * The two views are mutually exclusive: true hides the list and shows the empty text, false
     * does the reverse.
     */
    public final void setEmptyState(boolean isEmpty) {
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.textEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    public final String getTitle() {
        return binding.tvTitle.getText().toString();
    }

    public final void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    @StyleRes
    public final int getTitleAppearance() {
        return titleAppearance;
    }

    public final void setTitleAppearance(@StyleRes int appearance) {
        // Kept in a field because the getter returns this value; when the attribute is absent the
        // constructor passes 0 here.
        titleAppearance = appearance;
        binding.tvTitle.setTextAppearance(appearance);
    }

    public final CharSequence getEmptyText() {
        return binding.textEmpty.getText();
    }

    public final void setEmptyText(CharSequence text) {
        binding.textEmpty.setText(text);
    }

    public final CharSequence getActionText() {
        return binding.tvAction.getText();
    }

    public final void setActionText(CharSequence text) {
        binding.tvAction.setText(text);
    }

    public final void setActionEnable(boolean isEnable) {
        View view = binding.tvAction;
        // Only visibility changes; GONE also removes the action from layout, so it takes no space
        // when disabled.
        view.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }
}
