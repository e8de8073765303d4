/*
 * Binds the scanning-printer layout, a LinearLayout showing a Lottie animation and two texts.
 * inflate creates the view tree and passes it to bind. bind requires all three children but stores
 * none of them; rootView, container and layoutScanningPrinter all end up as the same LinearLayout.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.R;

public final class LayoutScanningPrinterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout layoutScanningPrinter;

  public LayoutScanningPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout layoutScanningPrinter) {
    this.rootView = rootView;
    this.container = container;
    this.layoutScanningPrinter = layoutScanningPrinter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanningPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanningPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when given; if attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_scanning_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanningPrinterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.animation_anim_printing;
      // Checked first, so if the animation and a text are both missing, the message names
      // animation_anim_printing.
      LottieAnimationView animationAnimPrinting =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animation_anim_printing);
      if (animationAnimPrinting == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing animation is reported before a wrong
      // root type could raise a ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.text_1;
      // Both texts must be AppCompatTextView; a plain TextView with the same ID throws a
      // ClassCastException.
      AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      AppCompatTextView text2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_2);
      if (text2 == null) {
        break missingId;
      }

      // The same LinearLayout fills both fields. The animation and the texts are checked but not
      // kept.
      // The layout's own root.
      LinearLayout layoutScanningPrinter = (LinearLayout) rootView;

      return new LayoutScanningPrinterBinding(container, container, layoutScanningPrinter);
    }
    // A break from any of the three checks leads here, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
