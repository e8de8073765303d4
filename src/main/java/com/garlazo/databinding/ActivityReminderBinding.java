/*
 * Binds the activity_reminder layout, whose CoordinatorLayout root holds an app bar, a title
 * section wrapped as LayoutActivityTitleBinding, a top icon, a TabLayout and a ViewPager2. bind
 * requires all of them; the app bar is checked but not kept. bind does not connect the tabs to the
 * pager, so any linking between them happens elsewhere.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityReminderBinding implements ViewBinding {

    /**
     * ImageView from top_icon.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Wraps the view under title_layout.
     */
    @NonNull
    public final LayoutActivityTitleBinding titleLayout;

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The parameter order differs from the field declarations; bind passes the root, titleLayout,
     * the icon, the tabs and the pager in this order.
     */
    public ActivityReminderBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutActivityTitleBinding titleLayout, @NonNull ImageView iconImage, @NonNull TabLayout tabLayout, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.iconImage = iconImage;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added with addView, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReminderBinding bind(@NonNull View rootView) {
        int id = R.id.app_bar;
        // The AppBarLayout under app_bar is required but not stored.
        if ((AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar) != null) {
            // The cast runs once app_bar is found and before the other lookups. A root of the
            // wrong type therefore fails with a ClassCastException before any missing-id error for
            // title_layout or later views.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = R.id.title_layout;
            View layoutActivityTitleView = ViewBindings.findChildViewById(rootView, R.id.title_layout);
            if (layoutActivityTitleView != null) {
                // Bound right away; the later lookups can still fail, and this binding is then
                // discarded.
                LayoutActivityTitleBinding titleLayout = LayoutActivityTitleBinding.bind(layoutActivityTitleView);
                id = R.id.top_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.top_icon);
                if (imageView != null) {
                    id = R.id.tab_layout_6;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout_6);
                    if (tabLayout != null) {
                        // The ViewPager2 under view_pager2 is the last required view; only when it
                        // is found is a binding returned.
                        id = R.id.view_pager2;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager2);
                        if (viewPager2 != null) {
                            return new ActivityReminderBinding(coordinatorLayout, titleLayout, imageView, tabLayout, viewPager2);
                        }
                    }
                }
            }
        }
        // id holds the first lookup that returned null. For example, it is R.id.tab_layout_6 when
        // everything up to top_icon was found but the tabs were not.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
