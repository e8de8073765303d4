/*
 * Wraps the inflated leaderboard layout and gives typed access to its RelativeLayout root and to
 * thirteen child views or bindings. These include a nested DefaultEmptyItemBinding for the
 * included empty-state view. The inflate overloads inflate R.layout.activity_leaderboard and hand
 * the root to bind. bind looks up every required id in a fixed order and constructs the object
 * only when all are found. Several app bar, coordinator and text views are required by bind but
 * not exposed, so a layout change that drops any of them breaks binding even though no field
 * refers to them.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlazo.R;

public final class ActivityLeaderboardBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Set from the view with id R.id.back_icon.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Set from the view with id R.id.banner_title.
     */
    @NonNull
    public final TextView textView;

    /**
     * A nested binding wrapping the view with id R.id.empty_item; its own children are resolved by
     * DefaultEmptyItemBinding.bind.
     */
    @NonNull
    public final DefaultEmptyItemBinding emptyItem;

    /**
     * Set from R.id.recycler_view_8.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Set from R.id.linear_layout_18; linearLayout2 comes from R.id.linear_layout2, and
     * R.id.linear_layout_20 is checked but not stored.
     */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Set from R.id.progress_bar_6, while progressBar2 comes from R.id.progress_bar2.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Set from R.id.text_view2_3, and textView3 from R.id.text_view3_3.
     */
    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView rankItemTV;

    @NonNull
    public final TextView pointItemTV;

    /**
     * Parameters follow the same order as the field declarations, and bind passes its arguments in
     * that order.
     */
    public ActivityLeaderboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView textView, @NonNull DefaultEmptyItemBinding emptyItem,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout,
            @NonNull ProgressBar progressBar, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull ProgressBar progressBar2, @NonNull LinearLayout linearLayout2, @NonNull Toolbar toolbar, @NonNull TextView rankItemTV, @NonNull TextView pointItemTV) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.emptyItem = emptyItem;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.progressBar2 = progressBar2;
        this.linearLayout2 = linearLayout2;
        this.toolbar = toolbar;
        this.rankItemTV = rankItemTV;
        this.pointItemTV = pointItemTV;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A missing id breaks out of this labelled block with id still set to it, so only the
        // first absent view is reported. For example, if coordinator_layout is missing, the four
        // earlier lookups succeed and the error names R.id.coordinator_layout.
        missingId: {
            id = R.id.app_bar;
            // The app bar containers are checked only for presence and are not kept.
            if ((AppBarLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.app_bar_layout_2;
            if ((AppBarLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.back_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_layout;
            if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            if ((CoordinatorLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.banner_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.empty_item;
            // The included layout is found as a plain View first, so a missing include is reported
            // through id like any other view.
            View emptyItemView = ViewBindings.findChildViewById(rootView, id);
            if (emptyItemView == null) {
                break missingId;
            }
            // Runs only after the include has been found, so DefaultEmptyItemBinding.bind never
            // gets a null view from here.
            DefaultEmptyItemBinding emptyItem = DefaultEmptyItemBinding.bind(emptyItemView);

            id = R.id.recycler_view_8;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.linear_layout_18;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar_6;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.linear_layout_20;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view2_3;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Required but not stored; the same holds for bottom_text_2 and title below.
            id = R.id.situation_text;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view3_3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.bottom_text_2;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.progress_bar2;
            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.title;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.linear_layout2;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.rank_item_tv;
            // No cast is written here; findChildViewById is generic, and its return type is
            // inferred from the TextView variable.
            TextView rankItemTV = ViewBindings.findChildViewById(rootView, id);
            if (rankItemTV == null) {
              break missingId;
            }

            id = R.id.point_item_tv;
            TextView pointItemTV = ViewBindings.findChildViewById(rootView, id);
            if (pointItemTV == null) {
              break missingId;
            }

            // The root is cast to RelativeLayout only after every lookup succeeds, so a root of
            // another type fails with ClassCastException, not the missing-view exception.
            return new ActivityLeaderboardBinding((RelativeLayout) rootView, imageView, textView, emptyItem, recyclerView, linearLayout, progressBar, textView2, textView3, progressBar2, linearLayout2, toolbar, rankItemTV, pointItemTV);
        }
        // The message uses the id's resource name in "package:type/entry" form rather than its
        // integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving parent without attaching lets the inflater derive layout params from it while
        // still returning the inflated root itself.
        View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
