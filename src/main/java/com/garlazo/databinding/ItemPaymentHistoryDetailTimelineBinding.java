/*
 * Binds the item_payment_history_detail_timeline layout: a ConstraintLayout row with an icon, five
 * TextViews for time, title, amount, status and note, and two divider Views. The inflate overloads
 * produce the view tree and pass it to bind. bind looks up all eight children in a fixed order and
 * builds the binding only when every one exists. A missing child is reported through a
 * NullPointerException carrying its resource name, so bind never returns a binding with a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemPaymentHistoryDetailTimelineBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView noteText;

    /**
     * This field is typed as plain View, so any widget class placed under top_divider in the
     * layout satisfies the lookup.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    public ItemPaymentHistoryDetailTimelineBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ImageView iconView,
                                                   @NonNull TextView timeText,
                                                   @NonNull TextView titleText,
                                                   @NonNull TextView amountText,
                                                   @NonNull TextView statusText,
                                                   @NonNull TextView noteText,
                                                   @NonNull View topDivider,
                                                   @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.timeText = timeText;
        this.titleText = titleText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentHistoryDetailTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentHistoryDetailTimelineBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Inflation never attaches by itself. attachToParent true adds the root to parent
        // afterwards, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_payment_history_detail_timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentHistoryDetailTimelineBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: icon_view, time_text, title_text, amount_text, status_text,
        // note_text, top_divider, bottom_divider. id holds the one just tried.
        missingId:
        {
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = R.id.time_text;
                TextView timeText = ViewBindings.findChildViewById(rootView, id);
                if (timeText != null) {
                    id = R.id.title_text;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.amount_text;
                        TextView amountText = ViewBindings.findChildViewById(rootView, id);
                        if (amountText != null) {
                            id = R.id.status_text;
                            TextView statusText = ViewBindings.findChildViewById(rootView, id);
                            if (statusText != null) {
                                id = R.id.note_text;
                                TextView noteText = ViewBindings.findChildViewById(rootView, id);
                                if (noteText != null) {
                                    id = R.id.top_divider;
                                    View topDivider = ViewBindings.findChildViewById(rootView, id);
                                    if (topDivider != null) {
                                        id = R.id.bottom_divider;
                                        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
                                        if (bottomDivider != null) {
                                            // All eight checks passed; the root cast throws
                                            // ClassCastException if the layout root is not a
                                            // ConstraintLayout.
                                            return new ItemPaymentHistoryDetailTimelineBinding((ConstraintLayout) rootView,
                                                    iconView, timeText, titleText, amountText, statusText, noteText,
                                                    topDivider, bottomDivider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // This break is taken only when icon_view is missing. Any later miss exits the
                // nested ifs and reaches the same throw, with id still set to that view.
                break missingId;
            }
        }
        // Example: with every view present except status_text, id equals R.id.status_text here and
        // the message ends with its resource name.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
