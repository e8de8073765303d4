package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.error_view.BukuErrorView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for activity_train_ticket_details (train ticket details: title bar, expiry timer,
 * passenger list, error view, progress bar and the action button), written like the generated
 * bindings beside it because the first commit did not hold it.
 */
public final class ActivityTrainTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final BukuErrorView errorView;

  @NonNull
  public final RecyclerView passengerList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutPpobTimerBinding timerLayout;

  @NonNull
  public final LayoutActivityTitleBinding titleLayout;

  private ActivityTrainTicketDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton actionButton,
      @NonNull BukuErrorView errorView,
      @NonNull RecyclerView passengerList,
      @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView,
      @NonNull LayoutPpobTimerBinding timerLayout,
      @NonNull LayoutActivityTitleBinding titleLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.errorView = errorView;
    this.passengerList = passengerList;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.timerLayout = timerLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainTicketDetailsBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.action_button;
    MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
    if (actionButton != null) {
      id = R.id.error_view;
      BukuErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView != null) {
        id = R.id.passenger_list;
        RecyclerView passengerList = ViewBindings.findChildViewById(rootView, id);
        if (passengerList != null) {
          id = R.id.progress_bar;
          ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
          if (progressBar != null) {
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView != null) {
              id = R.id.timer_layout;
              View timerLayout = ViewBindings.findChildViewById(rootView, id);
              if (timerLayout != null) {
                LayoutPpobTimerBinding binding_timerLayout = LayoutPpobTimerBinding.bind(timerLayout);
                id = R.id.title_layout;
                View titleLayout = ViewBindings.findChildViewById(rootView, id);
                if (titleLayout != null) {
                  LayoutActivityTitleBinding binding_titleLayout = LayoutActivityTitleBinding.bind(titleLayout);
                  return new ActivityTrainTicketDetailsBinding((FrameLayout) rootView, actionButton, errorView, passengerList, progressBar, scrollView, binding_timerLayout, binding_titleLayout);
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
