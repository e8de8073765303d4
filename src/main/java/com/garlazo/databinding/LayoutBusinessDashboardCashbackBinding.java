/*
 * Binds a cashback dashboard layout: a ConstraintLayout root with icon images, two lists, title
 * texts, a back image and an empty-state image and texts. Both inflate overloads inflate the
 * layout and pass it to bind. bind requires twelve ids in a fixed order; eleven found views go to
 * the constructor, while title and dashboard_header_toolbar only have to be present. Any missing
 * id stops bind with a NullPointerException naming the first absent resource.
 */
package com.garlazo.databinding;

import android.widget.TextView;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutBusinessDashboardCashbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields are listed here in a different order from both the constructor parameters and the
   * assignments, so go by parameter names when adding a view.
   */
  @NonNull
  public final AppCompatImageView bukuMainIconIv;

  @NonNull
  public final RecyclerView cashbackList;

  @NonNull
  public final AppCompatImageView cashbackRightIconIv;

  @NonNull
  public final AppCompatTextView cashbackTitleTv;

  @NonNull
  public final AppCompatTextView info;
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoCashback;

  @NonNull
  public final RecyclerView rvCashback;

  @NonNull
  public final TextView tvNoCashbackSubtitle;

  @NonNull
  public final TextView tvNoCashbackTitle;


  /**
   * The second and third parameters are cashbackRightIconIv and then cashbackList, which is the
   * reverse of the field order above.
   */
  public LayoutBusinessDashboardCashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bukuMainIconIv, @NonNull AppCompatImageView cashbackRightIconIv,
      @NonNull RecyclerView cashbackList, @NonNull AppCompatTextView cashbackTitleTv,
      @NonNull AppCompatTextView info, @NonNull ImageView ivBack, @NonNull ImageView ivNoCashback, @NonNull RecyclerView rvCashback, @NonNull TextView tvNoCashbackSubtitle, @NonNull TextView tvNoCashbackTitle) {
    // Assignment order does not matter here; every final field is set exactly once before the
    // constructor returns.
    this.ivBack = ivBack;
    this.ivNoCashback = ivNoCashback;
    this.rvCashback = rvCashback;
    this.tvNoCashbackSubtitle = tvNoCashbackSubtitle;
    this.tvNoCashbackTitle = tvNoCashbackTitle;
    this.rootView = rootView;
    this.bukuMainIconIv = bukuMainIconIv;
    this.cashbackRightIconIv = cashbackRightIconIv;
    this.cashbackList = cashbackList;
    this.cashbackTitleTv = cashbackTitleTv;
    this.info = info;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessDashboardCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessDashboardCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView only when asked, never by the inflater.
    View root = inflater.inflate(R.layout.layout_business_dashboard_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessDashboardCashbackBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The lookups run in the order the views are declared in this method; for example, if the
      // first three are present but title is missing, the error names title and none of the later
      // nine are searched.
      id = R.id.buku_main_icon_iv;
      AppCompatImageView bukuMainIconIv = ViewBindings.findChildViewById(rootView, id);
      if (bukuMainIconIv == null) {
        break missingId;
      }

      id = R.id.cashback_right_icon_iv;
      AppCompatImageView cashbackRightIconIv = ViewBindings.findChildViewById(rootView, id);
      if (cashbackRightIconIv == null) {
        break missingId;
      }

      id = R.id.cashback_list;
      RecyclerView cashbackList = ViewBindings.findChildViewById(rootView, id);
      if (cashbackList == null) {
        break missingId;
      }

      // title must exist for bind to go on, even though the constructor receives no title view.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The toolbar is also only checked for presence before the next lookup.
      id = R.id.dashboard_header_toolbar;
      Toolbar dashboardHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dashboardHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.cashback_title_tv;
      AppCompatTextView cashbackTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTitleTv == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_cashback;
      ImageView ivNoCashback = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCashback == null) {
        break missingId;
      }

      // rv_cashback and cashback_list are separate ids, each bound to its own RecyclerView field.
      id = R.id.rv_cashback;
      RecyclerView rvCashback = ViewBindings.findChildViewById(rootView, id);
      if (rvCashback == null) {
        break missingId;
      }

      id = R.id.tv_no_cashback_subtitle;
      TextView tvNoCashbackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCashbackSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_no_cashback_title;
      TextView tvNoCashbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCashbackTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, so cashbackRightIconIv must come before
      // cashbackList; swapping the two RecyclerView-typed or image-typed arguments would still
      // compile but bind the wrong views.
      return new LayoutBusinessDashboardCashbackBinding((ConstraintLayout) rootView, bukuMainIconIv,
          cashbackRightIconIv, cashbackList, cashbackTitleTv, info, ivBack, ivNoCashback, rvCashback, tvNoCashbackSubtitle, tvNoCashbackTitle);
    }
    // The message is built only after a break, so id names the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
