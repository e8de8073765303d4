/*
 * Binds the add-bank-account layout. bind looks up each required child by its id from
 * com.garlazo.R, and only when every lookup succeeds does it build an instance holding the found
 * views, with the root cast to ConstraintLayout. Both inflate overloads end in bind, so any
 * instance they return comes from a tree where every required child was found. A missing child
 * ends bind with a NullPointerException naming the resource entry of the failed id. A child of the
 * wrong class ends it with a ClassCastException from the cast.
 */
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
 * Holds final references to the views bind found. Each is set once in the constructor and never
 * reassigned, so the references stay fixed for the life of the instance.
 */
public final class ActivityAddBankAccountBinding implements ViewBinding {
    /**
     * The layout root itself, cast from the view passed to bind; getRoot returns it.
     */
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
    /**
     * Filled from the child with id title_view, not title_text; title_text goes to titleText
     * further down, so the two names point at different views.
     */
    public final TextView headerText;
    public final ImageView headerImage;
    public final Toolbar toolbar;
    /**
     * Bound to container_11, a second ConstraintLayout inside the tree and a different view from
     * rootView.
     */
    public final ConstraintLayout container;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * Like the unmarked fields above, these can only be null if the constructor is called
     * directly, because bind throws before construction when any of their views is absent.
     */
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

    /**
     * Takes every view in the order bind passes them. Many neighbouring parameters share a type,
     * for example six TextViews in a row from firstText to hintText, so a swapped argument still
     * compiles and silently binds the wrong view. No null checks run here; only bind enforces
     * presence.
     */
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
     * Looks up each required child in a fixed order, going one level deeper in the nested ifs
     * after each success. The first null lookup skips every remaining branch and reaches the throw
     * at the end. The view must be the root of this layout, since it is cast to ConstraintLayout
     * only after all lookups pass.
     */
    @NonNull
    public static ActivityAddBankAccountBinding bind(@NonNull View view) {
        // id is set to each child's id right before its lookup, so on failure the final throw
        // reports the child that was not found rather than one that was.
        int id = R.id.bank_account_view;
        // ViewBindings.findChildViewById searches the children of view, not view itself, so the
        // root cannot satisfy a lookup for its own id.
        BankAccountView bankAccountView = (BankAccountView)ViewBindings.findChildViewById(view, R.id.bank_account_view);
        if(bankAccountView != null) {
            id = R.id.image_view_3;
            // This image view must exist for binding to continue, but its reference is dropped
            // after the check and no field holds it.
            if(((ImageView)ViewBindings.findChildViewById(view, R.id.image_view_3)) != null) {
                id = R.id.first_button_10;
                // firstButton comes from first_button_10 and secondButton from second_button_7;
                // both are MaterialButton, so their constructor slots must not be swapped.
                MaterialButton firstButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.first_button_10);
                if(firstButton != null) {
                    id = R.id.card_view_4;
                    MaterialCardView cardView = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.card_view_4);
                    if(cardView != null) {
                        id = R.id.second_button_7;
                        MaterialButton secondButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.second_button_7);
                        if(secondButton != null) {
                            id = R.id.check_box_2;
                            MaterialCheckBox checkBox = (MaterialCheckBox)ViewBindings.findChildViewById(view, R.id.check_box_2);
                            if(checkBox != null) {
                                // This id comes from the imported com.garlazo.R, not from a
                                // literal. The scroll view must carry that value or binding fails
                                // at this step.
                                id = R.id.content;
                                ScrollView content = (ScrollView)ViewBindings.findChildViewById(view, R.id.content);
                                if(content != null) {
                                    id = R.id.input_text;
                                    TextInputEditText inputText = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.input_text);
                                    if(inputText != null) {
                                        id = R.id.input_layout_2;
                                        TextInputLayout inputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.input_layout_2);
                                        if(inputLayout != null) {
                                            id = R.id.first_progress_bar;
                                            // firstProgressBar and secondProgressBar are checked
                                            // here and savingBar and loadingBar later; all four
                                            // are required and all four are kept.
                                            ProgressBar firstProgressBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.first_progress_bar);
                                            if(firstProgressBar != null) {
                                                id = R.id.second_progress_bar;
                                                ProgressBar secondProgressBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.second_progress_bar);
                                                if(secondProgressBar != null) {
                                                    id = R.id.title_view;
                                                    TextView headerText = (TextView)ViewBindings.findChildViewById(view, R.id.title_view);
                                                    if(headerText != null) {
                                                        id = R.id.header_image;
                                                        ImageView headerImage = (ImageView)ViewBindings.findChildViewById(view, R.id.header_image);
                                                        if(headerImage != null) {
                                                            id = R.id.toolbar;
                                                            // Toolbar is the AppCompat class, so the layout must
                                                            // declare that class or a subclass at this id.
                                                            // Otherwise the cast throws ClassCastException
                                                            // instead of the missing-view error.
                                                            Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                                                            if(toolbar != null) {
                                                                id = R.id.container_11;
                                                                ConstraintLayout container = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.container_11);
                                                                if(container != null) {
                                                                    id = R.id.first_text_12;
                                                                    TextView firstText = (TextView)ViewBindings.findChildViewById(view, R.id.first_text_12);
                                                                    if(firstText != null) {
                                                                        id = R.id.second_text_11;
                                                                        TextView secondText = (TextView)ViewBindings.findChildViewById(view, R.id.second_text_11);
                                                                        if(secondText != null) {
                                                                            id = R.id.third_text_9;
                                                                            TextView thirdText = (TextView)ViewBindings.findChildViewById(view, R.id.third_text_9);
                                                                            if(thirdText != null) {
                                                                                id = R.id.fourth_text;
                                                                                TextView fourthText = (TextView)ViewBindings.findChildViewById(view, R.id.fourth_text);
                                                                                if(fourthText != null) {
                                                                                    id = R.id.text_view_167;
                                                                                    // Like image_view_3, text_view_167 is required but
                                                                                    // its reference is dropped after the check.
                                                                                    if(((TextView)ViewBindings.findChildViewById(view, R.id.text_view_167)) != null) {
                                                                                        // From footer_text on, each absent view throws right
                                                                                        // away with the same message as the final throw,
                                                                                        // instead of falling through the nested ifs; callers
                                                                                        // see the same result either way.
                                                                                        id = R.id.footer_text;
                                                                                        // The generic findChildViewById infers TextView from
                                                                                        // the assignment, so no cast is written. A view of
                                                                                        // another class at this id still fails with
                                                                                        // ClassCastException at the assignment.
                                                                                        TextView footerText = ViewBindings.findChildViewById(view, id);
                                                                                        if (footerText == null) {
                                                                                          throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                                                                                        }

                                                                                        id = R.id.hint_text;
                                                                                        TextView hintText = ViewBindings.findChildViewById(view, id);
                                                                                        if (hintText == null) {
                                                                                          throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                                                                                        }

                                                                                        // deleteButton and saveButton are both
                                                                                        // MaterialButton, so each must be passed in its own
                                                                                        // constructor slot.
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

                                                                                        // savingBar and loadingBar are separate progress
                                                                                        // bars at saving_bar and loading_bar, distinct from
                                                                                        // the two progress bars found earlier.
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

                                                                                        // titleText reads title_text, while headerText above
                                                                                        // reads title_view.
                                                                                        id = R.id.title_text;
                                                                                        TextView titleText = ViewBindings.findChildViewById(view, id);
                                                                                        if (titleText == null) {
                                                                                          throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                                                                                        }

                                                                                        // Reached only after every lookup above succeeded.
                                                                                        // The root cast to ConstraintLayout is the last
                                                                                        // check, and the arguments follow the constructor's
                                                                                        // parameter order exactly.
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
        // Shared failure exit for the nested lookups. getResourceName turns the id into its full
        // package:type/entry name. For example, if the card view is absent, id still holds
        // R.id.card_view_4 here and the message ends in id/card_view_4.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * unattached.
     */
    @NonNull
    public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAddBankAccountBinding.inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it supplies the layout params used to inflate the root. Attaching is
     * done by hand afterwards so that bind always receives the layout root rather than the parent.
     */
    @NonNull
    public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_bank_account, parent, false);
        if(attachToParent) {
            // A non-null parent is required whenever attachToParent is true, as addView is called
            // on it directly.
            parent.addView(root);
        }
        // bind runs after the view is attached, so if a required child is absent the exception is
        // thrown with the root already added to parent.
        return ActivityAddBankAccountBinding.bind(root);
    }

    /**
     * Returns the same view that bind received and cast, which is the inflated layout root when
     * the instance came from inflate.
     */
    @Override  // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
