/*
 * Validates an inflated calendar picker layout with a LinearLayout root, two text placeholders, a
 * day grid, a month grid and a header text. bind checks five child ids, throws with the resource
 * name of the first absent one and otherwise keeps only the root. Its ids come from the
 * ui_component R class, while the layout that inflate reads comes from com.garlazo.R.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;

public final class CalendarCustomLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public CalendarCustomLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from com.garlazo.R. It must be written in full because the import
        // binds R to the ui_component R class.
        View root = inflater.inflate(com.garlazo.R.layout.calendar_custom_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarCustomLayoutBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            // These ids are the ui_component module's R values, not com.garlazo.R ones.
            id = R.id.np_place_selector;
            TextView npPlaceSelector = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (npPlaceSelector == null) {
                break missingId;
            }

            id = R.id.np_placeholder;
            TextView npPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (npPlaceholder == null) {
                break missingId;
            }

            id = R.id.picker_calendar;
            GridView pickerCalendar = (GridView) ViewBindings.findChildViewById(rootView, id);
            if (pickerCalendar == null) {
                break missingId;
            }

            id = R.id.picker_month;
            GridView pickerMonth = (GridView) ViewBindings.findChildViewById(rootView, id);
            if (pickerMonth == null) {
                break missingId;
            }

            // The root is cast mid-sequence, so a root that is not a LinearLayout throws
            // ClassCastException only after the first four children were found.
            LinearLayout rootView2 = (LinearLayout) rootView;
            // mtrl_picker_header_selection_text is held as tvMonthSelection only for the null test
            // and then discarded, like the other four.
            id = R.id.mtrl_picker_header_selection_text;
            TextView tvMonthSelection = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMonthSelection == null) {
                break missingId;
            }

            return new CalendarCustomLayoutBinding(rootView2);
        }
        // id keeps the last id tried; for example, if np_placeholder and picker_month are both
        // absent, the message names np_placeholder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
