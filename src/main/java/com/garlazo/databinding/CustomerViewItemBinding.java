/*
 * Wraps the customer list item layout, whose root is a RelativeLayout, in a ViewBinding. The
 * inflate overloads build the view tree from R.layout.customer_view_item and hand it to bind. bind
 * walks a fixed list of required child ids and either returns a binding around the root or throws.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class CustomerViewItemBinding implements ViewBinding {

    /**
     * The same view that bind received, cast to RelativeLayout; getRoot returns it unchanged.
     */
    @NonNull
    public final RelativeLayout rootView;

    public CustomerViewItemBinding(@NonNull RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static CustomerViewItemBinding bind(@NonNull View view) {
        // Holds the id of the first missing child, so the single throw at the end can name it.
        int i;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.amount_container);
        if (linearLayout != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.amount_text_view);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.collected_tax_amount);
                if (textView2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.payment_status_wrapper);
                    if (constraintLayout != null) {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.payment_status_text_view);
                        if (textView3 != null) {
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.payment_status_wrapper_two);
                            if (linearLayout2 != null) {
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.status_image_view);
                                if (appCompatImageView != null) {
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sub_container);
                                    if (linearLayout3 != null) {
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.sub_text_view);
                                        if (textView4 != null) {
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view);
                                            if (textView5 != null) {
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_settled);
                                                if (textView6 != null) {
                                                    return new CustomerViewItemBinding((RelativeLayout) view);
                                                }
                                                // Reached only after the nine earlier lookups
                                                // succeeded, so txt_settled is the one missing.
                                                i = R.id.txt_settled;
                                            } else {
                                                i = R.id.text_view;
                                            }
                                        } else {
                                            i = R.id.sub_text_view;
                                        }
                                    } else {
                                        i = R.id.sub_container;
                                    }
                                } else {
                                    i = R.id.status_image_view;
                                }
                            } else {
                                i = R.id.payment_status_wrapper_two;
                            }
                        } else {
                            i = R.id.payment_status_text_view;
                        }
                    } else {
                        i = R.id.payment_status_wrapper;
                    }
                } else {
                    i = R.id.collected_tax_amount;
                }
            } else {
                i = R.id.amount_text_view;
            }
        } else {
            // Example: if amount_container is absent, no later id is looked up, and the error
            // names amount_container even if other children are also missing.
            i = R.id.amount_container;
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the layout id rather than an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CustomerViewItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent layout params and is never attached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomerViewItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that inflate returns the item root itself rather than the
        // parent; viewGroup is still used to build layout params.
        View inflate = layoutInflater.inflate(R.layout.customer_view_item, viewGroup, false);
        // Attaching is done by hand instead. When z is true, viewGroup must not be null, or
        // addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
