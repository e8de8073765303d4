/*
 * Wraps the reminder item layout, using resources from the ui_component module. inflate builds the
 * view tree, and bind checks nine child ids in a fixed order. bind keeps every child except the
 * barrier as a typed field; the barrier only has to exist and is not stored. If any lookup returns
 * null, bind throws a NullPointerException naming the first id that failed, so a holder is
 * returned only when all nine views are present.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;
import com.google.android.material.button.MaterialButton;

public final class ReminderItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * btnFirst, btnSecond and btnThird hold the buttons found under buy_button, material_button2_2
     * and material_button3_2, in that order.
     */
    @NonNull
    public final MaterialButton btnFirst;

    @NonNull
    public final MaterialButton btnSecond;

    @NonNull
    public final MaterialButton btnThird;

    /**
     * Holds the view found under check_icon.
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * Holds the view found under text_action.
     */
    @NonNull
    public final TextView tvDate;

    /**
     * Holds the view found under text_view2_6.
     */
    @NonNull
    public final TextView tvSubtitle;

    /**
     * Holds the view found under tv_subtitle.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the view found under place_holder3.
     */
    @NonNull
    public final TextView tvTotal;

    /**
     * The parameter order differs from the order of the field declarations: the text views come as
     * title, subtitle, date, total. bind relies on this order.
     */
    public ReminderItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnFirst, @NonNull MaterialButton btnSecond, @NonNull MaterialButton btnThird, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvDate, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDate = tvDate;
        this.tvTotal = tvTotal;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReminderItemBinding bind(@NonNull View rootView) {
        // i11 is moved to each id before that id's lookup, so the final throw reports exactly the
        // id that broke the chain. For example, if check_icon is missing, the three buttons have
        // already been found and the message names check_icon.
        int i11 = R.id.barrier;
        // The barrier is looked up only to require that the layout contains it; the result is not
        // kept.
        if (((Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier)) != null) {
            i11 = R.id.buy_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buy_button);
            if (materialButton != null) {
                i11 = R.id.material_button2_2;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.material_button2_2);
                if (materialButton2 != null) {
                    i11 = R.id.material_button3_2;
                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.material_button3_2);
                    if (materialButton3 != null) {
                        i11 = R.id.check_icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.check_icon);
                        if (imageView != null) {
                            i11 = R.id.text_action;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_action);
                            if (textView != null) {
                                i11 = R.id.text_view2_6;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view2_6);
                                if (textView2 != null) {
                                    i11 = R.id.tv_subtitle;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
                                    if (textView3 != null) {
                                        i11 = R.id.place_holder3;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.place_holder3);
                                        if (textView4 != null) {
                                            // The four text views are passed in the constructor's
                                            // order, so each one's position here decides which
                                            // field it lands in.
                                            return new ReminderItemBinding((ConstraintLayout) rootView, materialButton, materialButton2, materialButton3, imageView, textView3, textView2, textView, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i11)));
    }

    @NonNull
    public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast to ViewGroup only selects the three-argument overload for a null parent.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so parent only provides layout params. parent must be
        // non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.reminder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
