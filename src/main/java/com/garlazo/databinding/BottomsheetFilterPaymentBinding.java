/*
 * Binds the payment-filter bottom sheet layout to a CoordinatorLayout root, an image, a button, a
 * title, twenty-two check boxes and six divider views. inflate creates the layout unattached and
 * passes it to bind. bind looks up every child id in a fixed sequence; the first null lookup
 * leaves the labelled block with id still set, and the method then throws a NullPointerException
 * naming that id. Only when every lookup succeeds does bind cast the root and call the
 * constructor. The constructor then copies each reference into a final field, so the binding is
 * fixed once made.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.garlazo.R;

public final class BottomsheetFilterPaymentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * The check boxes checkBox01 to checkBox22 each come from the matching check_boxNN id, and each
   * one must be present for bind to succeed.
   */
  @NonNull
  public final MaterialCheckBox checkBox01;

  @NonNull
  public final MaterialCheckBox checkBox02;

  @NonNull
  public final MaterialCheckBox checkBox03;

  @NonNull
  public final MaterialCheckBox checkBox04;

  @NonNull
  public final MaterialCheckBox checkBox05;

  @NonNull
  public final MaterialCheckBox checkBox06;

  @NonNull
  public final MaterialCheckBox checkBox07;

  @NonNull
  public final MaterialCheckBox checkBox08;

  @NonNull
  public final MaterialCheckBox checkBox09;

  @NonNull
  public final MaterialCheckBox checkBox10;

  @NonNull
  public final MaterialCheckBox checkBox11;

  @NonNull
  public final MaterialCheckBox checkBox12;

  @NonNull
  public final MaterialCheckBox checkBox13;

  @NonNull
  public final MaterialCheckBox checkBox14;

  @NonNull
  public final MaterialCheckBox checkBox15;

  @NonNull
  public final MaterialCheckBox checkBox16;

  @NonNull
  public final MaterialCheckBox checkBox17;

  @NonNull
  public final MaterialCheckBox checkBox18;

  @NonNull
  public final MaterialCheckBox checkBox19;

  @NonNull
  public final MaterialCheckBox checkBox20;

  @NonNull
  public final MaterialCheckBox checkBox21;

  @NonNull
  public final MaterialCheckBox checkBox22;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  /**
   * The six divider fields are typed as plain View and bind applies no cast to them, so any view
   * type carrying these ids is accepted.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  /**
   * The argument order is root, imageView, button, title, the check boxes, then the dividers. This
   * differs from the field order, where button comes first and imageView after the check boxes, so
   * direct callers must follow this signature.
   */
  public BottomsheetFilterPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageView, @NonNull MaterialButton button, @NonNull TextView title,
      @NonNull MaterialCheckBox checkBox01,
      @NonNull MaterialCheckBox checkBox02, @NonNull MaterialCheckBox checkBox03,
      @NonNull MaterialCheckBox checkBox04, @NonNull MaterialCheckBox checkBox05,
      @NonNull MaterialCheckBox checkBox06, @NonNull MaterialCheckBox checkBox07,
      @NonNull MaterialCheckBox checkBox08, @NonNull MaterialCheckBox checkBox09,
      @NonNull MaterialCheckBox checkBox10, @NonNull MaterialCheckBox checkBox11,
      @NonNull MaterialCheckBox checkBox12, @NonNull MaterialCheckBox checkBox13,
      @NonNull MaterialCheckBox checkBox14, @NonNull MaterialCheckBox checkBox15,
      @NonNull MaterialCheckBox checkBox16, @NonNull MaterialCheckBox checkBox17,
      @NonNull MaterialCheckBox checkBox18, @NonNull MaterialCheckBox checkBox19,
      @NonNull MaterialCheckBox checkBox20, @NonNull MaterialCheckBox checkBox21,
      @NonNull MaterialCheckBox checkBox22,
      @NonNull View viewDivider1, @NonNull View viewDivider2, @NonNull View viewDivider3,
      @NonNull View dividerView1, @NonNull View dividerView2, @NonNull View dividerView3) {
    // Each argument is stored unchanged; nothing here checks for null, so non-null values rest on
    // bind having verified every lookup.
    this.rootView = rootView;
    this.button = button;
    this.checkBox01 = checkBox01;
    this.checkBox02 = checkBox02;
    this.checkBox03 = checkBox03;
    this.checkBox04 = checkBox04;
    this.checkBox05 = checkBox05;
    this.checkBox06 = checkBox06;
    this.checkBox07 = checkBox07;
    this.checkBox08 = checkBox08;
    this.checkBox09 = checkBox09;
    this.checkBox10 = checkBox10;
    this.checkBox11 = checkBox11;
    this.checkBox12 = checkBox12;
    this.checkBox13 = checkBox13;
    this.checkBox14 = checkBox14;
    this.checkBox15 = checkBox15;
    this.checkBox16 = checkBox16;
    this.checkBox17 = checkBox17;
    this.checkBox18 = checkBox18;
    this.checkBox19 = checkBox19;
    this.checkBox20 = checkBox20;
    this.checkBox21 = checkBox21;
    this.checkBox22 = checkBox22;
    this.imageView = imageView;
    this.title = title;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFilterPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFilterPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. Attaching, if asked for, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_filter_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFilterPaymentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Lookup order decides which id is reported. For example, with image_view_4 present but
    // button_13 missing, the loop breaks at the second step and the message names button_13.
    missingId: {
      id = R.id.image_view_4;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The same id constant is used in the date filters binding. The search is limited to this
      // root's children, so the two layouts do not collide.
      id = R.id.button_13;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // title_2 must resolve to a TextView; a view of another type under this id would fail the
      // cast.
      id = R.id.title_2;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Each check box is checked in numeric order. If check_box10 is the first one missing, nine
      // lookups succeed and the error names check_box10.
      id = R.id.check_box01;
      MaterialCheckBox checkBox01 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox01 == null) {
        break missingId;
      }

      id = R.id.check_box02;
      MaterialCheckBox checkBox02 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox02 == null) {
        break missingId;
      }

      id = R.id.check_box03;
      MaterialCheckBox checkBox03 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox03 == null) {
        break missingId;
      }

      id = R.id.check_box04;
      MaterialCheckBox checkBox04 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox04 == null) {
        break missingId;
      }

      id = R.id.check_box05;
      MaterialCheckBox checkBox05 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox05 == null) {
        break missingId;
      }

      id = R.id.check_box06;
      MaterialCheckBox checkBox06 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox06 == null) {
        break missingId;
      }

      id = R.id.check_box07;
      MaterialCheckBox checkBox07 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox07 == null) {
        break missingId;
      }

      id = R.id.check_box08;
      MaterialCheckBox checkBox08 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox08 == null) {
        break missingId;
      }

      id = R.id.check_box09;
      MaterialCheckBox checkBox09 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox09 == null) {
        break missingId;
      }

      id = R.id.check_box10;
      MaterialCheckBox checkBox10 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox10 == null) {
        break missingId;
      }

      id = R.id.check_box11;
      MaterialCheckBox checkBox11 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox11 == null) {
        break missingId;
      }

      id = R.id.check_box12;
      MaterialCheckBox checkBox12 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox12 == null) {
        break missingId;
      }

      id = R.id.check_box13;
      MaterialCheckBox checkBox13 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox13 == null) {
        break missingId;
      }

      id = R.id.check_box14;
      MaterialCheckBox checkBox14 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox14 == null) {
        break missingId;
      }

      id = R.id.check_box15;
      MaterialCheckBox checkBox15 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox15 == null) {
        break missingId;
      }

      id = R.id.check_box16;
      MaterialCheckBox checkBox16 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox16 == null) {
        break missingId;
      }

      id = R.id.check_box17;
      MaterialCheckBox checkBox17 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox17 == null) {
        break missingId;
      }

      id = R.id.check_box18;
      MaterialCheckBox checkBox18 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox18 == null) {
        break missingId;
      }

      id = R.id.check_box19;
      MaterialCheckBox checkBox19 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox19 == null) {
        break missingId;
      }

      id = R.id.check_box20;
      MaterialCheckBox checkBox20 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox20 == null) {
        break missingId;
      }

      id = R.id.check_box21;
      MaterialCheckBox checkBox21 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox21 == null) {
        break missingId;
      }

      id = R.id.check_box22;
      MaterialCheckBox checkBox22 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox22 == null) {
        break missingId;
      }

      // The child with id coordinator_layout is cast to ConstraintLayout and must be present. It
      // is not stored, so it only gates whether the binding is built.
      id = R.id.coordinator_layout;
      ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // txt_sub_title2 and ui_component_static_view22 are required TextViews that are looked up
      // but not kept in any field.
      id = R.id.txt_sub_title2;
      TextView txtSubTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle2 == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view22;
      TextView txtSubTitle5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle5 == null) {
        break missingId;
      }

      // The first divider uses the id view_divider1_2 while the next two use view_divider2 and
      // view_divider3. All three must be present.
      id = R.id.view_divider1_2;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // The dividerView ids are separate from the viewDivider ids above. All six are required, in
      // this order.
      id = R.id.divider_view1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.divider_view3;
      View dividerView3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView3 == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all lookups. A missing child is
      // therefore reported before a wrong root type would raise ClassCastException.
      return new BottomsheetFilterPaymentBinding((CoordinatorLayout) rootView, imageView, button,
          title, checkBox01,
          checkBox02, checkBox03, checkBox04, checkBox05, checkBox06, checkBox07, checkBox08,
          checkBox09, checkBox10, checkBox11, checkBox12, checkBox13, checkBox14, checkBox15,
          checkBox16, checkBox17, checkBox18, checkBox19, checkBox20, checkBox21, checkBox22,
          viewDivider1, viewDivider2, viewDivider3, dividerView1, dividerView2, dividerView3);
    }
    // getResourceName turns the saved id into a readable name, so the message shows which layout
    // entry failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
