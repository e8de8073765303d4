/*
 * Binds the item_transaction_contact layout, a LinearLayout root with an avatar area and name and
 * phone texts. bind checks six child ids in order, avatar border, avatar card, avatar icon, name
 * label, name text and phone text, and the binding keeps only the card and the two texts. Any
 * absent id stops the checks and raises a NullPointerException naming it.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTransactionContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView avatarCard;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  public ItemTransactionContactBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView avatarCard, @NonNull TextView nameText,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.avatarCard = avatarCard;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching sets up layout params only; attachToParent true adds the
    // view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionContactBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be reported by name.
    int id;
    // Checks run in the order listed; id holds the one being tried, so the error names the first
    // missing view, e.g. avatar_border if the layout lacks every one.
    missingId: {
      id = R.id.avatar_border;
      // The avatar border, the avatar icon and the name label are required to exist but are not
      // stored in the binding.
      ImageView avatarBorder = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar_border);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.avatar_card;
      // The card is typed as MaterialCardView, so a plain CardView with this id fails the cast.
      MaterialCardView avatarCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.avatar_card);
      if (avatarCard == null) {
        break missingId;
      }

      id = R.id.avatar_icon;
      ImageView avatarIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar_icon);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.name_label);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.name_text);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, R.id.phone_text);
      if (phoneText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTransactionContactBinding((LinearLayout) rootView, avatarCard, nameText,
          phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
