/*
 * Binds the bottomsheet_card_transaction_sorting layout, whose root must be a ConstraintLayout, to
 * a button, an image and a radio group. inflate creates the tree and passes the root to bind. bind
 * requires six ids in order, including two radio buttons and a text view that the binding does not
 * keep. It throws with the resource name of the first id it cannot find.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class BottomsheetCardTransactionSortingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Taken from radio_group. The newest and oldest radio buttons must also exist in the layout, but
   * the binding keeps no field for either.
   */
  @NonNull
  public final RadioGroup radioGroup;

  public BottomsheetCardTransactionSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull AppCompatImageView imageView,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCardTransactionSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCardTransactionSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent after inflation only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_card_transaction_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCardTransactionSortingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // A break from any lookup skips the return and reaches the throw with id set to the missing
    // view.
    missingId: {
      id = R.id.button_9;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // The cast runs right after the button is found, so a root of another type throws
      // ClassCastException before the remaining lookups.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.image_view_19;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Both radio buttons are checked before their group, so a layout lacking the oldest button
      // and the group reports radio_btn_oldest_tx.
      id = R.id.radio_btn_newest_tx;
      RadioButton radioBtnNewestTx = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioBtnNewestTx == null) {
        break missingId;
      }

      id = R.id.radio_btn_oldest_tx;
      RadioButton radioBtnOldestTx = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOldestTx == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // share_link must be a TextView or a subclass. It is required but not passed to the
      // constructor.
      id = R.id.share_link;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BottomsheetCardTransactionSortingBinding(layout, button,
          imageView, radioGroup);
    }
    // id names the first absent view in the order button_9, image_view_19, the two radio buttons,
    // radio_group, share_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
