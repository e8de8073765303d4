/*
 * Gives typed access to the order history screen's views: its lists, search fields, tabs, toolbar,
 * progress and shimmer views, empty states and cashback summary texts. Both inflate overloads
 * inflate the layout from the ui_component module's resources and then call bind, which looks
 * every required id up in a fixed order. The first failed lookup ends bind with an exception
 * naming that id; only when all succeed does bind pass the views, in field order, to the
 * constructor. The root is stored twice, as rootView and as rootLayout.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.payments.widget.ExpiringCashbacksView;
import com.garlazo.ui_component.base.BaseEmptyView;
import com.garlazo.ui_component.R;
import com.garlazo.ui_component.component.empty_view.BukuEmptyView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the root and thirty-four other references. Several come in pairs of the same type filled
 * from different ids, such as pb and progressBar or recyclerView and rvHistory, so pick fields by
 * the id they come from.
 */
public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A BukuEmptyView from id empty_view, distinct from bevEmptyState, which is a BaseEmptyView from
   * bev_empty_state.
   */
  @NonNull
  public final BukuEmptyView emptyView;

  /**
   * Filled from id layout_3.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * From id marketplace_expiring_cashbacks; expiringCashbacksView is a separate instance from
   * expiring_cashbacks_view.
   */
  @NonNull
  public final ExpiringCashbacksView marketplaceExpiringCashbacks;

  @NonNull
  public final AppCompatImageView ordHistFeatureCallout;

  @NonNull
  public final AppCompatImageView ordHistVoucherHeaderBkg;

  /**
   * Filled from id pb; progressBar is a different view, from id progress_bar.
   */
  @NonNull
  public final ProgressBar pb;

  /**
   * Filled from id rv_payment_partner, not from an id matching the field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from id shimmer_layout_2; sflShimmerView is a separate view from sfl_shimmer_view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * From id til_search; searchInputLayout is another TextInputLayout, from search_input_layout.
   */
  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * From id tl_order_history_tabs; tabLayout is a second TabLayout, from tab_layout.
   */
  @NonNull
  public final TabLayout tlOrderHistoryTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The six cashback TextViews each come from the id matching their field name, checked in the
   * order expired description, title, value, then the ongoing three.
   */
  @NonNull
  public final TextView tvCashbackExpiredDescription;

  @NonNull
  public final TextView tvCashbackExpiredTitle;

  @NonNull
  public final TextView tvCashbackExpiredValue;

  @NonNull
  public final TextView tvCashbackOngoingDescription;

  @NonNull
  public final TextView tvCashbackOngoingTitle;

  @NonNull
  public final TextView tvCashbackOngoingValue;

  /**
   * primaryText through senaryText are filled from ids of the same names; tab_layout is checked
   * between the first and the second.
   */
  @NonNull
  public final TextView primaryText;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView quaternaryText;

  @NonNull
  public final TextView quinaryText;

  @NonNull
  public final TextView senaryText;

  @NonNull
  public final TextInputLayout searchInputLayout;

  /**
   * Typed as ImageView, so its lookup does not require an AppCompatImageView as the two ord_hist
   * image fields do.
   */
  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ExpiringCashbacksView expiringCashbacksView;

  /**
   * From id filter_container, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout filterContainer;

  /**
   * From id swipe_refresh_layout, typed as SwipeRefreshLayout so its refresh API is reachable
   * without a cast.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ShimmerFrameLayout sflShimmerView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final BaseEmptyView bevEmptyState;

  /**
   * Assigns each argument to the field of the same name; because many neighbouring parameters
   * share a type, swapping two TextView or TabLayout arguments still compiles but wires the wrong
   * views.
   */
  public ActivityOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BukuEmptyView emptyView, @NonNull ConstraintLayout layout,
      @NonNull ExpiringCashbacksView marketplaceExpiringCashbacks,
      @NonNull AppCompatImageView ordHistFeatureCallout,
      @NonNull AppCompatImageView ordHistVoucherHeaderBkg, @NonNull ProgressBar pb,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextInputLayout tilSearch, @NonNull TabLayout tlOrderHistoryTabs,
      @NonNull Toolbar toolbar, @NonNull TextView tvCashbackExpiredDescription,
      @NonNull TextView tvCashbackExpiredTitle, @NonNull TextView tvCashbackExpiredValue,
      @NonNull TextView tvCashbackOngoingDescription, @NonNull TextView tvCashbackOngoingTitle,
      @NonNull TextView tvCashbackOngoingValue, @NonNull TextView primaryText, @NonNull ConstraintLayout rootLayout, @NonNull TabLayout tabLayout, @NonNull TextView secondaryText, @NonNull TextView tertiaryText, @NonNull TextView quaternaryText, @NonNull TextView quinaryText, @NonNull TextView senaryText, @NonNull TextInputLayout searchInputLayout, @NonNull ImageView leadingImage, @NonNull ProgressBar progressBar, @NonNull ExpiringCashbacksView expiringCashbacksView, @NonNull LinearLayout filterContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ShimmerFrameLayout sflShimmerView, @NonNull RecyclerView rvHistory, @NonNull BaseEmptyView bevEmptyState) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layout = layout;
    this.marketplaceExpiringCashbacks = marketplaceExpiringCashbacks;
    this.ordHistFeatureCallout = ordHistFeatureCallout;
    this.ordHistVoucherHeaderBkg = ordHistVoucherHeaderBkg;
    this.pb = pb;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.tilSearch = tilSearch;
    this.tlOrderHistoryTabs = tlOrderHistoryTabs;
    this.toolbar = toolbar;
    this.tvCashbackExpiredDescription = tvCashbackExpiredDescription;
    this.tvCashbackExpiredTitle = tvCashbackExpiredTitle;
    this.tvCashbackExpiredValue = tvCashbackExpiredValue;
    this.tvCashbackOngoingDescription = tvCashbackOngoingDescription;
    this.tvCashbackOngoingTitle = tvCashbackOngoingTitle;
    this.tvCashbackOngoingValue = tvCashbackOngoingValue;
    this.primaryText = primaryText;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
    this.quinaryText = quinaryText;
    this.senaryText = senaryText;
    this.searchInputLayout = searchInputLayout;
    this.leadingImage = leadingImage;
    this.progressBar = progressBar;
    this.expiringCashbacksView = expiringCashbacksView;
    this.filterContainer = filterContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.sflShimmerView = sflShimmerView;
    this.rvHistory = rvHistory;
    this.bevEmptyState = bevEmptyState;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootView, which is the same object as rootLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R here is the ui_component module's class imported above, so this layout and every id in
    // bind are read from that class.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    // attachToParent true needs a non-null parent; the attach happens before bind, so a missing
    // child throws after root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first one missing is reported.
    int id;
    // A break leaves this block past its return; the lines after it run only for a failed lookup.
    missingId: {
      id = R.id.empty_view;
      BukuEmptyView emptyView = (BukuEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_3;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.marketplace_expiring_cashbacks;
      // An explicit cast: a view with this id of another class throws ClassCastException before
      // the null check.
      ExpiringCashbacksView marketplaceExpiringCashbacks = (ExpiringCashbacksView) ViewBindings.findChildViewById(rootView, id);
      if (marketplaceExpiringCashbacks == null) {
        break missingId;
      }

      id = R.id.nsv_first_order;
      HorizontalScrollView nsvFirstOrder = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvFirstOrder == null) {
        break missingId;
      }

      id = R.id.ord_hist_feature_callout;
      AppCompatImageView ordHistFeatureCallout = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ordHistFeatureCallout == null) {
        break missingId;
      }

      id = R.id.ord_hist_voucher_header_bkg;
      AppCompatImageView ordHistVoucherHeaderBkg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ordHistVoucherHeaderBkg == null) {
        break missingId;
      }

      id = R.id.pb;
      // pb is checked long before progress_bar, so with both absent pb is the one reported.
      ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv_payment_partner;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout_2;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tl_order_history_tabs;
      TabLayout tlOrderHistoryTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlOrderHistoryTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cashback_expired_description;
      TextView tvCashbackExpiredDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackExpiredDescription == null) {
        break missingId;
      }

      id = R.id.tv_cashback_expired_title;
      TextView tvCashbackExpiredTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackExpiredTitle == null) {
        break missingId;
      }

      id = R.id.tv_cashback_expired_value;
      TextView tvCashbackExpiredValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackExpiredValue == null) {
        break missingId;
      }

      id = R.id.tv_cashback_ongoing_description;
      TextView tvCashbackOngoingDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackOngoingDescription == null) {
        break missingId;
      }

      id = R.id.tv_cashback_ongoing_title;
      TextView tvCashbackOngoingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackOngoingTitle == null) {
        break missingId;
      }

      id = R.id.tv_cashback_ongoing_value;
      TextView tvCashbackOngoingValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackOngoingValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvFeatureCalloutCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureCalloutCta == null) {
        break missingId;
      }

      id = R.id.primary_text;
      // From here on no explicit cast is written; the generic findChildViewById takes its type
      // from the variable, and a mismatching view still fails with ClassCastException at the
      // assignment.
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tertiary_text;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.quaternary_text;
      TextView quaternaryText = ViewBindings.findChildViewById(rootView, id);
      if (quaternaryText == null) {
        break missingId;
      }

      id = R.id.quinary_text;
      TextView quinaryText = ViewBindings.findChildViewById(rootView, id);
      if (quinaryText == null) {
        break missingId;
      }

      id = R.id.senary_text;
      TextView senaryText = ViewBindings.findChildViewById(rootView, id);
      if (senaryText == null) {
        break missingId;
      }

      id = R.id.search_input_layout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.leading_image;
      ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.expiring_cashbacks_view;
      ExpiringCashbacksView expiringCashbacksView = ViewBindings.findChildViewById(rootView, id);
      if (expiringCashbacksView == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sfl_shimmer_view;
      ShimmerFrameLayout sflShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (sflShimmerView == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.bev_empty_state;
      // This is the last lookup, so it is reported only when every earlier id was found.
      BaseEmptyView bevEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (bevEmptyState == null) {
        break missingId;
      }

      // Passes the cast root twice, as rootView and as rootLayout; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityOrderHistoryBinding((ConstraintLayout) rootView, emptyView, layout,
          marketplaceExpiringCashbacks, ordHistFeatureCallout, ordHistVoucherHeaderBkg, pb,
          recyclerView, shimmerLayout, tilSearch, tlOrderHistoryTabs, toolbar,
          tvCashbackExpiredDescription, tvCashbackExpiredTitle, tvCashbackExpiredValue,
          tvCashbackOngoingDescription, tvCashbackOngoingTitle, tvCashbackOngoingValue,
          primaryText, (ConstraintLayout) rootView, tabLayout, secondaryText, tertiaryText, quaternaryText, quinaryText, senaryText, searchInputLayout, leadingImage, progressBar, expiringCashbacksView, filterContainer, swipeRefreshLayout, sflShimmerView, rvHistory, bevEmptyState);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a full name, so an
    // absent rv_history is reported by a name ending in id/rv_history.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned; callers receive a NullPointerException with that message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
