package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

/**
 * Binds the customer detail screen layout. Only the root is kept. Every other view is looked up
 * only to prove the layout contains it, so a layout missing any of them fails here at bind time
 * rather than at first use.
 */
public final class ActivityCustomerDetailBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    /**
     * Takes the root as given. No child checks happen here, only in bind.
     */
    public ActivityCustomerDetailBinding(RelativeLayout relativeLayout) {
        this.rootLayout = relativeLayout;
    }

    /**
     * Each of the 24 lookups must return non-null before the next one runs. The first null skips
     * the rest and drops to the throw, so one call reports at most one missing id. The root is
     * cast to RelativeLayout only after every check has passed.
     */
    @NonNull
    public static ActivityCustomerDetailBinding bind(@NonNull View view) {
        // i always holds the id being checked, so a missing view can be reported by name
        int i = 2131362008;
        if ((EditText) ViewBindings.findChildViewById(view, 2131362008) != null) {
            i = 2131362009;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362009) != null) {
                i = 2131362010;
                if ((TextView) ViewBindings.findChildViewById(view, 2131362010) != null) {
                    i = 2131362489;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362489) != null) {
                        i = 2131362528;
                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362528) != null) {
                            i = 2131362909;
                            if ((CountryCodePicker) ViewBindings.findChildViewById(view, 2131362909) != null) {
                                i = 2131362910;
                                if ((Spinner) ViewBindings.findChildViewById(view, 2131362910) != null) {
                                    i = 2131362957;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362957) != null) {
                                        i = 2131362959;
                                        if ((EditText) ViewBindings.findChildViewById(view, 2131362959) != null) {
                                            i = 2131363059;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363059) != null) {
                                                i = 2131363065;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363065) != null) {
                                                    i = 2131363160;
                                                    if ((MaterialButton) ViewBindings.findChildViewById(view, 2131363160) != null) {
                                                        i = 2131364308;
                                                        if ((EditText) ViewBindings.findChildViewById(view, 2131364308) != null) {
                                                            i = 2131364309;
                                                            if ((ImageView) ViewBindings.findChildViewById(view, 2131364309) != null) {
                                                                i = 2131364310;
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131364310) != null) {
                                                                    i = 2131364373;
                                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131364373) != null) {
                                                                        i = 2131364374;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131364374) != null) {
                                                                            i = 2131364639;
                                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131364639) != null) {
                                                                                i = 2131364726;
                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364726) != null) {
                                                                                    i = 2131364963;
                                                                                    if ((MaterialButton) ViewBindings.findChildViewById(view, 2131364963) != null) {
                                                                                        i = 2131365699;
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131365699) != null) {
                                                                                            i = 2131365882;
                                                                                            if ((Switch) ViewBindings.findChildViewById(view, 2131365882) != null) {
                                                                                                i = 2131366025;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131366025) != null) {
                                                                                                    i = 2131366028;
                                                                                                    if ((Toolbar) ViewBindings.findChildViewById(view, 2131366028) != null) {
                                                                                                        return new ActivityCustomerDetailBinding((RelativeLayout) view);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i then holds that lookup's id. For
        // example, if the Spinner is absent, the message names the Spinner's id, never an earlier
        // or later one.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container.
     */
    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater itself never attaches (false), so it returns the inflated root rather than
        // the parent, which is what bind needs. A non-null viewGroup still supplies the layout
        // params.
        View inflate = layoutInflater.inflate(2131558459, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null or addView throws
        // NullPointerException. The view is added before bind runs, so a view that then fails bind
        // is already in the parent when the exception is thrown.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
