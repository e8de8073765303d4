package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.payments.widget.BankAccountView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of one layout. Every field is set once in the constructor, and bind() returns an
 * instance only when all required views are present.
 */
public final class ActivityAddBankAccountBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BankAccountView bankAccountView;
    public final MaterialButton firstButton;
    public final MaterialCardView cardView;
    public final MaterialButton secondButton;
    public final MaterialCheckBox checkBox;
    public final ScrollView content;
    public final TextInputEditText inputText;
    public final TextInputLayout inputLayout;
    public final ProgressBar firstProgressBar;
    public final ProgressBar secondProgressBar;
    public final TextView headerText;
    public final ImageView headerImage;
    public final Toolbar toolbar;
    public final ConstraintLayout container;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final MaterialButton deleteButton;

    @NonNull
    public final TextView holderNameText;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final ProgressBar savingBar;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final ImageView bankIcon;

    @NonNull
    public final TextView bankNameText;

    @NonNull
    public final TextView titleText;

    public ActivityAddBankAccountBinding(ConstraintLayout rootView, BankAccountView bankAccountView, MaterialButton firstButton, MaterialCardView cardView, MaterialButton secondButton, MaterialCheckBox checkBox, ScrollView content, TextInputEditText inputText, TextInputLayout inputLayout, ProgressBar firstProgressBar, ProgressBar secondProgressBar, TextView headerText, ImageView headerImage, Toolbar toolbar, ConstraintLayout container, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      @NonNull TextView footerText, @NonNull TextView hintText,
      @NonNull MaterialButton deleteButton, @NonNull TextView holderNameText,
      @NonNull MaterialButton saveButton, @NonNull ProgressBar savingBar,
      @NonNull ProgressBar loadingBar, @NonNull ImageView bankIcon, @NonNull TextView bankNameText,
      @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bankAccountView = bankAccountView;
        this.firstButton = firstButton;
        this.cardView = cardView;
        this.secondButton = secondButton;
        this.checkBox = checkBox;
        this.content = content;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.firstProgressBar = firstProgressBar;
        this.secondProgressBar = secondProgressBar;
        this.headerText = headerText;
        this.headerImage = headerImage;
        this.toolbar = toolbar;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.deleteButton = deleteButton;
        this.holderNameText = holderNameText;
        this.saveButton = saveButton;
        this.savingBar = savingBar;
        this.loadingBar = loadingBar;
        this.bankIcon = bankIcon;
        this.bankNameText = bankNameText;
        this.titleText = titleText;
    }

    /**
     * Checks the required ids in a fixed order and stops at the first null result. id is updated
     * just before each lookup, so the exception names that first missing view. Moving a check
     * without moving its id assignment would report the wrong name.
     */
    @NonNull
    public static ActivityAddBankAccountBinding bind(@NonNull View view) {
        int id = 2131362116;
        BankAccountView bankAccountView = (BankAccountView)ViewBindings.findChildViewById(view, 2131362116);
        if(bankAccountView != null) {
            id = 2131362150;
            // This image and the text view at 2131367126 are required but not kept in any field. A
            // layout without them still fails here.
            if(((ImageView)ViewBindings.findChildViewById(view, 2131362150)) != null) {
                id = 2131362502;
                MaterialButton firstButton = (MaterialButton)ViewBindings.findChildViewById(view, 2131362502);
                if(firstButton != null) {
                    id = 2131362503;
                    MaterialCardView cardView = (MaterialCardView)ViewBindings.findChildViewById(view, 2131362503);
                    if(cardView != null) {
                        id = 2131362505;
                        MaterialButton secondButton = (MaterialButton)ViewBindings.findChildViewById(view, 2131362505);
                        if(secondButton != null) {
                            id = 2131362588;
                            MaterialCheckBox checkBox = (MaterialCheckBox)ViewBindings.findChildViewById(view, 2131362588);
                            if(checkBox != null) {
                                // This id comes from the imported com.garlazo.R, not from a
                                // literal. The scroll view must carry that value or binding fails
                                // at this step.
                                id = R.id.content;
                                ScrollView content = (ScrollView)ViewBindings.findChildViewById(view, R.id.content);
                                if(content != null) {
                                    id = 2131363739;
                                    TextInputEditText inputText = (TextInputEditText)ViewBindings.findChildViewById(view, 2131363739);
                                    if(inputText != null) {
                                        id = 2131364060;
                                        TextInputLayout inputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, 2131364060);
                                        if(inputLayout != null) {
                                            id = 2131364742;
                                            ProgressBar firstProgressBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131364742);
                                            if(firstProgressBar != null) {
                                                id = 2131364743;
                                                ProgressBar secondProgressBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131364743);
                                                if(secondProgressBar != null) {
                                                    id = 2131366025;
                                                    TextView headerText = (TextView)ViewBindings.findChildViewById(view, 2131366025);
                                                    if(headerText != null) {
                                                        id = 2131366026;
                                                        ImageView headerImage = (ImageView)ViewBindings.findChildViewById(view, 2131366026);
                                                        if(headerImage != null) {
                                                            id = 2131366028;
                                                            Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, 2131366028);
                                                            if(toolbar != null) {
                                                                id = 2131366116;
                                                                ConstraintLayout container = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131366116);
                                                                if(container != null) {
                                                                    id = 2131367107;
                                                                    TextView firstText = (TextView)ViewBindings.findChildViewById(view, 2131367107);
                                                                    if(firstText != null) {
                                                                        id = 2131367116;
                                                                        TextView secondText = (TextView)ViewBindings.findChildViewById(view, 2131367116);
                                                                        if(secondText != null) {
                                                                            id = 2131367117;
                                                                            TextView thirdText = (TextView)ViewBindings.findChildViewById(view, 2131367117);
                                                                            if(thirdText != null) {
                                                                                id = 2131367123;
                                                                                TextView fourthText = (TextView)ViewBindings.findChildViewById(view, 2131367123);
                                                                                if(fourthText != null) {
                                                                                    id = 2131367126;
                                                                                    if(((TextView)ViewBindings.findChildViewById(view, 2131367126)) != null) {
                                                                                        id = R.id.footer_text;
                                                                                        TextView footerText = ViewBindings.findChildViewById(view, id);
                                                                                        if (footerText == null) {
                                                                                          throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                                                                                        }

                                                                                        id = R.id.hint_text;
                                                                                        TextView hintText = ViewBindings.findChildViewById(view, id);
                                                                                        if (hintText == null) {
                                                                                          throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                                                                                        }

                                                                                        id = R.id.delete_button;
                                                                                        MaterialButton deleteButton = ViewBindings.findChildViewById(view, id);
                                                                                        if (deleteButton == null) {
                                                                                          throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                                                                                        }

                                                                                        id = R.id.holder_name_text;
                                                                                        TextView holderNameText = ViewBindings.findChildViewById(view, id);
                                                                                        if (holderNameText == null) {
                                                                                          throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                                                                                        }

                                                                                        id = R.id.save_button;
                                                                                        MaterialButton saveButton = ViewBindings.findChildViewById(view, id);
                                                                                        if (saveButton == null) {
                                                                                          throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                                                                                        }

                                                                                        id = R.id.saving_bar;
                                                                                        ProgressBar savingBar = ViewBindings.findChildViewById(view, id);
                                                                                        if (savingBar == null) {
                                                                                          throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                                                                                        }

                                                                                        id = R.id.loading_bar;
                                                                                        ProgressBar loadingBar = ViewBindings.findChildViewById(view, id);
                                                                                        if (loadingBar == null) {
                                                                                          throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                                                                                        }

                                                                                        id = R.id.bank_icon;
                                                                                        ImageView bankIcon = ViewBindings.findChildViewById(view, id);
                                                                                        if (bankIcon == null) {
                                                                                          throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                                                                                        }

                                                                                        id = R.id.bank_name_text;
                                                                                        TextView bankNameText = ViewBindings.findChildViewById(view, id);
                                                                                        if (bankNameText == null) {
                                                                                          throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                                                                                        }

                                                                                        id = R.id.title_text;
                                                                                        TextView titleText = ViewBindings.findChildViewById(view, id);
                                                                                        if (titleText == null) {
                                                                                          throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                                                                                        }

                                                                                        // The root is cast, not looked up, so the layout's
                                                                                        // top element must be a ConstraintLayout or this
                                                                                        // throws ClassCastException.
                                                                                        return new ActivityAddBankAccountBinding(((ConstraintLayout)view), bankAccountView, firstButton, cardView, secondButton, checkBox, content, inputText, inputLayout, firstProgressBar, secondProgressBar, headerText, headerImage, toolbar, container, firstText, secondText, thirdText, fourthText,
                                                                                            footerText,
                                                                                            hintText,
                                                                                            deleteButton,
                                                                                            holderNameText,
                                                                                            saveButton,
                                                                                            savingBar,
                                                                                            loadingBar,
                                                                                            bankIcon,
                                                                                            bankNameText,
                                                                                            titleText);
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
        // Reached only when a required lookup returned null. The exception type is
        // NullPointerException, and the message carries the resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAddBankAccountBinding.inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout root itself, not the
        // parent. The parent still supplies layout params, and bind() always receives the root.
        View root = inflater.inflate(2131558428, parent, false);
        if(attachToParent) {
            // The view is attached before bind() runs. If a required view is missing, the
            // exception comes after the root is already in parent.
            parent.addView(root);
        }
        return ActivityAddBankAccountBinding.bind(root);
    }

    @Override  // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
