package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;

/**
 * Binds the pulsa / listrik cross-sell sheet (bottomsheet_ppob_pulsa). The sheet looks up its
 * title, four item titles and texts and its two buttons itself, so only the root is kept.
 */
public final class BottomsheetPpobPulsaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private BottomsheetPpobPulsaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPpobPulsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPpobPulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_ppob_pulsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPpobPulsaBinding bind(@NonNull View rootView) {
    return new BottomsheetPpobPulsaBinding((ConstraintLayout) rootView);
  }
}
