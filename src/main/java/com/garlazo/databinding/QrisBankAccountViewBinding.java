/*
 * Binds the views of the qris_bank_account_view layout to the root plus sixteen typed fields.
 * inflate builds the tree and passes its root to bind. bind casts the root first and then checks
 * seventeen child ids one by one. It either returns a binding built from the found views or throws
 * a NullPointerException naming the first id it could not find. Two of the child views are checked
 * only for presence and are not stored.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;

public final class QrisBankAccountViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bankAccountContainer;

  @NonNull
  public final AppCompatImageView bankAccountNameCopyImage;

  @NonNull
  public final AppCompatImageView bankAccountNumberCopyImage;

  @NonNull
  public final TextView bankAccountBankName;

  @NonNull
  public final TextView bankAccountHolderName;

  @NonNull
  public final TextView bankAccountName;

  @NonNull
  public final TextView bankAccountNumber;

  @NonNull
  public final TextView bankAccountPrimary;

  @NonNull
  public final TextView bankAccountRegion;

  @NonNull
  public final TextView bankAccountShareInfo;

  @NonNull
  public final View bankSeparator1;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final AppCompatImageView secondImage;

  /**
   * The constructor checks nothing itself. A caller building the binding directly rather than
   * through bind must supply views that really belong to this layout.
   */
  public QrisBankAccountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bankAccountContainer,
      @NonNull AppCompatImageView bankAccountNameCopyImage,
      @NonNull AppCompatImageView bankAccountNumberCopyImage,
      @NonNull TextView bankAccountBankName, @NonNull TextView bankAccountHolderName,
      @NonNull TextView bankAccountName, @NonNull TextView bankAccountNumber,
      @NonNull TextView bankAccountPrimary, @NonNull TextView bankAccountRegion,
      @NonNull TextView bankAccountShareInfo, @NonNull View bankSeparator1,
      @NonNull ConstraintLayout innerLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull AppCompatImageView secondImage) {
    this.rootView = rootView;
    this.bankAccountContainer = bankAccountContainer;
    this.bankAccountNameCopyImage = bankAccountNameCopyImage;
    this.bankAccountNumberCopyImage = bankAccountNumberCopyImage;
    this.bankAccountBankName = bankAccountBankName;
    this.bankAccountHolderName = bankAccountHolderName;
    this.bankAccountName = bankAccountName;
    this.bankAccountNumber = bankAccountNumber;
    this.bankAccountPrimary = bankAccountPrimary;
    this.bankAccountRegion = bankAccountRegion;
    this.bankAccountShareInfo = bankAccountShareInfo;
    this.bankSeparator1 = bankSeparator1;
    this.innerLayout = innerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisBankAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisBankAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false gives the root layout params taken from parent.
    // The manual add below runs only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.qris_bank_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so when bind throws, the root is already
    // attached.
    return bind(root);
  }

  @NonNull
  public static QrisBankAccountViewBinding bind(@NonNull View rootView) {
    // The root layout is exposed both as the root and as the container
    ConstraintLayout bankAccountContainer = (ConstraintLayout) rootView;
    // The cast above runs before any lookup. A root that is not a ConstraintLayout therefore fails
    // with ClassCastException even when every child id is present.
    int id;
    missingId: {
      // Required in the layout, but not exposed by the binding
      id = R.id.ui_component_detail_layout;
      ConstraintLayout bankAccountDetailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountDetailLayout == null) {
        break missingId;
      }

      // This region image container, like the detail layout above, is found only to confirm it
      // exists. Neither view is passed to the constructor.
      id = R.id.bank_account_region_image_container;
      FrameLayout bankAccountRegionImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountRegionImageContainer == null) {
        break missingId;
      }

      // The view under shimmer_icon_two becomes bankAccountNameCopyImage, and the one under
      // shimmer_icon_three becomes bankAccountNumberCopyImage. Callers reach them only by these
      // field names.
      id = R.id.shimmer_icon_two;
      AppCompatImageView bankAccountNameCopyImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNameCopyImage == null) {
        break missingId;
      }

      id = R.id.shimmer_icon_three;
      AppCompatImageView bankAccountNumberCopyImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberCopyImage == null) {
        break missingId;
      }

      id = R.id.bank_account_bank_name;
      TextView bankAccountBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountBankName == null) {
        break missingId;
      }

      id = R.id.bank_account_holder_name;
      TextView bankAccountHolderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountHolderName == null) {
        break missingId;
      }

      // For this id and for text_total_label, text_total_value and view_color, the field name
      // differs from the resource id. A search by id must map text_method_value to
      // bankAccountName, text_total_label to bankAccountRegion, text_total_value to
      // bankAccountShareInfo, and view_color to bankSeparator1.
      id = R.id.text_method_value;
      TextView bankAccountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountName == null) {
        break missingId;
      }

      id = R.id.bank_account_number;
      TextView bankAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumber == null) {
        break missingId;
      }

      id = R.id.bank_account_primary;
      TextView bankAccountPrimary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountPrimary == null) {
        break missingId;
      }

      id = R.id.text_total_label;
      TextView bankAccountRegion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountRegion == null) {
        break missingId;
      }

      id = R.id.text_total_value;
      TextView bankAccountShareInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountShareInfo == null) {
        break missingId;
      }

      id = R.id.view_color;
      View bankSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (bankSeparator1 == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      // From here on the lookups have no cast, because the generic result type is taken from the
      // variable. A view of the wrong class under one of these ids throws ClassCastException
      // instead of breaking out with a missing-id message.
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.second_image;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order.
      // Several of them share the TextView type, so swapping two would still compile but fill the
      // wrong fields.
      return new QrisBankAccountViewBinding(bankAccountContainer, bankAccountContainer,
          bankAccountNameCopyImage, bankAccountNumberCopyImage, bankAccountBankName,
          bankAccountHolderName, bankAccountName, bankAccountNumber, bankAccountPrimary,
          bankAccountRegion, bankAccountShareInfo, bankSeparator1, innerLayout, firstText,
          secondText, thirdText, secondImage);
    }
    // getResourceName maps the failing int back to a name. If inner_layout were the first id
    // missing, the message would end in id/inner_layout. The call throws
    // Resources.NotFoundException if the id is not known to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
