/*
 * Wraps the activity_setup_printer layout in typed fields so an activity can reach its views
 * without repeated id lookups. Each inflate overload builds the view tree and passes it to bind.
 * bind looks up every required id beneath the root in a fixed order and creates the binding only
 * when all of them are present. Three included layouts are found as plain views and wrapped by
 * their own binding classes, so those nested bindings are ready when this one is returned. The
 * root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.utils.MovableFloatingActionButton;

public final class ActivitySetupPrinterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MovableFloatingActionButton movableFloatingActionButton;

  @NonNull
  public final AppCompatImageView firstImage;

  /**
   * Filled from R.id.image_content, not from an id that matches the field name.
   */
  @NonNull
  public final AppCompatImageView secondImage;

  /**
   * A nested binding over the included view with id binding_no_internet, so its children are
   * reached through this object rather than through the root.
   */
  @NonNull
  public final LayoutNoInternetViewBinding noInternet;

  @NonNull
  public final LayoutNoPrinterBinding noPrinter;

  @NonNull
  public final LayoutEditPrinterBinding editPrinter;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from R.id.subtitle_5.
   */
  @NonNull
  public final AppCompatTextView statusText;

  public ActivitySetupPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MovableFloatingActionButton movableFloatingActionButton,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull LayoutNoInternetViewBinding noInternet, @NonNull LayoutNoPrinterBinding noPrinter,
      @NonNull LayoutEditPrinterBinding editPrinter, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.movableFloatingActionButton = movableFloatingActionButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.noInternet = noInternet;
    this.noPrinter = noPrinter;
    this.editPrinter = editPrinter;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params, so attaching
    // happens solely through the step below.
    View root = inflater.inflate(R.layout.activity_setup_printer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupPrinterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.movable_floating_action_button;
      MovableFloatingActionButton movableFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (movableFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.first_image;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.image_content;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // third_image_2 must exist, but it is not kept in the binding, so removing it from the
      // layout still makes bind fail.
      id = R.id.third_image_2;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.binding_no_internet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      // Binding the included layout here means a view missing inside it fails in that class's
      // bind, before the remaining ids of this layout are checked.
      LayoutNoInternetViewBinding binding_noInternet = LayoutNoInternetViewBinding.bind(noInternet);

      id = R.id.binding_no_printer_layout;
      View noPrinter = ViewBindings.findChildViewById(rootView, id);
      if (noPrinter == null) {
        break missingId;
      }
      LayoutNoPrinterBinding binding_noPrinter = LayoutNoPrinterBinding.bind(noPrinter);

      id = R.id.binding_edit_printer;
      View editPrinter = ViewBindings.findChildViewById(rootView, id);
      if (editPrinter == null) {
        break missingId;
      }
      LayoutEditPrinterBinding binding_editPrinter = LayoutEditPrinterBinding.bind(editPrinter);

      id = R.id.coordinator_2;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.printer_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // title is checked the same way as third_image_2: it is required, yet no field holds it.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.subtitle_5;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySetupPrinterBinding((ConstraintLayout) rootView,
          movableFloatingActionButton, firstImage, secondImage, binding_noInternet, binding_noPrinter,
          binding_editPrinter, coordinatorLayout, recyclerView, toolbar, statusText);
    }
    // Converts the numeric id of the first missing view into its full resource name (package, type
    // and entry), so the exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
