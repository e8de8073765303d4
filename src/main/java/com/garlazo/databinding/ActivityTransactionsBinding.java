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

/**
 * Only the root is kept, but every lookup in bind must still succeed. A layout missing any of
 * these ids cannot be bound.
 */
public final class ActivityTransactionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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
    // No parent, so layout attributes on the root are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; adding is done afterwards. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(2131558548, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // id is reassigned before each lookup, so the error reports the view that failed. Lookups run
    // in the listed order, so the first missing view in this order is the one named.
    missingId: {
      id = 2131362049;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131362088;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362097;
      TextView balance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // This id comes from a library R class rather than a literal. The layout must carry a view
      // under that same id.
      id = R.id.bottom;
      LinearLayout bottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = 2131362281;
      ImageView brokenServer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brokenServer == null) {
        break missingId;
      }

      id = 2131362559;
      LinearLayout btnDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = 2131362900;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = 2131362924;
      TextView dateStartEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateStartEnd == null) {
        break missingId;
      }

      id = 2131362928;
      TextView dateEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateEnd == null) {
        break missingId;
      }

      id = 2131362947;
      TextView dateRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = 2131362956;
      LinearLayout dateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = 2131362978;
      RelativeLayout dateTab = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateTab == null) {
        break missingId;
      }

      // The lookup order does not follow id order. Only the first missing view in this sequence is
      // reported.
      id = 2131362962;
      AppCompatImageView editIconDashboard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIconDashboard == null) {
        break missingId;
      }

      id = 2131362963;
      RelativeLayout editIconLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (editIconLayout == null) {
        break missingId;
      }

      id = 2131362980;
      LinearLayout editOffText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editOffText == null) {
        break missingId;
      }

      id = 2131363044;
      TextView emptyLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = 2131363048;
      TextView exportText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exportText == null) {
        break missingId;
      }

      id = 2131363148;
      TextView emptyTransaction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTransaction == null) {
        break missingId;
      }

      id = 2131363150;
      ImageView emptyTransactionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTransactionIcon == null) {
        break missingId;
      }

      id = 2131363386;
      TextView filterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = 2131363433;
      TextView filterDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterDateText == null) {
        break missingId;
      }

      id = 2131363631;
      ImageView filterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = 2131364026;
      ConstraintLayout exportLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (exportLayout == null) {
        break missingId;
      }

      id = 2131364033;
      CardView filterCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (filterCard == null) {
        break missingId;
      }

      id = 2131364225;
      TextView groupSelectionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupSelectionLabel == null) {
        break missingId;
      }

      id = 2131364226;
      MaterialButton groupToggle = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (groupToggle == null) {
        break missingId;
      }

      id = 2131364229;
      RelativeLayout groupToggleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupToggleLayout == null) {
        break missingId;
      }

      id = 2131364369;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = 2131364574;
      TextView insightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insightText == null) {
        break missingId;
      }

      id = 2131364629;
      TextView insightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insightTitle == null) {
        break missingId;
      }

      id = 2131364838;
      LinearLayout insightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (insightLayout == null) {
        break missingId;
      }

      id = 2131364839;
      TextView itemNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameLabel == null) {
        break missingId;
      }

      id = 2131364841;
      TextView itemQtyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemQtyLabel == null) {
        break missingId;
      }

      id = 2131364850;
      ImageView insightIcons = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (insightIcons == null) {
        break missingId;
      }

      id = 2131364875;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups. A root that is not a RelativeLayout throws
      // ClassCastException even when a later view is missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = 2131365014;
      TextView popularProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popularProduct == null) {
        break missingId;
      }

      id = 2131365070;
      RelativeLayout productLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = 2131365111;
      RelativeLayout pemasukanLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pemasukanLayout == null) {
        break missingId;
      }

      id = 2131365112;
      ImageView pemasukanIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pemasukanIcon == null) {
        break missingId;
      }

      id = 2131365109;
      TextView pemasukanText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pemasukanText == null) {
        break missingId;
      }

      id = 2131365110;
      TextView pemasukanValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pemasukanValue == null) {
        break missingId;
      }

      id = 2131365808;
      RelativeLayout summaryLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = 2131365806;
      MaterialCardView summaryCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = 2131365807;
      LinearLayout summaryLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryLinearLayout == null) {
        break missingId;
      }

      id = 2131366028;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131366029;
      RelativeLayout toolbarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = 2131366038;
      TextView toolbarTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextview == null) {
        break missingId;
      }

      id = 2131366039;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = 2131366067;
      LinearLayout topHistoryItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topHistoryItem == null) {
        break missingId;
      }

      id = 2131366069;
      RecyclerView transactionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (transactionRecyclerView == null) {
        break missingId;
      }

      id = 2131366144;
      TextView totalPemasukanText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPemasukanText == null) {
        break missingId;
      }

      id = 2131366145;
      TextView totalPemasukanValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPemasukanValue == null) {
        break missingId;
      }

      id = 2131366146;
      TextView totalPengeluaranText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPengeluaranText == null) {
        break missingId;
      }

      id = 2131366147;
      TextView totalPengeluaranValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPengeluaranValue == null) {
        break missingId;
      }

      return new ActivityTransactionsBinding(rootLayout);
    }
    // getResourceName throws Resources.NotFoundException for an unnamed id, in place of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
