/*
 * Gives typed access to the views of the bottom_sheet_kyc_kyb layout, so callers reach each view
 * without their own lookups. Either inflate overload inflates the layout and passes the new root
 * to bind; bind can also be called directly on a view tree inflated elsewhere. bind looks up each
 * required id under the root in a fixed order. At the first id it cannot find it throws a
 * NullPointerException naming that id; otherwise it builds the binding. Every field is final and
 * set once by the constructor, so a binding never changes which views it points to.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding, so code that only knows that interface can still call getRoot. The
 * layout's root has to be a ConstraintLayout, because bind casts it to one.
 */
public final class BottomSheetKycKybBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final ConstraintLayout digitalRecordDetailLayout;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so hiding this
   * hides that whole set of views in one call.
   */
  @NonNull
  public final Group groupIncompleteKyc;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final AppCompatImageView ivLockDigitalRecord;

  @NonNull
  public final AppCompatImageView ivMandatoryKyc;

  @NonNull
  public final AppCompatImageView ivMandatoryKyb;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView titleThird;

  @NonNull
  public final TextView tvCompleteKyc;

  @NonNull
  public final TextView tvCompleteKyb;

  @NonNull
  public final TextView tvDescOne;

  @NonNull
  public final TextView tvDescThree;

  @NonNull
  public final TextView tvDescTwo;

  @NonNull
  public final TextView tvLockBundle;

  @NonNull
  public final TextView tvLockDigitalRecord;

  /**
   * Filled from the view with id tv_title, not from an id matching this field's name, so a search
   * for that id in the layout leads here.
   */
  @NonNull
  public final TextView tvSetAuthentication;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Like groupIncompleteKyc, a visibility change on this Group reaches every view it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final View footerView;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final AppCompatImageView fifthImage;

  @NonNull
  public final AppCompatImageView sixthImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  public BottomSheetKycKybBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnUpdate,
      @NonNull MaterialButton btnVerify,
      @NonNull ConstraintLayout digitalRecordDetailLayout, @NonNull Group groupIncompleteKyc,
      @NonNull AppCompatImageView iconFirst, @NonNull AppCompatImageView iconSecond,
      @NonNull AppCompatImageView iconThird, @NonNull AppCompatImageView ivLockDigitalRecord,
      @NonNull AppCompatImageView ivMandatoryKyc, @NonNull AppCompatImageView ivMandatoryKyb,
      @NonNull ScrollView scrollView, @NonNull TextView titleFirst, @NonNull TextView titleSecond,
      @NonNull TextView titleThird, @NonNull TextView tvCompleteKyc, @NonNull TextView tvCompleteKyb,
      @NonNull TextView tvDescOne, @NonNull TextView tvDescThree, @NonNull TextView tvDescTwo,
      @NonNull TextView tvLockBundle, @NonNull TextView tvLockDigitalRecord,
      @NonNull TextView tvSetAuthentication, @NonNull View v1, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton,
      @NonNull ConstraintLayout contentLayout, @NonNull Group group, @NonNull View footerView,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull AppCompatImageView thirdImage, @NonNull AppCompatImageView fourthImage,
      @NonNull AppCompatImageView fifthImage, @NonNull AppCompatImageView sixthImage,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull TextView eighthText, @NonNull TextView ninthText,
      @NonNull TextView tenthText, @NonNull TextView eleventhText) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnUpdate = btnUpdate;
    this.btnVerify = btnVerify;
    this.digitalRecordDetailLayout = digitalRecordDetailLayout;
    this.groupIncompleteKyc = groupIncompleteKyc;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.ivLockDigitalRecord = ivLockDigitalRecord;
    this.ivMandatoryKyc = ivMandatoryKyc;
    this.ivMandatoryKyb = ivMandatoryKyb;
    this.scrollView = scrollView;
    this.titleFirst = titleFirst;
    this.titleSecond = titleSecond;
    this.titleThird = titleThird;
    this.tvCompleteKyc = tvCompleteKyc;
    this.tvCompleteKyb = tvCompleteKyb;
    this.tvDescOne = tvDescOne;
    this.tvDescThree = tvDescThree;
    this.tvDescTwo = tvDescTwo;
    this.tvLockBundle = tvLockBundle;
    this.tvLockDigitalRecord = tvLockDigitalRecord;
    this.tvSetAuthentication = tvSetAuthentication;
    this.v1 = v1;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.contentLayout = contentLayout;
    this.group = group;
    this.footerView = footerView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
  }

  /**
   * Returns the ConstraintLayout given at construction, which is the view a caller attaches or
   * shows.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container
   * until someone adds it to one.
   */
  @NonNull
  public static BottomSheetKycKybBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater while always passing false for attaching. The inflater can then
   * build the root's layout params from parent, and attaching happens separately below only when
   * it is asked for. When attachToParent is true, parent must not be null, since addView is called
   * on it.
   */
  @NonNull
  public static BottomSheetKycKybBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_kyc_kyb, parent, false);
    if (attachToParent) {
      // Attaching before bind changes nothing about the lookups, because bind only searches
      // beneath root itself.
      parent.addView(root);
    }
    // Any missing id in the inflated layout surfaces here as bind's NullPointerException, so
    // inflate never returns a partial binding.
    return bind(root);
  }

  /**
   * rootView must be the root of a bottom_sheet_kyc_kyb tree: every lookup searches beneath it,
   * and the final cast needs it to be a ConstraintLayout.
   */
  @NonNull
  public static BottomSheetKycKybBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code after it,
    // skipping the constructor call. Lookup order decides which id gets reported: if both
    // btn_update and icon_first are missing, the search stops at btn_update, so the message names
    // only that id.
    missingId: {
      // btn_add is checked first, so a layout missing every view reports btn_add.
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_update;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, R.id.btn_update);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, R.id.btn_verify);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.digital_record_detail_layout;
      ConstraintLayout digitalRecordDetailLayout = ViewBindings.findChildViewById(rootView, R.id.digital_record_detail_layout);
      if (digitalRecordDetailLayout == null) {
        break missingId;
      }

      id = R.id.kyb_layout;
      ConstraintLayout kybLayout = ViewBindings.findChildViewById(rootView, R.id.kyb_layout);
      if (kybLayout == null) {
        break missingId;
      }

      id = R.id.kyc_layout;
      ConstraintLayout kycLayout = ViewBindings.findChildViewById(rootView, R.id.kyc_layout);
      if (kycLayout == null) {
        break missingId;
      }

      id = R.id.group_incomplete_kyc;
      Group groupIncompleteKyc = ViewBindings.findChildViewById(rootView, R.id.group_incomplete_kyc);
      if (groupIncompleteKyc == null) {
        break missingId;
      }

      id = R.id.icon_first;
      AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, R.id.icon_first);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, R.id.icon_second);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.icon_third;
      AppCompatImageView iconThird = ViewBindings.findChildViewById(rootView, R.id.icon_third);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.iv_lock_digital_record;
      AppCompatImageView ivLockDigitalRecord = ViewBindings.findChildViewById(rootView, R.id.iv_lock_digital_record);
      if (ivLockDigitalRecord == null) {
        break missingId;
      }

      id = R.id.iv_mandatory_kyc;
      AppCompatImageView ivMandatoryKyc = ViewBindings.findChildViewById(rootView, R.id.iv_mandatory_kyc);
      if (ivMandatoryKyc == null) {
        break missingId;
      }

      id = R.id.iv_mandatory_kyb;
      AppCompatImageView ivMandatoryKyb = ViewBindings.findChildViewById(rootView, R.id.iv_mandatory_kyb);
      if (ivMandatoryKyb == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_first;
      TextView titleFirst = ViewBindings.findChildViewById(rootView, R.id.title_first);
      if (titleFirst == null) {
        break missingId;
      }

      id = R.id.title_second;
      TextView titleSecond = ViewBindings.findChildViewById(rootView, R.id.title_second);
      if (titleSecond == null) {
        break missingId;
      }

      id = R.id.title_third;
      TextView titleThird = ViewBindings.findChildViewById(rootView, R.id.title_third);
      if (titleThird == null) {
        break missingId;
      }

      id = R.id.tv_complete_kyc;
      TextView tvCompleteKyc = ViewBindings.findChildViewById(rootView, R.id.tv_complete_kyc);
      if (tvCompleteKyc == null) {
        break missingId;
      }

      id = R.id.tv_complete_kyb;
      TextView tvCompleteKyb = ViewBindings.findChildViewById(rootView, R.id.tv_complete_kyb);
      if (tvCompleteKyb == null) {
        break missingId;
      }

      id = R.id.tv_desc_one;
      TextView tvDescOne = ViewBindings.findChildViewById(rootView, R.id.tv_desc_one);
      if (tvDescOne == null) {
        break missingId;
      }

      id = R.id.tv_desc_three;
      TextView tvDescThree = ViewBindings.findChildViewById(rootView, R.id.tv_desc_three);
      if (tvDescThree == null) {
        break missingId;
      }

      id = R.id.tv_desc_two;
      TextView tvDescTwo = ViewBindings.findChildViewById(rootView, R.id.tv_desc_two);
      if (tvDescTwo == null) {
        break missingId;
      }

      id = R.id.tv_lock_bundle;
      TextView tvLockBundle = ViewBindings.findChildViewById(rootView, R.id.tv_lock_bundle);
      if (tvLockBundle == null) {
        break missingId;
      }

      id = R.id.tv_lock_digital_record;
      TextView tvLockDigitalRecord = ViewBindings.findChildViewById(rootView, R.id.tv_lock_digital_record);
      if (tvLockDigitalRecord == null) {
        break missingId;
      }

      // The view with id tv_title is stored as tvSetAuthentication, as noted on that field.
      id = R.id.tv_title;
      TextView tvSetAuthentication = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvSetAuthentication == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, R.id.v1);
      if (v1 == null) {
        break missingId;
      }

      // From here on, each lookup passes the variable id rather than the constant. Both hold the
      // same value, since id was assigned on the line before; changing one without the other would
      // report one id while looking up another.
      id = R.id.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Found only when the Group itself is a child under rootView with id group; a missing Group
      // is reported like any missing view.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.first_image;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.fifth_image;
      AppCompatImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.sixth_image;
      AppCompatImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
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

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.eighth_text;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.ninth_text;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.tenth_text;
      TextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.eleventh_text;
      TextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      // Runs only once every lookup above has found its view. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout, and that happens after the id checks. The
      // arguments follow the constructor's parameter order one for one.
      return new BottomSheetKycKybBinding((ConstraintLayout) rootView, btnAdd, btnUpdate, btnVerify,
          digitalRecordDetailLayout, groupIncompleteKyc, iconFirst, iconSecond,
          iconThird, ivLockDigitalRecord, ivMandatoryKyc, ivMandatoryKyb, scrollView, titleFirst,
          titleSecond, titleThird, tvCompleteKyc, tvCompleteKyb, tvDescOne, tvDescThree, tvDescTwo,
          tvLockBundle, tvLockDigitalRecord, tvSetAuthentication, v1, firstButton, secondButton,
          thirdButton, contentLayout, group, footerView, firstImage, secondImage, thirdImage,
          fourthImage, fifthImage, sixthImage, firstText, secondText, thirdText, fourthText,
          fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText);
    }
    // This point is reached only through break, with id holding the failed lookup. The message
    // then reads like "Missing required view with ID: com.garlazo:id/btn_add".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never hold a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
