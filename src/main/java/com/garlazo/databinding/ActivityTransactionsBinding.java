/*
 * Validates the transactions screen layout, R.layout.activity_transactions, and wraps its root.
 * Both inflate overloads funnel into bind, which runs fifty-four lookups in a fixed order and
 * throws on the first id it does not find beneath the root. None of the found views is stored: an
 * instance keeps only the root RelativeLayout, so the lookups act as a presence and type check on
 * the layout, and through this binding other views are reached only from getRoot(). Several locals
 * have names unlike their ids, such as balance for R.id.cat. This affects only how the checks
 * read, because no local outlives bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityTransactionsBinding implements ViewBinding {
  /**
   * Sole field; bind sets it from the cast root, and it is also what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Takes only the root, so it checks nothing about the inner views; only bind enforces that they
   * exist.
   */
  public ActivityTransactionsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means there is no container to resolve the root's layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that this call returns the inflated root, not the parent; attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_transactions, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in source order and stop at the first miss, so reordering them changes which id
    // is reported for a layout with several missing views. For example, with both cat and bottom
    // absent, only id/cat is named.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // R.id.cat is read into a local called balance; the name has no effect, since the value is
      // only null-checked.
      id = R.id.cat;
      TextView balance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.broken_server;
      ImageView brokenServer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brokenServer == null) {
        break missingId;
      }

      id = R.id.btn_download;
      LinearLayout btnDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // select_all_month and date go into dateStartEnd and dateEnd; both ids are required even
      // though neither view is kept.
      id = R.id.select_all_month;
      TextView dateStartEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateStartEnd == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateEnd == null) {
        break missingId;
      }

      id = R.id.date_range;
      TextView dateRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_tab;
      RelativeLayout dateTab = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateTab == null) {
        break missingId;
      }

      id = R.id.edit_icon_dashboard;
      AppCompatImageView editIconDashboard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIconDashboard == null) {
        break missingId;
      }

      id = R.id.edit_icon_layout;
      RelativeLayout editIconLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (editIconLayout == null) {
        break missingId;
      }

      id = R.id.edit_off_text;
      LinearLayout editOffText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editOffText == null) {
        break missingId;
      }

      // The view with R.id.select_all_btn is held as emptyLayout. The cast needs a TextView or a
      // subclass of it: a Button passes, but an ImageView throws ClassCastException here.
      id = R.id.select_all_btn;
      TextView emptyLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.export_text;
      TextView exportText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exportText == null) {
        break missingId;
      }

      id = R.id.empty_transaction;
      TextView emptyTransaction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTransaction == null) {
        break missingId;
      }

      id = R.id.empty_transaction_icon;
      ImageView emptyTransactionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTransactionIcon == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView filterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.filter_date_text;
      TextView filterDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterDateText == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.export_layout;
      // export_layout must be a ConstraintLayout, and filter_card just below must be a CardView; a
      // MaterialCardView also passes that cast, since it extends CardView.
      ConstraintLayout exportLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (exportLayout == null) {
        break missingId;
      }

      id = R.id.filter_card;
      CardView filterCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (filterCard == null) {
        break missingId;
      }

      id = R.id.group_selection_label;
      TextView groupSelectionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupSelectionLabel == null) {
        break missingId;
      }

      id = R.id.group_toggle;
      // group_toggle must be a MaterialButton or a subclass; a plain Button with this id fails the
      // cast.
      MaterialButton groupToggle = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (groupToggle == null) {
        break missingId;
      }

      id = R.id.group_toggle_layout;
      RelativeLayout groupToggleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupToggleLayout == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.insight_text;
      TextView insightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insightText == null) {
        break missingId;
      }

      id = R.id.suggestion;
      TextView insightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insightTitle == null) {
        break missingId;
      }

      id = R.id.insight_layout;
      LinearLayout insightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (insightLayout == null) {
        break missingId;
      }

      id = R.id.item_name_label;
      TextView itemNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameLabel == null) {
        break missingId;
      }

      id = R.id.item_qty_label;
      TextView itemQtyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemQtyLabel == null) {
        break missingId;
      }

      id = R.id.insight_icons;
      ImageView insightIcons = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (insightIcons == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // Cast after the first thirty-five ids are found, so a root of the wrong type fails here
      // with ClassCastException, not with the missing-view error, and only when those views are
      // present.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.total_payment;
      // total_payment is held as popularProduct; as with the other locals, only its presence is
      // used.
      TextView popularProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popularProduct == null) {
        break missingId;
      }

      id = R.id.product_layout_3;
      RelativeLayout productLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.pemasukan_layout;
      RelativeLayout pemasukanLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pemasukanLayout == null) {
        break missingId;
      }

      id = R.id.pemasukan_icon;
      ImageView pemasukanIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pemasukanIcon == null) {
        break missingId;
      }

      id = R.id.pemasukan_text;
      TextView pemasukanText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pemasukanText == null) {
        break missingId;
      }

      id = R.id.pemasukan_value;
      TextView pemasukanValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pemasukanValue == null) {
        break missingId;
      }

      id = R.id.summary_layout_5;
      RelativeLayout summaryLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.summary_card;
      // summary_card and summary_linear_layout are also required by the report screen's binding,
      // but each binding checks only its own layout.
      MaterialCardView summaryCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.summary_linear_layout;
      LinearLayout summaryLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryLinearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById searches only beneath this root, so the toolbar id being present in
      // another inflated layout does not satisfy this check.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_bar_placeholder;
      // top_bar_placeholder is read as toolbarLayout and must be a RelativeLayout.
      RelativeLayout toolbarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_textview;
      TextView toolbarTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextview == null) {
        break missingId;
      }

      id = R.id.toolbar_title_2;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.transaction_list;
      // transaction_list is cast to LinearLayout and held as topHistoryItem.
      LinearLayout topHistoryItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topHistoryItem == null) {
        break missingId;
      }

      id = R.id.transaction_recycler_view;
      RecyclerView transactionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (transactionRecyclerView == null) {
        break missingId;
      }

      id = R.id.total_pemasukan_text;
      TextView totalPemasukanText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPemasukanText == null) {
        break missingId;
      }

      id = R.id.total_pemasukan_value;
      TextView totalPemasukanValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPemasukanValue == null) {
        break missingId;
      }

      id = R.id.total_pengeluaran_text;
      TextView totalPengeluaranText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPengeluaranText == null) {
        break missingId;
      }

      id = R.id.total_pengeluaran_value;
      TextView totalPengeluaranValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPengeluaranValue == null) {
        break missingId;
      }

      // All fifty-four checked views are dropped at this point; only rootLayout, cast before the
      // total_payment lookup, is passed on.
      return new ActivityTransactionsBinding(rootLayout);
    }
    // Example: if only total_pengeluaran_value is missing, all fifty-three earlier lookups
    // succeed, id is left at R.id.total_pengeluaran_value, and the message ends in
    // id/total_pengeluaran_value.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate returns bind's result directly, so this exception also propagates out of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
