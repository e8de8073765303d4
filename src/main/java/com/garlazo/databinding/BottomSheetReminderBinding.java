package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.baseui.CurrencyEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for a ScrollView-rooted sheet holding three nested bindings, nine stored texts and two
 * plain Views. Several other views are required by bind but not stored.
 */
public final class BottomSheetReminderBinding implements ViewBinding {
    public final ScrollView rootView;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final View divider;
    public final PpobConfirmationListrikDetailBinding listrikDetail;
    public final CurrencyEditText currencyInput;
    public final LayoutPdamDetailBinding pdamDetail;
    public final ProgressBar progressBar;
    public final LayoutPulsaPostpaidDetailBinding pulsaPostpaidDetail;
    public final TextView detailText1;
    public final TextView detailText2;
    public final TextView detailText3;
    public final TextView detailText4;
    public final TextView detailText5;
    public final TextView detailText6;
    public final TextView detailText7;
    public final TextView detailText8;
    public final TextView detailText9;
    public final View view;
    public final View secondView;
    public final TextView totalText;
    public final TextView dueDateText;
    public final TextView customerNameText;
    public final TextView billerText;
    public final TextView statusText;
    public final TextView amountText;
    public final TextView periodText;
    public final TextView tvProfitText;
    public final TextView tvProfit;

    /**
     * Most parameters share types: nine TextViews, and Views for divider, view and secondView.
     * Swapping two of them in a call still compiles, so keep bind's argument list aligned with
     * this order.
     */
    public BottomSheetReminderBinding(ScrollView scrollView, MaterialButton negativeButton, MaterialButton positiveButton, View divider, PpobConfirmationListrikDetailBinding listrikDetail, CurrencyEditText currencyInput, LayoutPdamDetailBinding pdamDetail, ProgressBar progressBar, LayoutPulsaPostpaidDetailBinding pulsaPostpaidDetail, TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4, TextView detailText5, TextView detailText6, TextView detailText7, TextView detailText8, TextView detailText9, View view, View secondView, TextView totalText, TextView dueDateText, TextView customerNameText, TextView billerText, TextView statusText, TextView amountText, TextView periodText, TextView tvProfitText, TextView tvProfit) {
        this.rootView = scrollView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.divider = divider;
        this.listrikDetail = listrikDetail;
        this.currencyInput = currencyInput;
        this.pdamDetail = pdamDetail;
        this.progressBar = progressBar;
        this.pulsaPostpaidDetail = pulsaPostpaidDetail;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.view = view;
        this.secondView = secondView;
        this.totalText = totalText;
        this.dueDateText = dueDateText;
        this.customerNameText = customerNameText;
        this.billerText = billerText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.periodText = periodText;
        this.tvProfitText = tvProfitText;
        this.tvProfit = tvProfit;
    }

    @NonNull
    public static BottomSheetReminderBinding bind(@NonNull View view) {
        // The Barrier is checked first and only for presence. When several views are missing, the
        // message names the earliest in this chain, not all of them.
        int missingId = 2131362218;
        if ((Barrier) ViewBindings.findChildViewById(view, 2131362218) != null) {
            missingId = 2131362377;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362377);
            if (materialButton != null) {
                missingId = 2131362396;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131362396);
                if (materialButton2 != null) {
                    missingId = 2131363102;
                    View dividerView = ViewBindings.findChildViewById(view, 2131363102);
                    if (dividerView != null) {
                        missingId = 2131363682;
                        View listrikView = ViewBindings.findChildViewById(view, 2131363682);
                        if (listrikView != null) {
                            // The nested bind runs before the rest of the chain. A missing view
                            // inside the included layout throws from there, and its message names
                            // the nested ID.
                            PpobConfirmationListrikDetailBinding bind = PpobConfirmationListrikDetailBinding.bind(listrikView);
                            missingId = 2131363743;
                            CurrencyEditText currencyEditText = (CurrencyEditText) ViewBindings.findChildViewById(view, 2131363743);
                            if (currencyEditText != null) {
                                missingId = 2131364617;
                                View pdamView = ViewBindings.findChildViewById(view, 2131364617);
                                if (pdamView != null) {
                                    // Also bound immediately, so an incomplete included layout
                                    // fails here before the progress bar is checked.
                                    LayoutPdamDetailBinding bind2 = LayoutPdamDetailBinding.bind(pdamView);
                                    missingId = 2131364734;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131364734);
                                    if (progressBar != null) {
                                        missingId = 2131364750;
                                        View pulsaView = ViewBindings.findChildViewById(view, 2131364750);
                                        if (pulsaView != null) {
                                            // The third nested binding runs before the text
                                            // lookups, with the same early-failure behaviour as
                                            // the two above.
                                            LayoutPulsaPostpaidDetailBinding bind3 = LayoutPulsaPostpaidDetailBinding.bind(pulsaView);
                                            missingId = 2131365975;
                                            // The TextInputLayout is required but not stored; only
                                            // the CurrencyEditText found earlier is kept.
                                            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131365975) != null) {
                                                missingId = 2131366238;
                                                // text1 to text9 are numbered in lookup order.
                                                // Presence-only texts between them are skipped in
                                                // the numbering and are not stored.
                                                TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131366238);
                                                if (text1 != null) {
                                                    missingId = 2131366258;
                                                    TextView text2 = (TextView) ViewBindings.findChildViewById(view, 2131366258);
                                                    if (text2 != null) {
                                                        missingId = 2131366442;
                                                        TextView text3 = (TextView) ViewBindings.findChildViewById(view, 2131366442);
                                                        if (text3 != null) {
                                                            missingId = 2131366443;
                                                            TextView text4 = (TextView) ViewBindings.findChildViewById(view, 2131366443);
                                                            if (text4 != null) {
                                                                missingId = 2131366444;
                                                                TextView text5 = (TextView) ViewBindings.findChildViewById(view, 2131366444);
                                                                if (text5 != null) {
                                                                    missingId = 2131366512;
                                                                    // These two texts must exist but are not kept, so
                                                                    // text6 follows text5 directly.
                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131366512) != null) {
                                                                        missingId = 2131366661;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131366661) != null) {
                                                                            missingId = 2131366778;
                                                                            TextView text6 = (TextView) ViewBindings.findChildViewById(view, 2131366778);
                                                                            if (text6 != null) {
                                                                                missingId = 2131366781;
                                                                                TextView text7 = (TextView) ViewBindings.findChildViewById(view, 2131366781);
                                                                                if (text7 != null) {
                                                                                    missingId = 2131366872;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131366872) != null) {
                                                                                        missingId = 2131366978;
                                                                                        TextView text8 = (TextView) ViewBindings.findChildViewById(view, 2131366978);
                                                                                        if (text8 != null) {
                                                                                            missingId = 2131366995;
                                                                                            TextView text9 = (TextView) ViewBindings.findChildViewById(view, 2131366995);
                                                                                            if (text9 != null) {
                                                                                                missingId = 2131367006;
                                                                                                // Two more presence-only texts. Removing either from
                                                                                                // the layout makes bind throw even though no field
                                                                                                // uses them.
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131367006) != null) {
                                                                                                    missingId = 2131367040;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131367040) != null) {
                                                                                                        missingId = 2131367276;
                                                                                                        // firstView becomes the field view and lastView
                                                                                                        // becomes secondView.
                                                                                                        View firstView = ViewBindings.findChildViewById(view, 2131367276);
                                                                                                        if (firstView != null) {
                                                                                                            missingId = 2131367281;
                                                                                                            View lastView = ViewBindings.findChildViewById(view, 2131367281);
                                                                                                            if (lastView != null) {
                                                                                                                // The arguments must follow the constructor order.
                                                                                                                // The root cast throws ClassCastException if the
                                                                                                                // layout root is not a ScrollView.
                                                                                                                missingId = R.id.total_text;
                                                                                                                TextView totalText = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                if (totalText != null) {
                                                                                                                    missingId = R.id.due_date_text;
                                                                                                                    TextView dueDateText = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                    if (dueDateText != null) {
                                                                                                                        missingId = R.id.customer_name_text;
                                                                                                                        TextView customerNameText = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                        if (customerNameText != null) {
                                                                                                                            missingId = R.id.biller_text;
                                                                                                                            TextView billerText = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                            if (billerText != null) {
                                                                                                                                missingId = R.id.status_text;
                                                                                                                                TextView statusText = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                                if (statusText != null) {
                                                                                                                                    missingId = R.id.amount_text;
                                                                                                                                    TextView amountText = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                                    if (amountText != null) {
                                                                                                                                        missingId = R.id.period_text;
                                                                                                                                        TextView periodText = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                                        if (periodText != null) {
                                                                                                                                            missingId = R.id.tv_profit_text;
                                                                                                                                            TextView tvProfitText = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                                            if (tvProfitText != null) {
                                                                                                                                                missingId = R.id.tv_profit;
                                                                                                                                                TextView tvProfit = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                                                if (tvProfit != null) {
                                                                                                                                                    return new BottomSheetReminderBinding((ScrollView) view, materialButton, materialButton2, dividerView, bind, currencyEditText, bind2, progressBar, bind3, text1, text2, text3, text4, text5, text6, text7, text8, text9, firstView, lastView, totalText, dueDateText, customerNameText, billerText, statusText, amountText, periodText, tvProfitText, tvProfit);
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
        // The message uses getResourceName, so missingId must be a valid resource ID in this
        // view's resources or the lookup of the name itself fails.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static BottomSheetReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added with addView only when asked. A null
        // parent with attachToParent true throws there.
        View view = inflater.inflate(2131558597, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
