/*
 * Binds the collecting-date layout, whose root is a LinearLayout. bind looks up ten children in
 * order, keeps eight of them along with the root, and throws a NullPointerException naming the
 * first id it could not find. inflate creates the tree from activity_add_collecting_date and
 * passes it to bind, and getRoot returns the stored root.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Field order differs from the constructor's parameter order. The constructor assigns by name, so
 * only the argument order in bind has to match its parameters.
 */
public final class ActivityAddCollectingDateBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final RecyclerView dateList;
    public final ImageView icon;
    public final ProgressBar loadingBar;
    public final LinearLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final LinearLayout bottomContainer;

    /**
     * titleText and subtitleText are adjacent TextView parameters, so swapping them in a call
     * compiles and binds each to the other's view.
     */
    public ActivityAddCollectingDateBinding(LinearLayout rootView, ImageView icon, ConstraintLayout container, RecyclerView dateList, ProgressBar loadingBar, TextView titleText, TextView subtitleText, Toolbar toolbar, LinearLayout bottomContainer) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.dateList = dateList;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.bottomContainer = bottomContainer;
    }

    @NonNull
    public static ActivityAddCollectingDateBinding bind(@NonNull View view) {
        int id = R.id.back_icon;
        // The icon field is filled from the back_icon id.
        ImageView icon = (ImageView)ViewBindings.findChildViewById(view, R.id.back_icon);
        if(icon != null) {
            id = R.id.container_2;
            ConstraintLayout container = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.container_2);
            if(container != null) {
                id = R.id.date_list;
                RecyclerView dateList = (RecyclerView)ViewBindings.findChildViewById(view, R.id.date_list);
                if(dateList != null) {
                    id = R.id.loading_bar_2;
                    ProgressBar loadingBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.loading_bar_2);
                    if(loadingBar != null) {
                        id = R.id.text_view3_5;
                        // The view at text_view3_5 is cast to ImageView and only checked for
                        // presence; a text view at that id would fail the cast.
                        if(((ImageView)ViewBindings.findChildViewById(view, R.id.text_view3_5)) != null) {
                            id = R.id.title_text_17;
                            TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.title_text_17);
                            if(titleText != null) {
                                id = R.id.subtitle_text_3;
                                TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, R.id.subtitle_text_3);
                                if(subtitleText != null) {
                                    // This lookup runs without setting id first, so id still holds
                                    // subtitle_text_3's id here; the else branch below corrects it
                                    // before the throw.
                                    if(((TextView)ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if(toolbar != null) {
                                            id = R.id.bottom_container;
                                            // The generic lookup infers LinearLayout from the
                                            // assignment, so no explicit cast is needed.
                                            LinearLayout bottomContainer = ViewBindings.findChildViewById(view, R.id.bottom_container);
                                            if(bottomContainer != null) {
                                                return new ActivityAddCollectingDateBinding(((LinearLayout)view), icon, container, dateList, loadingBar, titleText, subtitleText, toolbar, bottomContainer);
                                            }
                                        }
                                    }
                                    else {
                                        // Without this assignment, a missing title would be
                                        // reported as subtitle_text_3.
                                        id = R.id.title;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for every failed lookup. For example, with date_list absent, id was set to
        // R.id.date_list just before the failed call, so the message names date_list.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static ActivityAddCollectingDateBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAddCollectingDateBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCollectingDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the root is attached by hand below, and bind gets
        // the root rather than the parent.
        View root = inflater.inflate(R.layout.activity_add_collecting_date, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed check leaves the root already inside parent.
        return ActivityAddCollectingDateBinding.bind(root);
    }

    @Override  // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
