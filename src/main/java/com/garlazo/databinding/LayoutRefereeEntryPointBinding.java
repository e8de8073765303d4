/*
 * Binds layout_referee_entry_point, whose one bound child is an included layout. Rather than
 * holding that child as a plain View, bind wraps it in its own LayoutEntryPointRefreeBinding, so
 * callers reach the card's views through entryPoint. Inflation goes through bind as in the other
 * bindings here. A missing entry_point child ends in a NullPointerException naming the ID.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Binds the profile tab's referee entry point section (layout_referee_entry_point): the included
 * referee entry point card.
 */
public final class LayoutRefereeEntryPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutEntryPointRefreeBinding entryPoint;

  private LayoutRefereeEntryPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEntryPointRefreeBinding entryPoint) {
    this.rootView = rootView;
    this.entryPoint = entryPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefereeEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefereeEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_referee_entry_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefereeEntryPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.entry_point;
      View entryPointView = ViewBindings.findChildViewById(rootView, id);
      if (entryPointView == null) {
        break missingId;
      }
      // The included view is bound as the root of its own binding. Whatever that bind throws
      // passes straight through, since only a null lookup here breaks to missingId.
      LayoutEntryPointRefreeBinding entryPoint = LayoutEntryPointRefreeBinding.bind(entryPointView);

      return new LayoutRefereeEntryPointBinding((ConstraintLayout) rootView, entryPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
