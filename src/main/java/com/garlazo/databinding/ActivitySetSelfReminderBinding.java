/*
 * Binds the layout for setting a self reminder. The inflate overloads build the view tree, and
 * bind locates twenty-five children by id in a fixed order, leaving a labelled block at the first
 * absent one. Eighteen of those children, plus the LinearLayout root, become public final fields.
 * The other seven are only checked for presence, so the layout must still contain them. The
 * missing child's resource name goes into a NullPointerException, and getRoot returns the root for
 * use as the screen's content.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds references only: no field changes after construction, and the views stay owned by the
 * inflated hierarchy.
 */
public final class ActivitySetSelfReminderBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Named backButton but found under the back_icon id.
   */
  public final ImageView backButton;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  /**
   * Typed as the framework android.widget.Switch, so the view under remind_all_switch must be that
   * class or a subclass, or the cast in bind throws.
   */
  public final Switch remindAllSwitch;

  public final MaterialButton saveReminderButton;

  public final TextView customerName;

  public final EditText customerNumber;

  public final TextView reminderDate;

  public final TextView reminderTime;

  public final TextView reminderType;

  public final TimePicker timePicker;

  public final Toolbar toolbar;
  /**
   * messageInput and labelText come last in the constructor's parameter list, after toolbar;
   * anyone calling the constructor directly must pass them in that position.
   */
  public final EditText messageInput;
  public final TextView labelText;

  /**
   * The parameter order must match the order in which bind passes its arguments. Several
   * parameters share a type (four ImageViews, three LinearLayout rows, several TextViews), so
   * swapping two still compiles but puts views into the wrong fields.
   */
  public ActivitySetSelfReminderBinding(LinearLayout rootView,
      ImageView backButton, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, LinearLayout firstRow,
      LinearLayout secondRow, LinearLayout thirdRow,
      Switch remindAllSwitch, MaterialButton saveReminderButton,
      TextView customerName, EditText customerNumber,
      TextView reminderDate,
      TextView reminderTime, TextView reminderType,
      TimePicker timePicker, Toolbar toolbar, EditText messageInput, TextView labelText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.remindAllSwitch = remindAllSwitch;
    this.saveReminderButton = saveReminderButton;
    this.customerName = customerName;
    this.customerNumber = customerNumber;
    this.reminderDate = reminderDate;
    this.reminderTime = reminderTime;
    this.reminderType = reminderType;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
    this.messageInput = messageInput;
    this.labelText = labelText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetSelfReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetSelfReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_set_self_reminder, parent, false);
    if (attachToParent) {
      // Runs only when the flag is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetSelfReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Like image, ll_update_sent, reminder_resend, reminder_sent_date, reminder_sent_label and
      // title below, this child is required but not stored.
      id = R.id.button1;
      LinearLayout button1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      // This id comes from com.garlazo.R rather than a literal, as does the title id further
      // down.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon_3;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.third_icon_2;
      ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.first_row;
      LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.second_row;
      LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.third_row;
      LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.ll_update_sent;
      LinearLayout llUpdateSent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUpdateSent == null) {
        break missingId;
      }

      id = R.id.remind_all_switch;
      Switch remindAllSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (remindAllSwitch == null) {
        break missingId;
      }

      id = R.id.reminder_resend;
      TextView reminderResend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderResend == null) {
        break missingId;
      }

      id = R.id.save_reminder_button;
      MaterialButton saveReminderButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveReminderButton == null) {
        break missingId;
      }

      id = R.id.reminder_sent_date;
      TextView reminderSentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderSentDate == null) {
        break missingId;
      }

      id = R.id.reminder_sent_label;
      TextView reminderSentLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderSentLabel == null) {
        break missingId;
      }

      id = R.id.customer_name_3;
      TextView customerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      // Cast to EditText, unlike the neighbouring TextView lookups; a plain TextView at this id
      // fails the cast.
      id = R.id.customer_number_2;
      EditText customerNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (customerNumber == null) {
        break missingId;
      }

      id = R.id.reminder_date;
      TextView reminderDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderDate == null) {
        break missingId;
      }

      id = R.id.reminder_time;
      TextView reminderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderTime == null) {
        break missingId;
      }

      id = R.id.reminder_type;
      TextView reminderType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderType == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = (TimePicker) ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.message_input;
      // The constant is passed directly rather than through id, but id is set just above to the
      // same value, so a missing view is still reported by its own name. No cast is written
      // because findChildViewById is generic and infers EditText from the assignment target.
      EditText messageInput = ViewBindings.findChildViewById(rootView, R.id.message_input);
      if (messageInput == null) {
        break missingId;
      }
      id = R.id.label_text;
      // Without the id assignment just above, a missing label_text would be reported under
      // message_input's name instead.
      TextView labelText = ViewBindings.findChildViewById(rootView, R.id.label_text);
      if (labelText == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other root type throws a ClassCastException here once
      // every lookup has succeeded.
      return new ActivitySetSelfReminderBinding((LinearLayout) rootView, backButton, firstIcon,
          secondIcon, thirdIcon, firstRow, secondRow, thirdRow, remindAllSwitch, saveReminderButton,
          customerName, customerNumber, reminderDate, reminderTime, reminderType,
          timePicker, toolbar, messageInput, labelText);
    }
    // id holds the last constant tried. For example, a layout missing time_picker yields "Missing
    // required view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
