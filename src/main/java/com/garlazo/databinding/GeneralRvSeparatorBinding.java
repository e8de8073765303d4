/*
 * Binds an inflated general_rv_separator layout, whose root is a RelativeLayout. The root is the
 * only view it exposes. bind still requires a txt_left_title child and throws naming that id if it
 * is absent.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GeneralRvSeparatorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public GeneralRvSeparatorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralRvSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, and the view is added before bind checks it.
   */
  @NonNull
  public static GeneralRvSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_rv_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralRvSeparatorBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException before
    // txt_left_title is checked.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Required to exist but not kept; callers that need this text view must find it themselves
      // through getRoot.
      id = R.id.txt_left_title;
      TextView txtLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftTitle == null) {
        break missingId;
      }

      return new GeneralRvSeparatorBinding(rootLayout);
    }
    // With a single lookup, id can only hold R.id.txt_left_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
