/*
 * Binds the activity_referral_history layout. Under a RelativeLayout root, bind finds a back icon,
 * a RecyclerView, a ProgressBar and a Toolbar. It also finds the view under empty_item and wraps
 * it in DefaultEmptyItemBinding twice, once as loadingBar and once as emptyItem. A TextView under
 * title must also exist but is not kept. Both inflate methods end in bind, and the first missing
 * id stops construction with a NullPointerException naming it.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ActivityReferralHistoryBinding implements ViewBinding {

    @NonNull
    public final ImageView backImage;

    /**
     * RecyclerView from recycler_view_7.
     */
    @NonNull
    public final RecyclerView historyList;

    /**
     * Built from the view under empty_item, the same id later used for emptyItem;
     * DefaultEmptyItemBinding.bind is called once for each of the two fields.
     */
    @NonNull
    public final DefaultEmptyItemBinding loadingBar;

    /**
     * ProgressBar from progress_bar2.
     */
    @NonNull
    public final ProgressBar pager;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final DefaultEmptyItemBinding emptyItem;

    /**
     * The parameter order differs from the field order: loadingBar comes before historyList, and
     * bind passes its arguments in this constructor order.
     */
    public ActivityReferralHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage, @NonNull DefaultEmptyItemBinding loadingBar, @NonNull RecyclerView historyList, @NonNull ProgressBar pager, @NonNull Toolbar toolbar, @NonNull DefaultEmptyItemBinding emptyItem) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.loadingBar = loadingBar;
        this.historyList = historyList;
        this.pager = pager;
        this.toolbar = toolbar;
        this.emptyItem = emptyItem;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReferralHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView below means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_referral_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReferralHistoryBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the shared throw at the end names whichever view came
        // back null.
        int id = R.id.back_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_icon);
        if (imageView != null) {
            id = R.id.empty_item;
            View loadingBarView = ViewBindings.findChildViewById(rootView, R.id.empty_item);
            if (loadingBarView != null) {
                // The view is wrapped as soon as it is found, before the remaining lookups; if a
                // later id is missing, this wrapper is discarded along with the exception.
                DefaultEmptyItemBinding loadingBar = DefaultEmptyItemBinding.bind(loadingBarView);
                id = R.id.recycler_view_7;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_7);
                if (recyclerView != null) {
                    id = R.id.progress_bar2;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar2);
                    if (progressBar != null) {
                        // This id comes from the imported com.garlazo.R class, not a numeric
                        // constant. The TextView it names must exist but is not kept in a field.
                        id = R.id.title;
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title) != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                // The same lookup as the one that produced loadingBar, repeated
                                // against the same rootView and id.
                                id = R.id.empty_item;
                                View emptyItemView = ViewBindings.findChildViewById(rootView, id);
                                if (emptyItemView == null) {
                                  throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.empty_item)));
                                }
                                DefaultEmptyItemBinding emptyItem = DefaultEmptyItemBinding.bind(emptyItemView);

                                // The root must be a RelativeLayout, or this cast throws a
                                // ClassCastException.
                                return new ActivityReferralHistoryBinding((RelativeLayout) rootView, imageView, loadingBar, recyclerView, progressBar, toolbar, emptyItem);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
