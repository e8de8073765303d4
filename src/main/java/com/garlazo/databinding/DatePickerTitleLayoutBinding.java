/*
 * Binds the date picker title layout, a LinearLayout root that must contain a date text view and a
 * year text view. inflate builds the tree from R.layout.date_picker_title_layout and delegates to
 * bind, which checks both ids before wrapping the root.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class DatePickerTitleLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public DatePickerTitleLayoutBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static DatePickerTitleLayoutBinding bind(@NonNull View view) {
        // dateTextView is checked first, then yearTextView. If both are missing, the message names
        // dateTextView, because the lookup stops at the first failure.
        int i;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dateTextView);
        if (textView != null) {
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.yearTextView);
            if (textView2 != null) {
                return new DatePickerTitleLayoutBinding((LinearLayout) view);
            }
            i = R.id.yearTextView;
        } else {
            i = R.id.dateTextView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DatePickerTitleLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DatePickerTitleLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passes false for attachToRoot so the returned view is the title root itself; the
        // optional attach happens below and needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.date_picker_title_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
