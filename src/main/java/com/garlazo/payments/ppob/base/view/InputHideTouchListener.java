/*
 * Touch listener that picks one of three fragments by label, casts the stored fragment to that
 * concrete type and hides the soft keyboard through its activity. It then returns false, so the
 * touch still reaches the view.
 */
package com.garlazo.payments.ppob.base.view;

import android.view.MotionEvent;
import android.view.View;

import com.garlazo.activities.superclasses.BaseFragment;
import com.garlazo.utils.InputUtils;

// Hides the soft keyboard of the fragment chosen by label; never consumes the touch.
public final class InputHideTouchListener implements View.OnTouchListener {
  public final int label;
  public final BaseFragment fragment;

  public InputHideTouchListener(BaseFragment baseFragment, int label) {
    this.label = label;
    this.fragment = baseFragment;
  }

  boolean hideForPacketData() {
    InputUtils.hideSoftKeyboard(((PacketDataFragment)this.fragment).getActivity());
    return false;
  }

  boolean hideForPrepaidListrik() {
    // Unlike the other two, this uses requireActivity, so it throws if the fragment is detached
    // instead of passing a null activity on.
    InputUtils.hideSoftKeyboard(((PrepaidListrikNewFragment)this.fragment).requireActivity());
    return false;
  }

  boolean hideForPrepaidPulsa() {
    InputUtils.hideSoftKeyboard(((PrepaidPulsaFragment)this.fragment).getActivity());
    return false;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    switch (this.label) {
      case 0:
        return hideForPacketData();
      case 1:
        return hideForPrepaidListrik();
      default:
        return hideForPrepaidPulsa();
    }
  }
}
