/*
 * Binds the POS invoice layout, whose ConstraintLayout root holds plain views alongside five
 * included sub-layouts. inflate builds the tree from R.layout.layout_pos_invoice and calls bind,
 * which looks up each required child in a fixed order. For each included section, bind finds that
 * section's root by id and at once delegates to the matching sub-binding's bind, so those fields
 * hold binding objects rather than views. A view missing at this level ends bind with a
 * NullPointerException that names it, so a returned binding has every field filled.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * footer, header, paymentDetail, storeDetail and transactionStatus are nested bindings, not views.
 * Their inner views are reached through those objects, and each is created during bind, after its
 * own root view has been found.
 */
public final class LayoutPosInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LayoutFooterInvoiceBinding footer;

  @NonNull
  public final LayoutHeaderPosBinding header;

  @NonNull
  public final LayoutPaymentDetailPosBinding paymentDetail;

  @NonNull
  public final LayoutStoreDetailBinding storeDetail;

  @NonNull
  public final LayoutTransactionStatusBinding transactionStatus;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView imgMissionBanner;

  public LayoutPosInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemsLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView logoImage, @NonNull LayoutFooterInvoiceBinding footer,
      @NonNull LayoutHeaderPosBinding header, @NonNull LayoutPaymentDetailPosBinding paymentDetail,
      @NonNull LayoutStoreDetailBinding storeDetail,
      @NonNull LayoutTransactionStatusBinding transactionStatus,
      @NonNull LinearLayout summaryLayout, @NonNull LinearLayout bannerContainer, @NonNull ImageView imgMissionBanner) {
    this.rootView = rootView;
    this.itemsLayout = itemsLayout;
    this.headerLayout = headerLayout;
    this.logoImage = logoImage;
    this.footer = footer;
    this.header = header;
    this.paymentDetail = paymentDetail;
    this.storeDetail = storeDetail;
    this.transactionStatus = transactionStatus;
    this.summaryLayout = summaryLayout;
    this.bannerContainer = bannerContainer;
    this.imgMissionBanner = imgMissionBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater does not attach the view. If
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_pos_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. After a break it therefore names the view whose lookup
    // returned null, and the throw below turns it into the message.
    missingId: {
      id = R.id.items_layout;
      LinearLayout itemsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.content_layout_8;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.footer_binding;
      // An included section is fetched as a plain View, and its type is left to the nested
      // binding. The null check comes first, so the nested bind is only ever handed a view that
      // exists.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The nested bind runs at once. If it throws, the exception leaves this method, so the
      // lookups after this one never run and this method's own missing-view message is not built.
      LayoutFooterInvoiceBinding footerBinding = LayoutFooterInvoiceBinding.bind(footer);

      id = R.id.header_binding;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderPosBinding headerBinding = LayoutHeaderPosBinding.bind(header);

      id = R.id.payment_detail_binding;
      View paymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetail == null) {
        break missingId;
      }
      LayoutPaymentDetailPosBinding paymentDetailBinding = LayoutPaymentDetailPosBinding.bind(paymentDetail);

      id = R.id.store_detail_binding;
      View storeDetail = ViewBindings.findChildViewById(rootView, id);
      if (storeDetail == null) {
        break missingId;
      }
      LayoutStoreDetailBinding storeDetailBinding = LayoutStoreDetailBinding.bind(storeDetail);

      id = R.id.transaction_status_binding;
      View transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }
      LayoutTransactionStatusBinding transactionStatusBinding = LayoutTransactionStatusBinding.bind(transactionStatus);

      id = R.id.linear_layout4;
      LinearLayout summaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      // com.garlazo.R is the same class as the imported R, so these ids come from the same table
      // as the earlier ones.
      id = com.garlazo.R.id.banner_container;
      LinearLayout bannerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = com.garlazo.R.id.img_mission_banner;
      ImageView imgMissionBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMissionBanner == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException rather than the missing-view error.
      return new LayoutPosInvoiceBinding((ConstraintLayout) rootView, itemsLayout, headerLayout,
          logoImage, footerBinding, headerBinding, paymentDetailBinding, storeDetailBinding,
          transactionStatusBinding, summaryLayout, bannerContainer, imgMissionBanner);
    }
    // Example: if store_detail_binding is absent, the break lands here with id still holding
    // R.id.store_detail_binding. The message then names that entry, and the nested bindings
    // created before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
