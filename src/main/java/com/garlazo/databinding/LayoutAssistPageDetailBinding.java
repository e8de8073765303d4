/*
 * Binds layout_assist_page_detail, a ConstraintLayout root whose Groups, divider views and text
 * views become typed fields. bind casts the root first, then looks up twenty-one ids in a fixed
 * order; the first one missing breaks out and is reported by resource name. Two of them,
 * info_text_view and nominal_caption, must be present but are kept only as locals. The constructor
 * takes its arguments in bind's order, which differs from field order.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;

public final class LayoutAssistPageDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group helpers; a Group applies its visibility to the views it references, so
   * toggling one can show or hide several fields at once.
   */
  @NonNull
  public final Group groupBlocked;

  @NonNull
  public final Group groupPartnerBlocked;

  @NonNull
  public final TextView labelTextView;

  /**
   * lineDetail, lineDetailBlock and txtIDLine are plain View fields, filled without a cast.
   */
  @NonNull
  public final View lineDetail;

  @NonNull
  public final View lineDetailBlock;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvTextBankTransfer;

  @NonNull
  public final TextView txtID;

  @NonNull
  public final View txtIDLine;

  @NonNull
  public final TextView txtValueID;

  @NonNull
  public final TextView txtValueMID;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView valueText;

  /**
   * Arguments follow bind's order: the text views first, then the three plain Views, then the
   * remaining fields; since many share a type, a swapped pair compiles yet mislabels fields.
   */
  public LayoutAssistPageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBlocked, @NonNull Group groupPartnerBlocked,
      @NonNull TextView labelTextView, @NonNull TextView tvBankAccount,
      @NonNull TextView tvTextBankTransfer, @NonNull TextView txtID,
      @NonNull TextView txtValueID, @NonNull TextView txtValueMID, @NonNull View lineDetail,
      @NonNull View lineDetailBlock, @NonNull View txtIDLine, @NonNull TextView titleText,
      @NonNull Group firstGroup, @NonNull Group secondGroup, @NonNull TextView labelText,
      @NonNull TextView detailText, @NonNull TextView infoText, @NonNull TextView noteText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.groupBlocked = groupBlocked;
    this.groupPartnerBlocked = groupPartnerBlocked;
    this.labelTextView = labelTextView;
    this.lineDetail = lineDetail;
    this.lineDetailBlock = lineDetailBlock;
    this.tvBankAccount = tvBankAccount;
    this.tvTextBankTransfer = tvTextBankTransfer;
    this.txtID = txtID;
    this.txtIDLine = txtIDLine;
    this.txtValueID = txtValueID;
    this.txtValueMID = txtValueMID;
    this.titleText = titleText;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.labelText = labelText;
    this.detailText = detailText;
    this.infoText = infoText;
    this.noteText = noteText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssistPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssistPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_assist_page_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssistPageDetailBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.group_blocked;
      Group groupBlocked = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupBlocked == null) {
        break missingId;
      }

      id = R.id.group_partner_blocked;
      Group groupPartnerBlocked = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPartnerBlocked == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      // info_text_view must exist but only this local holds it; the field infoText comes from the
      // separate info_text id further down.
      TextView infoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.label_text_view;
      TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.nominal_caption;
      // nominal_caption is checked for presence and type only and is not passed to the
      // constructor.
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_text_bank_transfer;
      TextView tvTextBankTransfer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextBankTransfer == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtID == null) {
        break missingId;
      }

      id = R.id.txt_value_id;
      TextView txtValueID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtValueID == null) {
        break missingId;
      }

      id = R.id.txt_value_mid;
      TextView txtValueMID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtValueMID == null) {
        break missingId;
      }

      id = R.id.line_detail;
      // These three lookups have no cast, so any view type satisfies them.
      View lineDetail = ViewBindings.findChildViewById(rootView, id);
      if (lineDetail == null) {
        break missingId;
      }

      id = R.id.line_detail_block;
      View lineDetailBlock = ViewBindings.findChildViewById(rootView, id);
      if (lineDetailBlock == null) {
        break missingId;
      }

      id = R.id.txt_id_line;
      View txtIDLine = ViewBindings.findChildViewById(rootView, id);
      if (txtIDLine == null) {
        break missingId;
      }

      id = R.id.title_text;
      // From here on, the generic lookup infers the target type, so a view of the wrong type fails
      // with ClassCastException at the assignment instead of the missing-view error.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_group;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.second_group;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; rootLayout is the root cast done
      // before them.
      return new LayoutAssistPageDetailBinding(rootLayout, groupBlocked, groupPartnerBlocked,
          labelTextView, tvBankAccount, tvTextBankTransfer, txtID, txtValueID, txtValueMID,
          lineDetail, lineDetailBlock, txtIDLine, titleText, firstGroup, secondGroup, labelText,
          detailText, infoText, noteText, valueText);
    }
    // id holds the id that failed, since each check breaks right after assigning it; if note_text
    // is absent, the message ends in "id/note_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
