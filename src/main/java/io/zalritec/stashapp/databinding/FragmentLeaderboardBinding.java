/*
 * Holds direct references to the views of the leaderboard screen so callers avoid repeated
 * lookups. bind takes an inflated layout and looks up thirteen child views by resource ID in a
 * fixed order. It passes them to a private constructor, and the resulting object exposes them as
 * final fields and returns the CoordinatorLayout root from getRoot. If any lookup fails, no
 * binding is built and a NullPointerException names the first ID that was not found.
 */
package io.zalritec.stashapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.zalritec.games.tracker.stashapp.R;
import io.zalritec.stashapp.ui.leaderboard.views.TopUserView;

public final class FragmentLeaderboardBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy; unlike the child views below, it is kept private and reached
     * only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final MaterialCardView cardYourScore;

    @NonNull
    public final AppCompatImageView imageAvatar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView textPlaceTitle;

    @NonNull
    public final MaterialTextView textPointsTitle;

    @NonNull
    public final MaterialTextView textYourPlace;

    @NonNull
    public final MaterialTextView textYourPoints;

    /**
     * First, second and third place each get their own TopUserView, held in three separate fields
     * rather than in a list.
     */
    @NonNull
    public final TopUserView viewUserFirst;

    @NonNull
    public final TopUserView viewUserSecond;

    @NonNull
    public final TopUserView viewUserThird;

    private FragmentLeaderboardBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout bottomSheet, @NonNull MaterialCardView cardYourScore,
            @NonNull AppCompatImageView imageAvatar, @NonNull ProgressBar progressBar,
            @NonNull ProgressBar progressBarTop, @NonNull RecyclerView recyclerView,
            @NonNull MaterialTextView textPlaceTitle, @NonNull MaterialTextView textPointsTitle,
            @NonNull MaterialTextView textYourPlace, @NonNull MaterialTextView textYourPoints,
            @NonNull TopUserView viewUserFirst, @NonNull TopUserView viewUserSecond,
            @NonNull TopUserView viewUserThird) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.cardYourScore = cardYourScore;
        this.imageAvatar = imageAvatar;
        this.progressBar = progressBar;
        this.progressBarTop = progressBarTop;
        this.recyclerView = recyclerView;
        this.textPlaceTitle = textPlaceTitle;
        this.textPointsTitle = textPointsTitle;
        this.textYourPlace = textYourPlace;
        this.textYourPoints = textYourPoints;
        this.viewUserFirst = viewUserFirst;
        this.viewUserSecond = viewUserSecond;
        this.viewUserThird = viewUserThird;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each child up beneath rootView rather than in the whole window, so rootView must be
     * the inflated leaderboard layout itself. Before each lookup the ID is stored in id, so when a
     * lookup returns null the break leaves the block with id still naming the missing view. For
     * example, if image_avatar is absent, bottom_sheet and card_your_score are found and the
     * exception reports image_avatar.
     */
    @NonNull
    public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every break skips the constructor call and falls through to the error
        // path below, so reaching the return means all thirteen views were found.
        missingId: {
            id = R.id.bottom_sheet;
            LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.card_your_score;
            MaterialCardView cardYourScore = ViewBindings.findChildViewById(rootView, R.id.card_your_score);
            if (cardYourScore == null) {
                break missingId;
            }

            id = R.id.image_avatar;
            AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, R.id.image_avatar);
            if (imageAvatar == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_top;
            ProgressBar progressBarTop = ViewBindings.findChildViewById(rootView, R.id.progress_bar_top);
            if (progressBarTop == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text_place_title;
            MaterialTextView textPlaceTitle = ViewBindings.findChildViewById(rootView, R.id.text_place_title);
            if (textPlaceTitle == null) {
                break missingId;
            }

            id = R.id.text_points_title;
            MaterialTextView textPointsTitle = ViewBindings.findChildViewById(rootView, R.id.text_points_title);
            if (textPointsTitle == null) {
                break missingId;
            }

            id = R.id.text_your_place;
            MaterialTextView textYourPlace = ViewBindings.findChildViewById(rootView, R.id.text_your_place);
            if (textYourPlace == null) {
                break missingId;
            }

            id = R.id.text_your_points;
            MaterialTextView textYourPoints = ViewBindings.findChildViewById(rootView, R.id.text_your_points);
            if (textYourPoints == null) {
                break missingId;
            }

            id = R.id.view_user_first;
            TopUserView viewUserFirst = ViewBindings.findChildViewById(rootView, R.id.view_user_first);
            if (viewUserFirst == null) {
                break missingId;
            }

            id = R.id.view_user_second;
            TopUserView viewUserSecond = ViewBindings.findChildViewById(rootView, R.id.view_user_second);
            if (viewUserSecond == null) {
                break missingId;
            }

            id = R.id.view_user_third;
            TopUserView viewUserThird = ViewBindings.findChildViewById(rootView, R.id.view_user_third);
            if (viewUserThird == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CoordinatorLayout; any other root type
            // fails here with a ClassCastException even after every child was found.
            return new FragmentLeaderboardBinding((CoordinatorLayout) rootView, bottomSheet,
                    cardYourScore, imageAvatar, progressBar, progressBarTop, recyclerView,
                    textPlaceTitle, textPointsTitle, textYourPlace, textYourPoints, viewUserFirst,
                    viewUserSecond, viewUserThird);
        }
        // Turns the numeric ID into its resource name so the message is readable; this line is
        // only reached through a break, so id is the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
