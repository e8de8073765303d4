/*
 * Binds the activity_train_ticket_details layout. inflate builds the view tree, and bind finds
 * seventeen required children, two of them included layouts wrapped in their own bindings, before
 * building the object with the root cast to FrameLayout. The nested if chain reaches the
 * constructor only when each lookup succeeds in turn; any miss falls out of all the blocks to the
 * shared error at the end. Because id is overwritten before each search, the error names the first
 * absent id.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.payments.compoundviews.BillDetailExpandableView;
import com.garlazo.ui_component.component.error_view.BukuErrorView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for activity_train_ticket_details (train ticket details: title bar, expiry timer,
 * passenger list, error view, progress bar and the action button), written like the generated
 * bindings beside it because the first commit did not hold it.
 */
public final class ActivityTrainTicketDetailsBinding implements ViewBinding {
  /**
   * Kept private, unlike the other fields, so getRoot is the only way to reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final BukuErrorView errorView;

  /**
   * passengerList and recyclerView are two distinct RecyclerViews found under the ids
   * passenger_list and recycler_view, and both are required.
   */
  @NonNull
  public final RecyclerView passengerList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a nested binding, not a view: bind wraps the included timer_layout view in
   * LayoutPpobTimerBinding, so its children are reached through this field.
   */
  @NonNull
  public final LayoutPpobTimerBinding timerLayout;

  /**
   * Built the same way, from the title_layout view passed to LayoutActivityTitleBinding.bind.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView routeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BillDetailExpandableView billDetailView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind, with every argument already found. Many parameters share a type, so the
   * argument order in that call must follow this list exactly.
   */
  private ActivityTrainTicketDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton actionButton,
      @NonNull BukuErrorView errorView,
      @NonNull RecyclerView passengerList,
      @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView,
      @NonNull LayoutPpobTimerBinding timerLayout,
      @NonNull LayoutActivityTitleBinding titleLayout, @NonNull ImageView imageView, @NonNull TextView detailText, @NonNull TextView routeText, @NonNull TextView dateText, @NonNull TextView statusText, @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView titleText, @NonNull BillDetailExpandableView billDetailView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.errorView = errorView;
    this.passengerList = passengerList;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.timerLayout = timerLayout;
    this.titleLayout = titleLayout;
    this.imageView = imageView;
    this.detailText = detailText;
    this.routeText = routeText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.billDetailView = billDetailView;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the narrower FrameLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the
   * caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityTrainTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityTrainTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_train_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainTicketDetailsBinding bind(@NonNull View rootView) {
    // Nested ifs take the place of a labeled block: each found view opens the next lookup, and a
    // null anywhere skips every remaining block.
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
              // The include is fetched as a plain View and handed to the nested binding's bind.
              // Whatever that bind requires of the included layout is therefore required here as
              // well.
              View timerLayout = ViewBindings.findChildViewById(rootView, id);
              if (timerLayout != null) {
                LayoutPpobTimerBinding binding_timerLayout = LayoutPpobTimerBinding.bind(timerLayout);
                id = R.id.title_layout;
                View titleLayout = ViewBindings.findChildViewById(rootView, id);
                if (titleLayout != null) {
                  LayoutActivityTitleBinding binding_titleLayout = LayoutActivityTitleBinding.bind(titleLayout);
                  id = R.id.image_view;
                  // From here on the results carry explicit casts. The effect is the same as the
                  // inferred cast above: a view of another class throws ClassCastException.
                  ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                  if (imageView != null) {
                      id = R.id.detail_text;
                      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (detailText != null) {
                          id = R.id.route_text;
                          TextView routeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                          if (routeText != null) {
                              id = R.id.date_text;
                              TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                              if (dateText != null) {
                                  id = R.id.status_text;
                                  TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                  if (statusText != null) {
                                      id = R.id.subtitle_text;
                                      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                      if (subtitleText != null) {
                                          id = R.id.price_text;
                                          TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                          if (priceText != null) {
                                              id = R.id.title_text;
                                              TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                              if (titleText != null) {
                                                  id = R.id.bill_detail_view;
                                                  BillDetailExpandableView billDetailView = (BillDetailExpandableView) ViewBindings.findChildViewById(rootView, id);
                                                  if (billDetailView != null) {
                                                      id = R.id.recycler_view;
                                                      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                      if (recyclerView != null) {
                                                          // The root is cast to FrameLayout only here, after
                                                          // all seventeen lookups succeed, so a root of
                                                          // another type fails with ClassCastException even
                                                          // when every child exists.
                                                          return new ActivityTrainTicketDetailsBinding((FrameLayout) rootView, actionButton, errorView, passengerList, progressBar, scrollView, binding_timerLayout, binding_titleLayout, imageView, detailText, routeText, dateText, statusText, subtitleText, priceText, titleText, billDetailView, recyclerView);
                                                      }
                                                  }
                                              }
                                          }
                                      }
                                  }
                              }
                          }
                      }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null, and id still holds that lookup's id. Example:
    // if image_view is missing, the seven lookups before it succeed and the message names
    // image_view, while detail_text and later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
