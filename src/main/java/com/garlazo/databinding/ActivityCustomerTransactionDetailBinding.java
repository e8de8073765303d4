package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the customer transaction detail screen and keeps fifteen references, the root included. An
 * AppBarLayout, a LinearLayout, one ProgressBar, the title, the toolbar and a last TextView are
 * required but not stored.
 */
public final class ActivityCustomerTransactionDetailBinding implements ViewBinding {

    @NonNull
    public final TextView amountText;

    /**
     * Holds the binding of an included layout rather than a View. Its own views are reached
     * through this binding.
     */
    @NonNull
    public final BottomShareInvoiceLayoutBinding bottomShareInvoice;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RelativeLayout detailsLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout shareLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final TextView totalText;
    @NonNull
    public final ImageView backButton;

    /**
     * Parameter order differs from field declaration order, and bind passes arguments in this
     * order. Four TextViews and three RelativeLayouts share types, so a swap compiles and silently
     * rebinds the wrong fields.
     */
    public ActivityCustomerTransactionDetailBinding(@NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull BottomShareInvoiceLayoutBinding bottomShareInvoiceLayoutBinding, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RelativeLayout relativeLayout2, @NonNull ScrollView scrollView, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView3, @NonNull ProgressBar progressBar, @NonNull FrameLayout frameLayout, @NonNull SwitchCompat switchCompat, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView4, @NonNull ImageView backButton) {
        this.rootView = relativeLayout;
        this.dividerView = view;
        this.bottomShareInvoice = bottomShareInvoiceLayoutBinding;
        this.imageView = imageView;
        this.amountText = textView;
        this.dateText = textView2;
        this.detailsLayout = relativeLayout2;
        this.scrollView = scrollView;
        this.shareLayout = relativeLayout3;
        this.statusText = textView3;
        this.progressBar = progressBar;
        this.loadingContainer = frameLayout;
        this.toggleSwitch = switchCompat;
        this.contentLayout = constraintLayout;
        this.totalText = textView4;
        this.backButton = backButton;
    }

    @NonNull
    public static ActivityCustomerTransactionDetailBinding bind(@NonNull View view) {
        // i always holds the id being checked, so a missing view can be reported by name
        int i = 2131362036;
        // Kept as a plain View, so any view type under this id passes the check.
        View dividerView = ViewBindings.findChildViewById(view, 2131362036);
        if (dividerView != null) {
            i = 2131362049;
            if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131362049) != null) {
                i = 2131362203;
                View bottomShareInvoiceView = ViewBindings.findChildViewById(view, 2131362203);
                if (bottomShareInvoiceView != null) {
                    // The included layout is bound as soon as it is found. If that bind throws,
                    // the exception surfaces here, ahead of the later checks and not through the
                    // message at the end.
                    BottomShareInvoiceLayoutBinding bottomShareInvoice = BottomShareInvoiceLayoutBinding.bind(bottomShareInvoiceView);
                    i = 2131362810;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362810);
                    if (imageView != null) {
                        i = 2131362881;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362881) != null) {
                            i = 2131363058;
                            TextView amountText = (TextView) ViewBindings.findChildViewById(view, 2131363058);
                            if (amountText != null) {
                                i = 2131363161;
                                TextView dateText = (TextView) ViewBindings.findChildViewById(view, 2131363161);
                                if (dateText != null) {
                                    i = 2131364201;
                                    // This ProgressBar is only checked. The progressBar field
                                    // comes from a different id further down.
                                    if ((ProgressBar) ViewBindings.findChildViewById(view, 2131364201) != null) {
                                        i = 2131364202;
                                        RelativeLayout detailsLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131364202);
                                        if (detailsLayout != null) {
                                            i = 2131364235;
                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, 2131364235);
                                            if (scrollView != null) {
                                                i = 2131364448;
                                                RelativeLayout shareLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131364448);
                                                if (shareLayout != null) {
                                                    i = 2131364589;
                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131364589);
                                                    if (statusText != null) {
                                                        i = 2131364590;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131364590);
                                                        if (progressBar != null) {
                                                            i = 2131365790;
                                                            FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131365790);
                                                            if (loadingContainer != null) {
                                                                i = 2131365873;
                                                                SwitchCompat toggleSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, 2131365873);
                                                                if (toggleSwitch != null) {
                                                                    i = 2131365881;
                                                                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131365881);
                                                                    if (contentLayout != null) {
                                                                        i = R.id.title;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                                                                            i = 2131366028;
                                                                            if ((Toolbar) ViewBindings.findChildViewById(view, 2131366028) != null) {
                                                                                i = 2131366894;
                                                                                TextView totalText = (TextView) ViewBindings.findChildViewById(view, 2131366894);
                                                                                if (totalText != null) {
                                                                                    i = 2131366992;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131366992) != null) {
                                                                                        // The root is cast only here, after every child
                                                                                        // check. A root of the wrong type therefore shows up
                                                                                        // as ClassCastException only once all children were
                                                                                        // found.
                                                                                        i = R.id.back_button;
                                                                                        ImageView backButton = ViewBindings.findChildViewById(view, R.id.back_button);
                                                                                        if(backButton != null) {
                                                                                            return new ActivityCustomerTransactionDetailBinding((RelativeLayout) view,
                                                                                                dividerView, bottomShareInvoice, imageView, amountText, dateText,
                                                                                                detailsLayout, scrollView, shareLayout, statusText, progressBar,
                                                                                                loadingContainer, toggleSwitch, contentLayout, totalText, backButton);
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
        // Reached when any lookup returned null, with i naming that id. For example, a missing
        // toolbar is reported by the toolbar id even though the title check before it passed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCustomerTransactionDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCustomerTransactionDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root. With attachToParent true,
        // viewGroup must be non-null or addView throws NullPointerException, and the view is added
        // before bind can fail.
        View inflate = layoutInflater.inflate(2131558463, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
