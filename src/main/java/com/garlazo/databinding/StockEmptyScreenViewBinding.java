/*
 * Binds the stock_empty_screen_view layout, keeping only its ConstraintLayout root. inflate
 * creates the view and passes it to bind. bind verifies four child ids in order and throws a
 * NullPointerException naming the first one missing. The children are checked for presence and
 * type, then not kept.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockEmptyScreenViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored; presence of the children is enforced in bind, not here.
   */
  public StockEmptyScreenViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StockEmptyScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockEmptyScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the parent only supplies layout params unless the code below attaches
    // the view.
    View root = inflater.inflate(R.layout.stock_empty_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockEmptyScreenViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // rupiah_currency_symbol is checked first, so its absence is reported ahead of any other
      // missing view.
      id = R.id.rupiah_currency_symbol;
      TextView rupiahCurrencySymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rupiahCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.stock_image;
      ImageView stockImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stockImage == null) {
        break missingId;
      }

      id = R.id.sub_title_2;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups pass.
      return new StockEmptyScreenViewBinding((ConstraintLayout) rootView);
    }
    // The message reports the id held at the first failed lookup, for example title_3 if only it
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
