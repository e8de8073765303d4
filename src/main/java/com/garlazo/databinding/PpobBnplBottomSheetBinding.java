/*
 * Binds ppob_bnpl_bottom_sheet: a private LinearLayout root and thirteen children. They are a
 * close ImageView, nine TextViews, one LinearLayout for the daily price row and two
 * MaterialButtons. The inflate overloads produce the root view and pass it to bind. bind resolves
 * the children by ID in declaration order and builds the binding only when every one is present.
 * If any lookup fails, the rest are skipped and a NullPointerException names the first missing ID,
 * so the binding is all-or-nothing.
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
import com.google.android.material.button.MaterialButton;

/**
 * View binding for ppob_bnpl_bottom_sheet (the PPOB pay-later sheet: status, period, limit, due
 * date, daily price, terms and two buttons), written like the generated bindings beside it because
 * the first commit did not hold it.
 */
public final class PpobBnplBottomSheetBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView tvPaylaterInfoIntroductionMessage;

  @NonNull
  public final TextView tvPaylaterInfoStatus;

  @NonNull
  public final TextView tvPaylaterInfoPeriod;

  @NonNull
  public final TextView tvPaylaterInfoNumber;

  @NonNull
  public final TextView tvPaylaterInfoAvailableLimit;

  @NonNull
  public final TextView tvPaylaterInfoDueDateValue;

  @NonNull
  public final TextView tvPaylaterInfoDueDateNote;

  /**
   * The daily price row's container is bound as its own field, separate from
   * tvPaylaterInfoDailyPriceNumber, and is typed LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutPaylaterInfoDailyPrice;

  @NonNull
  public final TextView tvPaylaterInfoDailyPriceNumber;

  @NonNull
  public final TextView tvPaylaterInfoTnc;

  /**
   * The views found for both button IDs must be MaterialButton instances, or the implicit cast at
   * their lookups throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnViewAll;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Private, so only bind creates instances, and it passes only views already checked non-null.
   */
  private PpobBnplBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon, @NonNull TextView tvPaylaterInfoIntroductionMessage, @NonNull TextView tvPaylaterInfoStatus, @NonNull TextView tvPaylaterInfoPeriod, @NonNull TextView tvPaylaterInfoNumber, @NonNull TextView tvPaylaterInfoAvailableLimit, @NonNull TextView tvPaylaterInfoDueDateValue, @NonNull TextView tvPaylaterInfoDueDateNote, @NonNull LinearLayout layoutPaylaterInfoDailyPrice, @NonNull TextView tvPaylaterInfoDailyPriceNumber, @NonNull TextView tvPaylaterInfoTnc, @NonNull MaterialButton btnViewAll, @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.tvPaylaterInfoIntroductionMessage = tvPaylaterInfoIntroductionMessage;
    this.tvPaylaterInfoStatus = tvPaylaterInfoStatus;
    this.tvPaylaterInfoPeriod = tvPaylaterInfoPeriod;
    this.tvPaylaterInfoNumber = tvPaylaterInfoNumber;
    this.tvPaylaterInfoAvailableLimit = tvPaylaterInfoAvailableLimit;
    this.tvPaylaterInfoDueDateValue = tvPaylaterInfoDueDateValue;
    this.tvPaylaterInfoDueDateNote = tvPaylaterInfoDueDateNote;
    this.layoutPaylaterInfoDailyPrice = layoutPaylaterInfoDailyPrice;
    this.tvPaylaterInfoDailyPriceNumber = tvPaylaterInfoDailyPriceNumber;
    this.tvPaylaterInfoTnc = tvPaylaterInfoTnc;
    this.btnViewAll = btnViewAll;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpobBnplBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpobBnplBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root's layout attributes produce
    // its layout parameters. A true attachToParent then calls addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ppob_bnpl_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpobBnplBottomSheetBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, and each nested if guards the next. A null at any depth drops
    // straight to the throw with id naming that view, and later IDs are never looked up.
    int id;
    id = R.id.close_icon;
    // findChildViewById searches below rootView, not rootView itself. Passing one of the sheet's
    // children instead of its root makes lookups of that child's siblings fail.
    ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
    if (closeIcon != null) {
      id = R.id.tv_paylater_info_introduction_message;
      TextView tvPaylaterInfoIntroductionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPaylaterInfoIntroductionMessage != null) {
        id = R.id.tv_paylater_info_status;
        TextView tvPaylaterInfoStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvPaylaterInfoStatus != null) {
          id = R.id.tv_paylater_info_period;
          TextView tvPaylaterInfoPeriod = ViewBindings.findChildViewById(rootView, id);
          if (tvPaylaterInfoPeriod != null) {
            id = R.id.tv_paylater_info_number;
            TextView tvPaylaterInfoNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPaylaterInfoNumber != null) {
              id = R.id.tv_paylater_info_available_limit;
              TextView tvPaylaterInfoAvailableLimit = ViewBindings.findChildViewById(rootView, id);
              if (tvPaylaterInfoAvailableLimit != null) {
                id = R.id.tv_paylater_info_due_date_value;
                TextView tvPaylaterInfoDueDateValue = ViewBindings.findChildViewById(rootView, id);
                if (tvPaylaterInfoDueDateValue != null) {
                  id = R.id.tv_paylater_info_due_date_note;
                  TextView tvPaylaterInfoDueDateNote = ViewBindings.findChildViewById(rootView, id);
                  if (tvPaylaterInfoDueDateNote != null) {
                    id = R.id.layout_paylater_info_daily_price;
                    LinearLayout layoutPaylaterInfoDailyPrice = ViewBindings.findChildViewById(rootView, id);
                    if (layoutPaylaterInfoDailyPrice != null) {
                      id = R.id.tv_paylater_info_daily_price_number;
                      TextView tvPaylaterInfoDailyPriceNumber = ViewBindings.findChildViewById(rootView, id);
                      if (tvPaylaterInfoDailyPriceNumber != null) {
                        id = R.id.tv_paylater_info_tnc;
                        TextView tvPaylaterInfoTnc = ViewBindings.findChildViewById(rootView, id);
                        if (tvPaylaterInfoTnc != null) {
                          id = R.id.btn_view_all;
                          MaterialButton btnViewAll = ViewBindings.findChildViewById(rootView, id);
                          if (btnViewAll != null) {
                            id = R.id.btn_continue;
                            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
                            if (btnContinue != null) {
                              // Reached only after all thirteen lookups succeed. The cast requires
                              // rootView to be a LinearLayout and throws ClassCastException
                              // otherwise.
                              return new PpobBnplBottomSheetBinding((LinearLayout) rootView, closeIcon, tvPaylaterInfoIntroductionMessage, tvPaylaterInfoStatus, tvPaylaterInfoPeriod, tvPaylaterInfoNumber, tvPaylaterInfoAvailableLimit, tvPaylaterInfoDueDateValue, tvPaylaterInfoDueDateNote, layoutPaylaterInfoDailyPrice, tvPaylaterInfoDailyPriceNumber, tvPaylaterInfoTnc, btnViewAll, btnContinue);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName returns the package:type/entry form. With every view but btn_continue
    // present, the message ends in id/btn_continue. With several missing, only the earliest in
    // lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
