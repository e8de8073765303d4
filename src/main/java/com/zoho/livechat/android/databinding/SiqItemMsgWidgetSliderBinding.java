/*
 * Binds the slider message-widget layout to typed view references. inflate creates the tree from
 * R.layout.siq_item_msg_widget_slider and passes its root to bind. bind resolves twelve required
 * descendants by id in a fixed order and throws, naming the first one that is absent. Both a
 * Slider and a RangeSlider are required, so the layout must contain both for binding to succeed.
 * The binding keeps only view references.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetSliderBinding implements ViewBinding {
  /**
   * Same instance as siqChatCardTypeSlider; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final LinearLayout siqChatCardButton;

  @NonNull
  public final TextView siqChatCardButtonText;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final RelativeLayout siqChatCardSliderIndicator;

  @NonNull
  public final TextView siqChatCardSliderIndicatorText;

  @NonNull
  public final LinearLayout siqChatCardSliderParent;

  @NonNull
  public final ConstraintLayout siqChatCardTypeSlider;

  /**
   * Required together with siqSlider; bind throws if either one is missing from the layout.
   */
  @NonNull
  public final RangeSlider siqRangeSlider;

  @NonNull
  public final Slider siqSlider;

  @NonNull
  public final TextView siqSliderSeekbarEnd;

  @NonNull
  public final TextView siqSliderSeekbarStart;

  @NonNull
  public final TextView siqSliderWidgetTimetextview;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private SiqItemMsgWidgetSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull LinearLayout siqChatCardButton,
      @NonNull TextView siqChatCardButtonText, @NonNull ImageView siqChatCardImage,
      @NonNull RelativeLayout siqChatCardSliderIndicator,
      @NonNull TextView siqChatCardSliderIndicatorText,
      @NonNull LinearLayout siqChatCardSliderParent,
      @NonNull ConstraintLayout siqChatCardTypeSlider, @NonNull RangeSlider siqRangeSlider,
      @NonNull Slider siqSlider, @NonNull TextView siqSliderSeekbarEnd,
      @NonNull TextView siqSliderSeekbarStart, @NonNull TextView siqSliderWidgetTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardButton = siqChatCardButton;
    this.siqChatCardButtonText = siqChatCardButtonText;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardSliderIndicator = siqChatCardSliderIndicator;
    this.siqChatCardSliderIndicatorText = siqChatCardSliderIndicatorText;
    this.siqChatCardSliderParent = siqChatCardSliderParent;
    this.siqChatCardTypeSlider = siqChatCardTypeSlider;
    this.siqRangeSlider = siqRangeSlider;
    this.siqSlider = siqSlider;
    this.siqSliderSeekbarEnd = siqSliderSeekbarEnd;
    this.siqSliderSeekbarStart = siqSliderSeekbarStart;
    this.siqSliderWidgetTimetextview = siqSliderWidgetTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off whatever the flag says, so the parent provides layout params, then
    // adds the root itself. Passing true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup lets a break carry the failing id out of the block.
      // Lookups stop at the first miss, so when several views are absent only the earliest in this
      // order is reported.
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_button;
      LinearLayout siqChatCardButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardButton == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_button_text;
      TextView siqChatCardButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardButtonText == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_image;
      ImageView siqChatCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_slider_indicator;
      // If the view with this id is of another type, ClassCastException is thrown here instead of
      // the missing-id message.
      RelativeLayout siqChatCardSliderIndicator = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardSliderIndicator == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_slider_indicator_text;
      TextView siqChatCardSliderIndicatorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardSliderIndicatorText == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_slider_parent;
      LinearLayout siqChatCardSliderParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardSliderParent == null) {
        break missingId;
      }

      // findChildViewById covers descendants only, so the root is outside its search and is cast
      // directly without an id check.
      ConstraintLayout siqChatCardTypeSlider = (ConstraintLayout) rootView;

      id = R.id.siq_range_slider;
      RangeSlider siqRangeSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
      if (siqRangeSlider == null) {
        break missingId;
      }

      id = R.id.siq_slider;
      // Example: if siq_range_slider is found but siq_slider is not, id holds siq_slider's id at
      // the break and the message names siq_slider.
      Slider siqSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (siqSlider == null) {
        break missingId;
      }

      id = R.id.siq_slider_seekbar_end;
      TextView siqSliderSeekbarEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqSliderSeekbarEnd == null) {
        break missingId;
      }

      id = R.id.siq_slider_seekbar_start;
      TextView siqSliderSeekbarStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqSliderSeekbarStart == null) {
        break missingId;
      }

      id = R.id.siq_slider_widget_timetextview;
      TextView siqSliderWidgetTimetextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqSliderWidgetTimetextview == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetSliderBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardButton, siqChatCardButtonText, siqChatCardImage, siqChatCardSliderIndicator,
          siqChatCardSliderIndicatorText, siqChatCardSliderParent, siqChatCardTypeSlider,
          siqRangeSlider, siqSlider, siqSliderSeekbarEnd, siqSliderSeekbarStart,
          siqSliderWidgetTimetextview);
    }
    // Runs only after a break; getResourceName expands the numeric id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
