/*
 * Binds the views of the cash_receipt_layout resource into one object of typed final fields, so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind; bind can also be called on a tree that is already inflated. bind looks
 * up each required child id in a fixed order. It keeps most of the views, checks a few only for
 * presence, and binds two included layouts through their own binding classes. The first id not
 * found stops the lookup and raises a NullPointerException naming that id; otherwise the
 * constructor receives every view at once.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per kept view; every field is final and set once by the constructor, so a
 * binding always points at the tree it was built from.
 */
public final class CashReceiptLayoutBinding implements ViewBinding {
  /**
   * The receipt's top-level ConstraintLayout, returned by getRoot; bind fills it by casting the
   * view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id items_layout; bind is the place to see which id backs each field.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final Group headerGroup;

  /**
   * Nested binding over the included view with id binding_transaction_header, so the header's own
   * views are reached through it rather than through a search of the root.
   */
  @NonNull
  public final TransactionReceiptHeaderBinding transactionHeader;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final Group productGroup;

  @NonNull
  public final TextView productTitle;

  /**
   * Filled from id section_one and typed as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View productDividerTop;

  @NonNull
  public final View productDividerBottom;

  @NonNull
  public final TextView productSubtitle;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View footerSpacer;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final TextView footerValue;

  @NonNull
  public final TextView amountLabel;

  /**
   * Filled from id nominal_caption.
   */
  @NonNull
  public final TextView amountValue;

  /**
   * Filled from id text_code.
   */
  @NonNull
  public final TextView cashLabel;

  @NonNull
  public final TextView cashValue;

  @NonNull
  public final TextView changeLabel;

  @NonNull
  public final TextView changeValue;

  @NonNull
  public final TextView dateLabel;

  /**
   * Filled from id service_fee_amount, while serviceFeeValue comes from service_fee_value.
   */
  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView noteValue;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView serviceFeeValue;

  @NonNull
  public final LinearLayout layoutPaymentCatatan;

  @NonNull
  public final ImageView imgMissionBanner;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * Only stores the given references, with no lookup or null check of its own; bind is the path
   * that ensures every argument was found, so a direct caller must supply matching views itself.
   */
  public CashReceiptLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull Group headerGroup,
      @NonNull TransactionReceiptHeaderBinding transactionHeader,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout productLayout, @NonNull Group productGroup,
      @NonNull TextView productTitle, @NonNull View productDividerTop,
      @NonNull View productDividerBottom, @NonNull TextView productSubtitle,
      @NonNull LinearLayout footerLayout, @NonNull Group footerGroup, @NonNull View footerDivider,
      @NonNull View footerSpacer, @NonNull TextView footerTitle, @NonNull TextView footerValue,
      @NonNull TextView amountLabel, @NonNull TextView amountValue, @NonNull TextView cashLabel,
      @NonNull TextView cashValue, @NonNull TextView changeLabel, @NonNull TextView changeValue,
      @NonNull TextView dateLabel, @NonNull TextView dateValue, @NonNull TextView noteLabel,
      @NonNull TextView noteValue, @NonNull TextView totalValue, @NonNull TextView serviceFeeValue, @NonNull LinearLayout layoutPaymentCatatan, @NonNull ImageView imgMissionBanner, @NonNull LinearLayout bannerContainer) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerGroup = headerGroup;
    this.transactionHeader = transactionHeader;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.productLayout = productLayout;
    this.productGroup = productGroup;
    this.productTitle = productTitle;
    this.productDividerTop = productDividerTop;
    this.productDividerBottom = productDividerBottom;
    this.productSubtitle = productSubtitle;
    this.footerLayout = footerLayout;
    this.footerGroup = footerGroup;
    this.footerDivider = footerDivider;
    this.footerSpacer = footerSpacer;
    this.footerTitle = footerTitle;
    this.footerValue = footerValue;
    this.amountLabel = amountLabel;
    this.amountValue = amountValue;
    this.cashLabel = cashLabel;
    this.cashValue = cashValue;
    this.changeLabel = changeLabel;
    this.changeValue = changeValue;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.noteLabel = noteLabel;
    this.noteValue = noteValue;
    this.totalValue = totalValue;
    this.serviceFeeValue = serviceFeeValue;
    this.layoutPaymentCatatan = layoutPaymentCatatan;
    this.imgMissionBanner = imgMissionBanner;
    this.bannerContainer = bannerContainer;
  }

  /**
   * Returns the same root for the binding's whole lifetime; after the one-argument inflate, this
   * is the view a caller adds to a container.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and its layout_ attributes have no
   * parent to produce LayoutParams.
   */
  @NonNull
  public static CashReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static CashReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent still lets it build LayoutParams for
    // the root, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.cash_receipt_layout, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind throws, root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView, not rootView itself, for each required id in a fixed order, casting
   * each found view to its expected widget type.
   */
  @NonNull
  public static CashReceiptLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the exception below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the absent view; a
    // break is the only way to reach the throw after the block.
    missingId: {
      id = R.id.items_layout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Required to exist but not kept; a layout without it still makes bind throw.
      id = R.id.constraint_layout_5;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.header_group;
      Group headerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      // The included header is found as a plain View and passed to its own binding, which checks
      // the views inside it.
      id = R.id.binding_transaction_header;
      View transactionHeader = ViewBindings.findChildViewById(rootView, id);
      if (transactionHeader == null) {
        break missingId;
      }
      TransactionReceiptHeaderBinding binding_transactionHeader = TransactionReceiptHeaderBinding.bind(transactionHeader);

      id = R.id.content_layout_8;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Looked up as an ImageView and checked only for presence.
      id = R.id.divider_view_3;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.product_layout_2;
      ConstraintLayout productLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.product_group;
      Group productGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (productGroup == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.section_one;
      View productDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (productDividerTop == null) {
        break missingId;
      }

      id = R.id.product_divider_bottom;
      View productDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (productDividerBottom == null) {
        break missingId;
      }

      id = R.id.product_subtitle;
      TextView productSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productSubtitle == null) {
        break missingId;
      }

      id = R.id.linear_layout4;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_group;
      Group footerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      // This included header is bound and the resulting binding is not stored; any exception from
      // that bind still aborts this one.
      id = R.id.product_list_header;
      View productListHeader = ViewBindings.findChildViewById(rootView, id);
      if (productListHeader == null) {
        break missingId;
      }
      LayoutProductListHeaderBinding.bind(productListHeader);

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.footer_spacer;
      View footerSpacer = ViewBindings.findChildViewById(rootView, id);
      if (footerSpacer == null) {
        break missingId;
      }

      id = R.id.footer_title;
      TextView footerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.footer_value;
      TextView footerValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerValue == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.nominal_caption;
      TextView amountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      // These two text views, like text_view_144 and text_view_145 below, must exist but are not
      // kept.
      id = R.id.tv_text_bank_transfer;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_128;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView cashLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashLabel == null) {
        break missingId;
      }

      id = R.id.cash_value;
      TextView cashValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashValue == null) {
        break missingId;
      }

      id = R.id.change_label;
      TextView changeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeLabel == null) {
        break missingId;
      }

      id = R.id.change_value;
      TextView changeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeValue == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.text_view_144;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_145;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // dateValue takes the view with id service_fee_amount, so changing this id moves which text
      // the field refers to.
      id = R.id.service_fee_amount;
      TextView dateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.note_label;
      TextView noteLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.note_value;
      TextView noteValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteValue == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // com.garlazo.R is the same class as the imported R, so these ids resolve exactly like the
      // shorter references above.
      id = com.garlazo.R.id.service_fee_value;
      TextView serviceFeeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeValue == null) {
        break missingId;
      }

      id = com.garlazo.R.id.layout_payment_catatan;
      LinearLayout layoutPaymentCatatan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentCatatan == null) {
        break missingId;
      }

      id = com.garlazo.R.id.img_mission_banner;
      ImageView imgMissionBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMissionBanner == null) {
        break missingId;
      }

      id = com.garlazo.R.id.banner_container;
      LinearLayout bannerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast only now, so a root that is not a ConstraintLayout
      // yields ClassCastException rather than the missing-view message.
      return new CashReceiptLayoutBinding((ConstraintLayout) rootView, headerLayout, headerGroup,
          binding_transactionHeader, contentLayout, iconImage, productLayout, productGroup,
          productTitle, productDividerTop, productDividerBottom, productSubtitle, footerLayout,
          footerGroup, footerDivider, footerSpacer, footerTitle, footerValue, amountLabel,
          amountValue, cashLabel, cashValue, changeLabel, changeValue, dateLabel, dateValue,
          noteLabel, noteValue, totalValue, serviceFeeValue, layoutPaymentCatatan, imgMissionBanner, bannerContainer);
    }
    // getResourceName gives the package:type/entry form; for example, a missing header_group ends
    // the message with com.garlazo:id/header_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
