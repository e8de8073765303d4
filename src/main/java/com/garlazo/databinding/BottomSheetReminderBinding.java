/*
 * Wraps the reminder bottom sheet, whose root is a ScrollView, exposing its two buttons, three
 * nested detail bindings, an amount input, a progress bar and a set of text and plain views.
 * inflate creates the tree and passes its root to bind. bind looks up each required child ID in
 * one fixed chain, stores most results, and builds each nested binding the moment its container is
 * found. The first missing ID stops the chain and is named in the thrown exception. Seven lookups
 * are presence checks only.
 */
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

public final class BottomSheetReminderBinding implements ViewBinding {
    /**
     * bind casts the root to ScrollView, so the layout must use that type as its root.
     */
    public final ScrollView rootView;
    /**
     * negativeButton holds the child with ID button_14, and positiveButton holds the one with ID
     * material_button2_3.
     */
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    /**
     * Holds the child with ID separator.
     */
    public final View divider;
    /**
     * Built from the child with ID bind. pdamDetail below is built from bind2, and
     * pulsaPostpaidDetail from bind3.
     */
    public final PpobConfirmationListrikDetailBinding listrikDetail;
    /**
     * Holds the child with ID currency_edit_text, looked up as CurrencyEditText.
     */
    public final CurrencyEditText currencyInput;
    public final LayoutPdamDetailBinding pdamDetail;
    public final ProgressBar progressBar;
    public final LayoutPulsaPostpaidDetailBinding pulsaPostpaidDetail;
    /**
     * detailText1 to detailText9 hold, in order, the children with IDs text1, text_action,
     * text_list0, text_list1, text_view14, text6, text_list_recommend_custom_amount_price1,
     * title_text and text9. The digit in each field name follows lookup order and not the ID.
     */
    public final TextView detailText1;
    public final TextView detailText2;
    public final TextView detailText3;
    public final TextView detailText4;
    public final TextView detailText5;
    public final TextView detailText6;
    public final TextView detailText7;
    public final TextView detailText8;
    public final TextView detailText9;
    /**
     * view holds the child with ID view, and secondView holds the child with ID view_ai_detection.
     */
    public final View view;
    public final View secondView;
    /**
     * These nine fields hold the children whose IDs match their names in snake case, from
     * total_text to tv_profit. They are the last lookups in the chain.
     */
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
     * All 29 arguments are positional and follow field order. Because many are TextView, swapping
     * two of them still compiles but wires the wrong views, so the call in bind must keep this
     * exact order.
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
        // The chain starts with the Barrier. missingId always names the lookup in progress. For
        // example, if every ID up to text_view14 is found but text_view_113 is not, the exception
        // names text_view_113, even though that view would not have been stored.
        int missingId = R.id.barrier_11;
        // The Barrier must exist, but its reference is dropped.
        if ((Barrier) ViewBindings.findChildViewById(view, R.id.barrier_11) != null) {
            missingId = R.id.button_14;
            // button_14 becomes negativeButton.
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_14);
            if (materialButton != null) {
                missingId = R.id.material_button2_3;
                // material_button2_3 becomes positiveButton.
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.material_button2_3);
                if (materialButton2 != null) {
                    missingId = R.id.separator;
                    View dividerView = ViewBindings.findChildViewById(view, R.id.separator);
                    if (dividerView != null) {
                        missingId = R.id.bind;
                        // The container with ID bind is wrapped right away. Any exception from
                        // PpobConfirmationListrikDetailBinding.bind leaves this method directly,
                        // before currency_edit_text is checked.
                        View listrikView = ViewBindings.findChildViewById(view, R.id.bind);
                        if (listrikView != null) {
                            PpobConfirmationListrikDetailBinding bind = PpobConfirmationListrikDetailBinding.bind(listrikView);
                            missingId = R.id.currency_edit_text;
                            CurrencyEditText currencyEditText = (CurrencyEditText) ViewBindings.findChildViewById(view, R.id.currency_edit_text);
                            if (currencyEditText != null) {
                                missingId = R.id.bind2;
                                View pdamView = ViewBindings.findChildViewById(view, R.id.bind2);
                                if (pdamView != null) {
                                    // Same pattern for bind2: its nested binding is built before
                                    // progress_bar is looked up.
                                    LayoutPdamDetailBinding bind2 = LayoutPdamDetailBinding.bind(pdamView);
                                    missingId = R.id.progress_bar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                                    if (progressBar != null) {
                                        missingId = R.id.bind3;
                                        View pulsaView = ViewBindings.findChildViewById(view, R.id.bind3);
                                        if (pulsaView != null) {
                                            // Same for bind3, built before text_input_layout_2 is
                                            // checked.
                                            LayoutPulsaPostpaidDetailBinding bind3 = LayoutPulsaPostpaidDetailBinding.bind(pulsaView);
                                            missingId = R.id.text_input_layout_2;
                                            // The TextInputLayout only has to be present; no field
                                            // holds it, although the CurrencyEditText above is
                                            // kept.
                                            if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.text_input_layout_2) != null) {
                                                missingId = R.id.text1;
                                                // The nine text lookups assigned to text1 through
                                                // text9 feed detailText1 through detailText9 in that
                                                // order. Each local's number matches its field,
                                                // whatever ID it is read from.
                                                TextView text1 = (TextView) ViewBindings.findChildViewById(view, R.id.text1);
                                                if (text1 != null) {
                                                    missingId = R.id.text_action;
                                                    TextView text2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_action);
                                                    if (text2 != null) {
                                                        missingId = R.id.text_list0;
                                                        TextView text3 = (TextView) ViewBindings.findChildViewById(view, R.id.text_list0);
                                                        if (text3 != null) {
                                                            missingId = R.id.text_list1;
                                                            TextView text4 = (TextView) ViewBindings.findChildViewById(view, R.id.text_list1);
                                                            if (text4 != null) {
                                                                missingId = R.id.text_view14;
                                                                TextView text5 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view14);
                                                                if (text5 != null) {
                                                                    missingId = R.id.text_view_113;
                                                                    // text_view_113 and text_view_123 are checked only.
                                                                    // They sit between text5 and text6, so text6 is read
                                                                    // from the ID text6.
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_113) != null) {
                                                                        missingId = R.id.text_view_123;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_123) != null) {
                                                                            missingId = R.id.text6;
                                                                            TextView text6 = (TextView) ViewBindings.findChildViewById(view, R.id.text6);
                                                                            if (text6 != null) {
                                                                                missingId = R.id.text_list_recommend_custom_amount_price1;
                                                                                TextView text7 = (TextView) ViewBindings.findChildViewById(view, R.id.text_list_recommend_custom_amount_price1);
                                                                                if (text7 != null) {
                                                                                    missingId = R.id.promo_text;
                                                                                    // promo_text is checked only; title_text below is
                                                                                    // kept as text8.
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.promo_text) != null) {
                                                                                        missingId = R.id.title_text;
                                                                                        TextView text8 = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
                                                                                        if (text8 != null) {
                                                                                            missingId = R.id.text9;
                                                                                            TextView text9 = (TextView) ViewBindings.findChildViewById(view, R.id.text9);
                                                                                            if (text9 != null) {
                                                                                                missingId = R.id.tv_status_warning;
                                                                                                // tv_status_warning and name_text are checked only.
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_status_warning) != null) {
                                                                                                    missingId = R.id.name_text;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.name_text) != null) {
                                                                                                        missingId = R.id.view;
                                                                                                        // The child with ID view becomes the field view.
                                                                                                        View firstView = ViewBindings.findChildViewById(view, R.id.view);
                                                                                                        if (firstView != null) {
                                                                                                            missingId = R.id.view_ai_detection;
                                                                                                            // The child with ID view_ai_detection becomes
                                                                                                            // secondView.
                                                                                                            View lastView = ViewBindings.findChildViewById(view, R.id.view_ai_detection);
                                                                                                            if (lastView != null) {
                                                                                                                missingId = R.id.total_text;
                                                                                                                // From here on, each lookup passes missingId itself,
                                                                                                                // which was set just above, so the searched ID and
                                                                                                                // the reported ID always agree.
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
                                                                                                                                                    // Reached only when all 35 lookups succeed. The root
                                                                                                                                                    // is cast to ScrollView here, so a root of another
                                                                                                                                                    // type throws ClassCastException at this point.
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
        // Thrown when any lookup in the chain returns null; the message uses the resource entry
        // name of missingId.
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
        // parent is used only to build layout params for the root. The root is added to parent
        // below only when attachToParent is true, and bind always receives the inflated
        // ScrollView.
        View view = inflater.inflate(R.layout.bottom_sheet_reminder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
