/*
 * Builds a view-binding object for the bulk_item layout. inflate() turns the layout into a view
 * tree and hands its root to bind(). bind() resolves every required child id in a fixed order and
 * stops at the first one that is absent. The root must be a ConstraintLayout, and only the root
 * plus eight child views end up in fields. Every other lookup still counts, because its absence
 * makes bind() fail. A finished binding holds no other state, so separate bindings can wrap
 * separately inflated copies of the layout.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BulkItemBinding implements ViewBinding {

    /**
     * The layout root that getRoot() returns. bind() fills it by casting the passed view to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    public final View bg;
    /**
     * Resolved from R.id.icon_3, not from an id called icon.
     */
    public final View icon;
    public final View intCheckBox;
    public final View line1;
    /**
     * line2 comes from R.id.line2_4 and line3 from R.id.view. line1, line4 and line5 come from ids
     * of the same names.
     */
    public final View line2;
    public final View line3;
    public final View line4;
    public final View line5;

    /**
     * Stores the references exactly as given, with no null checks. Going through bind() is what
     * ensures each argument was found in the layout before it gets here.
     */
    public BulkItemBinding(@NonNull ConstraintLayout rootView, View bg, View icon, View intCheckBox, View line1,
            View line2, View line3, View line4, View line5) {
        this.rootView = rootView;
        this.bg = bg;
        this.icon = icon;
        this.intCheckBox = intCheckBox;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
    }


    /**
     * Satisfies ViewBinding. The result is always the layout root, never one of the child fields.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates a detached copy with no parent, so nothing is attached and no parent layout params
     * are applied.
     */
    @NonNull
    public static BulkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and then added by hand. As a result,
     * the binding wraps the inflated root itself, not the parent that LayoutInflater returns when
     * it attaches. attachToParent true therefore needs a non-null parent, because addView is
     * called on it.
     */
    @NonNull
    public static BulkItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bulk_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each block first records the id it is about to look up, then searches the subtree under
     * rootView. A null result breaks out of the labeled block with id still naming the view that
     * was not found. Example: if bg and check_box_container exist but date_input_text does not, id
     * is left as R.id.date_input_text and the message ends with id/date_input_text. Lookups run in
     * source order, so only the first missing id is reported.
     */
    @NonNull
    public static BulkItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, R.id.bg);
            if (bg == null) {
                break missingId;
            }

            // The cast runs after bg is found. A root of any other type throws ClassCastException
            // here instead of the missing-id exception.
            ConstraintLayout bulkLayoutRoot = (ConstraintLayout) rootView;

            id = R.id.check_box_container;
            ConstraintLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, R.id.check_box_container);
            if (checkBoxContainer == null) {
                break missingId;
            }

            id = R.id.date_input_text;
            AppCompatTextView dateInputText = ViewBindings.findChildViewById(rootView, R.id.date_input_text);
            if (dateInputText == null) {
                break missingId;
            }

            id = R.id.description_input_text;
            AppCompatTextView descriptionInputText = ViewBindings.findChildViewById(rootView, R.id.description_input_text);
            if (descriptionInputText == null) {
                break missingId;
            }

            id = R.id.jumlah_input_text;
            AppCompatEditText descriptionText = ViewBindings.findChildViewById(rootView, R.id.jumlah_input_text);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.details;
            AppCompatTextView details = ViewBindings.findChildViewById(rootView, R.id.details);
            if (details == null) {
                break missingId;
            }

            // Group helpers are required children too. A layout without g123 or g456 fails here,
            // even though neither reaches a field.
            id = R.id.g123;
            Group g123 = ViewBindings.findChildViewById(rootView, R.id.g123);
            if (g123 == null) {
                break missingId;
            }

            id = R.id.g456;
            Group g456 = ViewBindings.findChildViewById(rootView, R.id.g456);
            if (g456 == null) {
                break missingId;
            }

            id = R.id.icon_3;
            View icon = ViewBindings.findChildViewById(rootView, R.id.icon_3);
            if (icon == null) {
                break missingId;
            }

            id = R.id.image_item;
            AppCompatImageView imageItem = ViewBindings.findChildViewById(rootView, R.id.image_item);
            if (imageItem == null) {
                break missingId;
            }

            id = R.id.jumlah_text_btn_minus23;
            AppCompatImageView imageView18 = ViewBindings.findChildViewById(rootView, R.id.jumlah_text_btn_minus23);
            if (imageView18 == null) {
                break missingId;
            }

            id = R.id.unit_layout;
            LinearLayout inCart = ViewBindings.findChildViewById(rootView, R.id.unit_layout);
            if (inCart == null) {
                break missingId;
            }

            id = R.id.int_check_box;
            // Unlike most lookups here, this result is kept: it becomes the intCheckBox field.
            View intCheckBox = ViewBindings.findChildViewById(rootView, R.id.int_check_box);
            if (intCheckBox == null) {
                break missingId;
            }

            id = R.id.ios_style_switch;
            AppCompatRadioButton iosStyleSwitch = ViewBindings.findChildViewById(rootView, R.id.ios_style_switch);
            if (iosStyleSwitch == null) {
                break missingId;
            }

            id = R.id.ios_style_switch2;
            AppCompatRadioButton iosStyleSwitch2 = ViewBindings.findChildViewById(rootView, R.id.ios_style_switch2);
            if (iosStyleSwitch2 == null) {
                break missingId;
            }

            id = R.id.rg_payment_method;
            RadioGroup iosSwitch = ViewBindings.findChildViewById(rootView, R.id.rg_payment_method);
            if (iosSwitch == null) {
                break missingId;
            }

            id = R.id.label3_text;
            TextView itemImageText = ViewBindings.findChildViewById(rootView, R.id.label3_text);
            if (itemImageText == null) {
                break missingId;
            }

            id = R.id.product_count;
            AppCompatTextView jumlahInputText = ViewBindings.findChildViewById(rootView, R.id.product_count);
            if (jumlahInputText == null) {
                break missingId;
            }

            id = R.id.kategori_input_text;
            AppCompatTextView kategoriInputText = ViewBindings.findChildViewById(rootView, R.id.kategori_input_text);
            if (kategoriInputText == null) {
                break missingId;
            }

            id = R.id.kategori_input_text2;
            AppCompatTextView kategoriInputText2 = ViewBindings.findChildViewById(rootView, R.id.kategori_input_text2);
            if (kategoriInputText2 == null) {
                break missingId;
            }

            id = R.id.label_start_date_input2;
            AppCompatTextView labelStartDateInput2 = ViewBindings.findChildViewById(rootView, R.id.label_start_date_input2);
            if (labelStartDateInput2 == null) {
                break missingId;
            }

            id = R.id.text6;
            AppCompatTextView labelStartDateInput3 = ViewBindings.findChildViewById(rootView, R.id.text6);
            if (labelStartDateInput3 == null) {
                break missingId;
            }

            id = R.id.label_start_date_input32;
            AppCompatTextView labelStartDateInput32 = ViewBindings.findChildViewById(rootView, R.id.label_start_date_input32);
            if (labelStartDateInput32 == null) {
                break missingId;
            }

            id = R.id.label_start_date_input4;
            AppCompatTextView labelStartDateInput4 = ViewBindings.findChildViewById(rootView, R.id.label_start_date_input4);
            if (labelStartDateInput4 == null) {
                break missingId;
            }

            id = R.id.text_seventh;
            AppCompatTextView labelStartDateInput5 = ViewBindings.findChildViewById(rootView, R.id.text_seventh);
            if (labelStartDateInput5 == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2_4;
            View line2 = ViewBindings.findChildViewById(rootView, R.id.line2_4);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.view;
            View line3 = ViewBindings.findChildViewById(rootView, R.id.view);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, R.id.line4);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.line5;
            View line5 = ViewBindings.findChildViewById(rootView, R.id.line5);
            if (line5 == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The views passed in are the ones
            // exposed as fields, in constructor parameter order.
            return new BulkItemBinding(bulkLayoutRoot, bg, icon, intCheckBox, line1, line2, line3, line4, line5);
        }
        // Runs only after a break. getResourceName turns the numeric id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind() throws instead of returning null, so callers of inflate() and bind() never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
