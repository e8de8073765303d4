/*
 * Binds the views of the payment PIN screen layout to typed fields so calling code can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which pass the new root to bind, or hands an already inflated root to bind directly.
 * bind looks up each required view by id in a fixed order and throws with the name of the first
 * one missing. Only after every required view is found does it call the constructor, which stores
 * them and also looks up a second group of views that may be absent. getRoot returns the
 * ConstraintLayout root that all the fields live under.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlazo.R;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and set once in the constructor, so nothing here refreshes them if the view
 * tree changes later.
 */
public final class ActivityPaymentPinBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; if the layout's root is another type, the
     * cast in bind throws a ClassCastException before construction.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout errorOtpLayout;
    public final EditText inputOtp;
    /**
     * Nested binding built from the keyboard view, so the keyboard's own views are reached through
     * this field rather than through ids on this root.
     */
    public final PaymentPinKeyboardBinding keyboard;
    public final ProgressBar mainLoader;
    /**
     * The four PIN slots are kept as plain View, so any view type under those ids is accepted
     * without a cast.
     */
    public final View pinCodeSlot1;
    public final View pinCodeSlot2;
    public final View pinCodeSlot3;
    public final View pinCodeSlot4;
    public final LinearLayout pinFillContainer;
    public final ConstraintLayout secureInfo;
    public final TextView subtitle;
    public final TextView textCounter;
    public final TextView textOtpRetry;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView txtErrorIncorrect;
    public final TextView txtErrorOtp;
    public final TextView txtErrorOtpRetry;
    public final TextView txtForgotPin;
    public final TextView txtForgotPinMessage;
    // Views of the layout that bind does not check; each is looked up under the root.
    public final Button btnSubmit;
    public final LinearLayout llOtpStart;
    public final TextView otpStartMessageTxt;
    public final LinearLayout llOtpRetry;
    public final TextView inputFirst;
    public final TextView inputSecond;
    public final TextView inputThird;
    public final TextView inputFourth;
    public final TextView pinFirstDisconnect;
    public final TextView pinSecondDisconnect;
    public final TextView pinThirdDisconnect;
    public final TextView pinFourthDisconnect;

    /**
     * The arguments are positional and several share a type, so swapping two TextView arguments
     * still compiles but binds the wrong views; bind guarantees that all twenty-one are non-null.
     */
    public ActivityPaymentPinBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, EditText editText, PaymentPinKeyboardBinding paymentPinKeyboardBinding, ProgressBar progressBar, View view, View view2, View view3, View view4, LinearLayout linearLayout2, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, Toolbar toolbar, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        this.rootView = constraintLayout;
        this.errorOtpLayout = linearLayout;
        this.inputOtp = editText;
        this.keyboard = paymentPinKeyboardBinding;
        this.mainLoader = progressBar;
        this.pinCodeSlot1 = view;
        this.pinCodeSlot2 = view2;
        this.pinCodeSlot3 = view3;
        this.pinCodeSlot4 = view4;
        this.pinFillContainer = linearLayout2;
        this.secureInfo = constraintLayout2;
        this.subtitle = textView;
        this.textCounter = textView2;
        this.textOtpRetry = textView3;
        this.title = textView4;
        this.toolbar = toolbar;
        this.txtErrorIncorrect = textView5;
        this.txtErrorOtp = textView6;
        this.txtErrorOtpRetry = textView7;
        this.txtForgotPin = textView8;
        this.txtForgotPinMessage = textView9;
        // These use plain findViewById on the root, so an id absent from the inflated layout
        // leaves its field null instead of throwing, and users of btnSubmit through
        // pinFourthDisconnect see null then.
        this.btnSubmit = constraintLayout.findViewById(R.id.btn_submit);
        this.llOtpStart = constraintLayout.findViewById(R.id.ll_otp_start);
        this.otpStartMessageTxt = constraintLayout.findViewById(R.id.otp_start_message_txt);
        this.llOtpRetry = constraintLayout.findViewById(R.id.ll_otp_retry);
        this.inputFirst = constraintLayout.findViewById(R.id.input_first);
        this.inputSecond = constraintLayout.findViewById(R.id.input_second);
        this.inputThird = constraintLayout.findViewById(R.id.input_third);
        this.inputFourth = constraintLayout.findViewById(R.id.input_fourth);
        this.pinFirstDisconnect = constraintLayout.findViewById(R.id.pin_first_disconnect);
        this.pinSecondDisconnect = constraintLayout.findViewById(R.id.pin_second_disconnect);
        this.pinThirdDisconnect = constraintLayout.findViewById(R.id.pin_third_disconnect);
        this.pinFourthDisconnect = constraintLayout.findViewById(R.id.pin_fourth_disconnect);
    }

    /**
     * Each level of nesting guards the next, so the first null lookup ends the chain and falls
     * through to the throw. Example: if pin_code_slot_3 is absent, the lookups from
     * error_otp_layout through pin_code_slot_2 succeed, i ends as R.id.pin_code_slot_3, and the
     * exception names that resource.
     */
    public static ActivityPaymentPinBinding bind(View view) {
        // i is reassigned before each lookup, so when the chain falls through it holds the id of
        // exactly the view that was missing.
        int i = R.id.error_otp_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.error_otp_layout);
        if (linearLayout != null) {
            i = R.id.input_otp;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.input_otp);
            if (editText != null) {
                i = R.id.keyboard;
                View keyboardView = ViewBindings.findChildViewById(view, R.id.keyboard);
                if (keyboardView != null) {
                    // The keyboard view is wrapped in its own binding as soon as it is found,
                    // before the remaining ids are checked.
                    PaymentPinKeyboardBinding keyboardBinding = PaymentPinKeyboardBinding.bind(keyboardView);
                    i = R.id.main_loader;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.main_loader);
                    if (progressBar != null) {
                        i = R.id.pin_code_slot_1;
                        View pinCodeSlot1 = ViewBindings.findChildViewById(view, R.id.pin_code_slot_1);
                        if (pinCodeSlot1 != null) {
                            i = R.id.pin_code_slot_2;
                            View pinCodeSlot2 = ViewBindings.findChildViewById(view, R.id.pin_code_slot_2);
                            if (pinCodeSlot2 != null) {
                                i = R.id.pin_code_slot_3;
                                View pinCodeSlot3 = ViewBindings.findChildViewById(view, R.id.pin_code_slot_3);
                                if (pinCodeSlot3 != null) {
                                    i = R.id.pin_code_slot_4;
                                    View pinCodeSlot4 = ViewBindings.findChildViewById(view, R.id.pin_code_slot_4);
                                    if (pinCodeSlot4 != null) {
                                        i = R.id.pin_fill_container;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pin_fill_container);
                                        if (linearLayout2 != null) {
                                            // progress_verification, and the secureInfoBody,
                                            // secureInfoHeading and secureInfoImage lookups below,
                                            // must succeed for bind to return, yet none of them is
                                            // stored in a field; removing one from the layout
                                            // makes bind throw even though no field holds it.
                                            i = R.id.progress_verification;
                                            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_verification);
                                            if (progressBar2 != null) {
                                                i = R.id.secureInfo;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.secureInfo);
                                                if (constraintLayout != null) {
                                                    i = R.id.secureInfoBody;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.secureInfoBody);
                                                    if (textView != null) {
                                                        i = R.id.secureInfoHeading;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.secureInfoHeading);
                                                        if (textView2 != null) {
                                                            i = R.id.secureInfoImage;
                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.secureInfoImage);
                                                            if (imageView != null) {
                                                                i = R.id.subtitle;
                                                                // Local names are offset from the fields: textView
                                                                // and textView2 are the unstored secureInfo texts,
                                                                // so textView3 becomes subtitle, textView4
                                                                // textCounter, textView5 textOtpRetry and textView6
                                                                // title.
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                                                                if (textView3 != null) {
                                                                    i = R.id.text_counter;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.text_counter);
                                                                    if (textView4 != null) {
                                                                        i = R.id.text_otp_retry;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.text_otp_retry);
                                                                        if (textView5 != null) {
                                                                            i = R.id.title;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                                            if (textView6 != null) {
                                                                                i = R.id.toolbar;
                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    i = R.id.txt_error_incorrect;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_error_incorrect);
                                                                                    if (textView7 != null) {
                                                                                        i = R.id.txt_error_otp;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_error_otp);
                                                                                        if (textView8 != null) {
                                                                                            i = R.id.txt_error_otp_retry;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_error_otp_retry);
                                                                                            if (textView9 != null) {
                                                                                                i = R.id.txt_forgot_pin;
                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_forgot_pin);
                                                                                                if (textView10 != null) {
                                                                                                    i = R.id.txt_forgot_pin_message;
                                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_forgot_pin_message);
                                                                                                    if (textView11 != null) {
                                                                                                        // The bound view itself is cast and becomes
                                                                                                        // rootView, and the local constraintLayout found
                                                                                                        // under secureInfo becomes the secureInfo field.
                                                                                                        return new ActivityPaymentPinBinding((ConstraintLayout) view, linearLayout, editText, keyboardBinding, progressBar, pinCodeSlot1, pinCodeSlot2, pinCodeSlot3, pinCodeSlot4, linearLayout2, constraintLayout, textView3, textView4, textView5, textView6, toolbar, textView7, textView8, textView9, textView10, textView11);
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
        // getResourceName turns the saved id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    public static ActivityPaymentPinBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityPaymentPinBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the inflater can build layout parameters, with attach
        // forced to false; when z is true the root is added by addView below, which throws if
        // viewGroup is null.
        View inflate = layoutInflater.inflate(R.layout.activity_payment_pin, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after the attach, so a missing required view is reported only after the root
        // has already been added to viewGroup.
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        // The same view bind received, which is also the view inflate produced.
        return this.rootView;
    }
}
