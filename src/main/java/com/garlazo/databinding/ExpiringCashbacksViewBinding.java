/*
 * Binds expiring_cashbacks_view, a ConstraintLayout root with a close icon, a message, a rewards
 * button, an image, a title text and a background view. bind checks iv_close and tv_message first,
 * each with its own immediate throw. It then checks the remaining four in a labeled block that
 * reports the first missing id. Five children are kept, and imageView41 is checked but discarded.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.button.BukuButton;
import android.widget.ImageView;

public final class ExpiringCashbacksViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.btnUseRewards; its type must be BukuButton for the cast in bind to pass.
   */
  @NonNull
  public final BukuButton btnUseRewards;

  @NonNull
  public final TextView textView25;

  /**
   * Holds the plain View found under R.id.viewBackground.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView tvMessage;

  /**
   * Found under R.id.iv_close, the very first child bind verifies.
   */
  @NonNull
  public final ImageView ivClose;

  public ExpiringCashbacksViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BukuButton btnUseRewards, @NonNull TextView textView25, @NonNull View backgroundView,
      @NonNull TextView tvMessage,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnUseRewards = btnUseRewards;
    this.textView25 = textView25;
    this.backgroundView = backgroundView;
    this.tvMessage = tvMessage;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpiringCashbacksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpiringCashbacksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expiring_cashbacks_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpiringCashbacksViewBinding bind(@NonNull View rootView) {
    // These two checks run before the labeled block, so a missing iv_close or tv_message is
    // reported ahead of any other missing child.
    ImageView ivClose = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.iv_close);
    if (ivClose == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.iv_close)));
    }
    // Found under the same fully qualified R class as the imported one.
    TextView tvMessage = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.tv_message);
    if (tvMessage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.tv_message)));
    }
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnUseRewards;
      BukuButton btnUseRewards = (BukuButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUseRewards == null) {
        break missingId;
      }

      id = R.id.imageView41;
      // imageView41 is checked for presence only and is not passed to the constructor.
      AppCompatImageView imageView41 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Combines the two children found earlier with three from this block; the constructor order
      // puts tvMessage and ivClose last.
      return new ExpiringCashbacksViewBinding((ConstraintLayout) rootView, btnUseRewards,
          textView25, viewBackground, tvMessage, ivClose);
    }
    // For example, if iv_close is present but both btnUseRewards and textView25 are missing, id is
    // R.id.btnUseRewards at the break, so only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
