/*
 * Binds the collecting date picker item layout. Besides a calendar and day, month and year text
 * views, the layout carries customer-style views such as a name, a photo and debt amounts. inflate
 * builds the tree and hands its root to bind. bind checks each id in turn and throws at the first
 * one it cannot find. Otherwise it passes fourteen found views to the constructor, plus the root
 * twice. card_view_5, drop_down_container and content_frame must exist, but they are not kept.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;

/**
 * Binds the date picker item and keeps sixteen references. rootView and rootLayout point to the same
 * object.
 */
public final class CollectingDatePickerItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CalendarView calendarView;

  public final TextView dayTextView;

  public final TextView monthTextView;

  public final TextView yearTextView;

  /**
   * Despite its name, this holds the TextView found under the first_text id.
   */
  public final TextView dateContainer;

  // Same view as rootView
  public final LinearLayout rootLayout;

  /**
   * Holds the view found under the label_text_view_2 id.
   */
  public final TextView labelTextView;

  public final AppCompatImageView noCalendarImageView;
  /**
   * Holds the ConstraintLayout found under main_container, which is a child of the LinearLayout
   * root.
   */
  public final ConstraintLayout mainContainer;
  public final TextView firstLetter;
  public final ImageView photo;
  public final TextView nameText;
  public final TextView customerDebtAmount;
  public final TextView customerDebtInfo;
  public final TextView customerCount;

  /**
   * The arguments are positional, and many share the TextView type, so swapping two of them still
   * compiles but binds the wrong views. bind passes them in exactly this order.
   */
  public CollectingDatePickerItemBinding(LinearLayout rootView,
      CalendarView calendarView, TextView dayTextView,
      TextView monthTextView, TextView yearTextView,
      TextView dateContainer, LinearLayout rootLayout,
      TextView labelTextView, AppCompatImageView noCalendarImageView, ConstraintLayout mainContainer, TextView firstLetter, ImageView photo, TextView nameText, TextView customerDebtAmount, TextView customerDebtInfo, TextView customerCount) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.dayTextView = dayTextView;
    this.monthTextView = monthTextView;
    this.yearTextView = yearTextView;
    this.dateContainer = dateContainer;
    this.rootLayout = rootLayout;
    this.labelTextView = labelTextView;
    this.noCalendarImageView = noCalendarImageView;
    this.mainContainer = mainContainer;
    this.firstLetter = firstLetter;
    this.photo = photo;
    this.nameText = nameText;
    this.customerDebtAmount = customerDebtAmount;
    this.customerDebtInfo = customerDebtInfo;
    this.customerCount = customerCount;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectingDatePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectingDatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the item is added to it in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.collecting_date_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectingDatePickerItemBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen ids are checked in this order. The first null ends the block, and the exception names
    // that id.
    missingId: {
      id = R.id.calendar_view;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // card_view_5 must be present, but the CardView found here is not passed on.
      id = R.id.card_view_5;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.day_text_view;
      TextView dayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.month_text_view;
      TextView monthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.year_text_view;
      TextView yearTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      // drop_down_container is required for binding, but it is not stored in any field.
      id = R.id.drop_down_container;
      LinearLayout dropDownContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dropDownContainer == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView dateContainer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a LinearLayout throws
      // ClassCastException here, even when a later id is also missing.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.label_text_view_2;
      TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.no_calendar_image_view;
      AppCompatImageView noCalendarImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (noCalendarImageView == null) {
        break missingId;
      }

      // content_frame must exist, but the view found here is not kept.
      id = R.id.content_frame;
      LinearLayout textviewTextbox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textviewTextbox == null) {
        break missingId;
      }

      // com.garlazo.R is the same class as the imported R, so these ids resolve against the same
      // resources as the lookups above.
      id = com.garlazo.R.id.main_container;
      ConstraintLayout mainContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = com.garlazo.R.id.first_letter;
      TextView firstLetter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLetter == null) {
        break missingId;
      }

      id = com.garlazo.R.id.photo;
      ImageView photo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = com.garlazo.R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.customer_debt_amount;
      TextView customerDebtAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerDebtAmount == null) {
        break missingId;
      }

      id = com.garlazo.R.id.customer_debt_info;
      TextView customerDebtInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerDebtInfo == null) {
        break missingId;
      }

      id = com.garlazo.R.id.customer_count;
      TextView customerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerCount == null) {
        break missingId;
      }

      // rootLayout is passed both as rootView and as rootLayout, so the two fields refer to the
      // same object.
      return new CollectingDatePickerItemBinding(rootLayout, calendarView, dayTextView,
          monthTextView, yearTextView, dateContainer, rootLayout, labelTextView,
          noCalendarImageView, mainContainer, firstLetter, photo, nameText, customerDebtAmount, customerDebtInfo, customerCount);
    }
    // getResourceName returns the id in its package:type/entry form; that name is appended to the
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
