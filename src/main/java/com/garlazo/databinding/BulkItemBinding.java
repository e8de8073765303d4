package com.garlazo.databinding;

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

/**
 * Keeps nine views as fields, but bind checks twenty-nine. Every one of them must exist in the
 * layout. A layout without any of them fails when bind is called, not later when a field is read.
 */
public final class BulkItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    public final View bg;
    public final View icon;
    public final View intCheckBox;
    public final View line1;
    public final View line2;
    public final View line3;
    public final View line4;
    public final View line5;

    /**
     * Stores the arguments with no null checks. bind only calls this after every argument has been
     * checked non-null.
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


    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BulkItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BulkItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachment forced off, so the parent supplies layout params
        // without the view being added. Adding happens below, and only when asked.
        View root = inflater.inflate(2131558620, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BulkItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup. After a break it names the view that came back null, so
        // the first missing view in this order is the one reported.
        int id;
        missingId: {
            id = 2131362101;
            View bg = ViewBindings.findChildViewById(rootView, 2131362101);
            if (bg == null) {
                break missingId;
            }

            // The cast follows the bg check. A missing bg is reported first. A root that is not a
            // ConstraintLayout fails here with ClassCastException instead of the missing-view
            // message.
            ConstraintLayout bulkLayoutRoot = (ConstraintLayout) rootView;

            id = 2131362769;
            ConstraintLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, 2131362769);
            if (checkBoxContainer == null) {
                break missingId;
            }

            id = 2131363240;
            AppCompatTextView dateInputText = ViewBindings.findChildViewById(rootView, 2131363240);
            if (dateInputText == null) {
                break missingId;
            }

            id = 2131363251;
            AppCompatTextView descriptionInputText = ViewBindings.findChildViewById(rootView, 2131363251);
            if (descriptionInputText == null) {
                break missingId;
            }

            id = 2131363258;
            AppCompatEditText descriptionText = ViewBindings.findChildViewById(rootView, 2131363258);
            if (descriptionText == null) {
                break missingId;
            }

            id = 2131363262;
            AppCompatTextView details = ViewBindings.findChildViewById(rootView, 2131363262);
            if (details == null) {
                break missingId;
            }

            id = 2131363446;
            Group g123 = ViewBindings.findChildViewById(rootView, 2131363446);
            if (g123 == null) {
                break missingId;
            }

            id = 2131363448;
            Group g456 = ViewBindings.findChildViewById(rootView, 2131363448);
            if (g456 == null) {
                break missingId;
            }

            id = 2131363535;
            View icon = ViewBindings.findChildViewById(rootView, 2131363535);
            if (icon == null) {
                break missingId;
            }

            id = 2131363804;
            AppCompatImageView imageItem = ViewBindings.findChildViewById(rootView, 2131363804);
            if (imageItem == null) {
                break missingId;
            }

            id = 2131363895;
            AppCompatImageView imageView18 = ViewBindings.findChildViewById(rootView, 2131363895);
            if (imageView18 == null) {
                break missingId;
            }

            id = 2131364192;
            LinearLayout inCart = ViewBindings.findChildViewById(rootView, 2131364192);
            if (inCart == null) {
                break missingId;
            }

            id = 2131364623;
            View intCheckBox = ViewBindings.findChildViewById(rootView, 2131364623);
            if (intCheckBox == null) {
                break missingId;
            }

            id = 2131364784;
            AppCompatRadioButton iosStyleSwitch = ViewBindings.findChildViewById(rootView, 2131364784);
            if (iosStyleSwitch == null) {
                break missingId;
            }

            id = 2131364785;
            AppCompatRadioButton iosStyleSwitch2 = ViewBindings.findChildViewById(rootView, 2131364785);
            if (iosStyleSwitch2 == null) {
                break missingId;
            }

            id = 2131364871;
            RadioGroup iosSwitch = ViewBindings.findChildViewById(rootView, 2131364871);
            if (iosSwitch == null) {
                break missingId;
            }

            id = 2131366482;
            TextView itemImageText = ViewBindings.findChildViewById(rootView, 2131366482);
            if (itemImageText == null) {
                break missingId;
            }

            id = 2131366702;
            AppCompatTextView jumlahInputText = ViewBindings.findChildViewById(rootView, 2131366702);
            if (jumlahInputText == null) {
                break missingId;
            }

            id = 2131366703;
            AppCompatTextView kategoriInputText = ViewBindings.findChildViewById(rootView, 2131366703);
            if (kategoriInputText == null) {
                break missingId;
            }

            id = 2131366704;
            AppCompatTextView kategoriInputText2 = ViewBindings.findChildViewById(rootView, 2131366704);
            if (kategoriInputText2 == null) {
                break missingId;
            }

            id = 2131366707;
            AppCompatTextView labelStartDateInput2 = ViewBindings.findChildViewById(rootView, 2131366707);
            if (labelStartDateInput2 == null) {
                break missingId;
            }

            id = 2131366778;
            AppCompatTextView labelStartDateInput3 = ViewBindings.findChildViewById(rootView, 2131366778);
            if (labelStartDateInput3 == null) {
                break missingId;
            }

            id = 2131366782;
            AppCompatTextView labelStartDateInput32 = ViewBindings.findChildViewById(rootView, 2131366782);
            if (labelStartDateInput32 == null) {
                break missingId;
            }

            id = 2131367011;
            AppCompatTextView labelStartDateInput4 = ViewBindings.findChildViewById(rootView, 2131367011);
            if (labelStartDateInput4 == null) {
                break missingId;
            }

            id = 2131367014;
            AppCompatTextView labelStartDateInput5 = ViewBindings.findChildViewById(rootView, 2131367014);
            if (labelStartDateInput5 == null) {
                break missingId;
            }

            id = 2131367259;
            View line1 = ViewBindings.findChildViewById(rootView, 2131367259);
            if (line1 == null) {
                break missingId;
            }

            id = 2131367263;
            View line2 = ViewBindings.findChildViewById(rootView, 2131367263);
            if (line2 == null) {
                break missingId;
            }

            id = 2131367276;
            View line3 = ViewBindings.findChildViewById(rootView, 2131367276);
            if (line3 == null) {
                break missingId;
            }

            id = 2131367293;
            View line4 = ViewBindings.findChildViewById(rootView, 2131367293);
            if (line4 == null) {
                break missingId;
            }

            id = 2131367308;
            View line5 = ViewBindings.findChildViewById(rootView, 2131367308);
            if (line5 == null) {
                break missingId;
            }

            // Only nine of the views looked up are passed on. The others are checked for presence
            // and nothing else.
            return new BulkItemBinding(bulkLayoutRoot, bg, icon, intCheckBox, line1, line2, line3, line4, line5);
        }
        // Turns the numeric id into its resource name, so the exception names the view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
