/*
 * Binds one phonebook contact row layout to its avatar and three text views. inflate creates the
 * row and passes the root to bind. bind checks seven child IDs in order. It builds the binding
 * from the RelativeLayout root, or throws a NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class PhonebookContactItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImage;

  /**
   * Filled from the view with ID til_cust_address.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Filled from the view with ID info.
   */
  @NonNull
  public final TextView phoneText;

  /**
   * Filled from the view with ID balance_text_3.
   */
  @NonNull
  public final TextView balanceText;

  public PhonebookContactItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull TextView balanceText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.balanceText = balanceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonebookContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonebookContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.phonebook_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonebookContactItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the message names the absent view.
    int id;
    missingId: {
      // The add button, delete image and content_frame layout are required for bind to succeed,
      // though the binding keeps none of them.
      id = R.id.add;
      MaterialButton add = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }
      // The cast happens only after the add button is found, so a missing add button is reported
      // before a root of the wrong type fails with ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.avatar_image_2;
      AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.til_cust_address;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.info;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.balance_text_3;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.content_frame;
      LinearLayout viewAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAdd == null) {
        break missingId;
      }

      return new PhonebookContactItemBinding(layout, avatarImage, nameText,
          phoneText, balanceText);
    }
    // For example, if info is absent, id equals R.id.info and its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
