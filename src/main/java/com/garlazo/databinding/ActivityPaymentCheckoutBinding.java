/*
 * Holds typed references to the views of the payment checkout screen, so callers reach each view
 * through a field instead of repeated lookups. Either inflate overload builds the tree from
 * R.layout.activity_payment_checkout and passes its root to bind. bind finds every required id
 * beneath that root, wraps three included sub-layouts in their own binding classes, and hands all
 * the results to the constructor. If a required view is absent, bind throws a NullPointerException
 * whose message carries the resource name of the first id that failed. Once built, the holder
 * never changes, and getRoot returns the root that was bound.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.baseui.CurrencyEditText;
import com.garlazo.ui_component.component.alert.BukuAlert;
import com.garlazo.widget.PoweredByFooterView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.ImageView;

/**
 * Implements the ViewBinding contract, whose one required member is getRoot. Every field is final
 * and set once by the constructor, so the references describe the tree as it was at bind time.
 * Views added or replaced later are not reflected here. Three fields hold nested binding objects
 * rather than views, so their children are reached one level further down, through that binding's
 * own fields.
 */
public final class ActivityPaymentCheckoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentSingleLayout;
    @NonNull
    public final BukuAlert topAlert;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final View dividerSecond;
    @NonNull
    public final MaterialButton processButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ScrollView contentScroll;
    @NonNull
    public final Group categoryGroup;
    @NonNull
    public final CurrencyEditText amountInput;
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteInput;
    @NonNull
    public final Group optionsGroup;
    @NonNull
    public final PaymentCategoriesLayoutBinding categoriesLayout;
    @NonNull
    public final LayoutOrderFormPaymentMethodBinding actionSection;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final AppCompatImageView shimmerIconOne;
    @NonNull
    public final AppCompatImageView shimmerIconTwo;
    @NonNull
    public final AppCompatImageView shimmerIconThree;
    @NonNull
    public final AppCompatImageView shimmerIconFour;
    @NonNull
    public final AppCompatImageView shimmerIconFive;
    @NonNull
    public final LoadingOverlayBinding loadingOverlayView;
    @NonNull
    public final AppCompatRadioButton optionOne;
    @NonNull
    public final AppCompatRadioButton optionTwo;
    @NonNull
    public final RadioGroup radioPaymentMethod;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group detailGroup;
    @NonNull
    public final View shimmerViewOne;
    @NonNull
    public final View shimmerViewTwo;
    @NonNull
    public final ShimmerFrameLayout contentShimmerLayout;
    @NonNull
    public final View shimmerViewThree;
    @NonNull
    public final View shimmerViewFour;
    @NonNull
    public final TextInputLayout providerGroup;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView textHeader;
    @NonNull
    public final TextView textAmountLabel;
    @NonNull
    public final TextView textAmountValue;
    @NonNull
    public final TextView textCategoryLabel;
    @NonNull
    public final TextView textCategoryValue;
    @NonNull
    public final TextView textCategoryAction;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textDetail;
    @NonNull
    public final TextView textError;
    @NonNull
    public final TextView textFeeInfo;
    @NonNull
    public final TextView textFeeLabel;
    @NonNull
    public final TextView textFeeValue;
    @NonNull
    public final TextView textMethodLabel;
    @NonNull
    public final TextView textMethodValue;
    @NonNull
    public final TextView textNoteLabel;
    @NonNull
    public final TextView textNoteValue;
    @NonNull
    public final TextView textPaymentInfo;
    @NonNull
    public final TextView textPriceLabel;
    @NonNull
    public final TextView textPriceValue;
    @NonNull
    public final TextView textProviderLabel;
    @NonNull
    public final TextView textProviderValue;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textTotalLabel;
    @NonNull
    public final TextView textTotalValue;
    @NonNull
    public final TextView textWarning;
    @NonNull
    public final View separatorView;
    @NonNull
    public final View startLine;
    @NonNull
    public final View endLine;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final View bottomSpace;

    /**
     * This field and every field below it, through iconFifth, come from the first run of lookups
     * in bind. Those lookups throw at once on a miss instead of going through the shared failure
     * path at the end of bind.
     */
    @NonNull
    public final ConstraintLayout sectionLayout;

    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final ImageView sectionIcon;

    @NonNull
    public final TextView infoText6;

    @NonNull
    public final TextView infoText12;

    @NonNull
    public final TextView infoText17;

    @NonNull
    public final TextView infoText18;

    @NonNull
    public final TextView infoText19;

    @NonNull
    public final TextView infoText21;

    @NonNull
    public final TextView infoText25;

    @NonNull
    public final TextView firstValueText;

    @NonNull
    public final TextView firstLabelText;

    @NonNull
    public final TextView secondValueText;

    @NonNull
    public final TextView secondLabelText;

    @NonNull
    public final BukuAlert downtimeAlert;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final Group amountGroup;

    @NonNull
    public final ConstraintLayout summaryLayout;

    @NonNull
    public final ConstraintLayout inputLayout;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final View dividerSeven;

    /**
     * iconFifth is the very first lookup in bind. If it is missing, the error names icon_fifth
     * even when other ids are missing too.
     */
    @NonNull
    public final ImageView iconFifth;

    public ActivityPaymentCheckoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentSingleLayout, @NonNull BukuAlert topAlert,
            @NonNull ConstraintLayout containerLayout, @NonNull View dividerFirst,
            @NonNull View dividerSecond, @NonNull MaterialButton processButton,
            @NonNull ConstraintLayout contentLayout, @NonNull ScrollView contentScroll,
            @NonNull Group categoryGroup, @NonNull CurrencyEditText amountInput,
            @NonNull AppCompatAutoCompleteTextView autoCompleteInput, @NonNull Group optionsGroup,
            @NonNull PaymentCategoriesLayoutBinding categoriesLayout,
            @NonNull LayoutOrderFormPaymentMethodBinding actionSection,
            @NonNull ConstraintLayout detailLayout, @NonNull AppCompatImageView shimmerIconOne,
            @NonNull AppCompatImageView shimmerIconTwo, @NonNull AppCompatImageView shimmerIconThree,
            @NonNull AppCompatImageView shimmerIconFour, @NonNull AppCompatImageView shimmerIconFive,
            @NonNull LoadingOverlayBinding loadingOverlayView, @NonNull AppCompatRadioButton optionOne,
            @NonNull AppCompatRadioButton optionTwo, @NonNull RadioGroup radioPaymentMethod,
            @NonNull ConstraintLayout rootLayout, @NonNull Group detailGroup,
            @NonNull View shimmerViewOne, @NonNull View shimmerViewTwo,
            @NonNull ShimmerFrameLayout contentShimmerLayout, @NonNull View shimmerViewThree,
            @NonNull View shimmerViewFour, @NonNull TextInputLayout providerGroup,
            @NonNull Toolbar toolbar, @NonNull TextView textHeader,
            @NonNull TextView textAmountLabel, @NonNull TextView textAmountValue,
            @NonNull TextView textCategoryLabel, @NonNull TextView textCategoryValue,
            @NonNull TextView textCategoryAction, @NonNull TextView textDescription,
            @NonNull TextView textDetail, @NonNull TextView textError,
            @NonNull TextView textFeeInfo, @NonNull TextView textFeeLabel,
            @NonNull TextView textFeeValue, @NonNull TextView textMethodLabel,
            @NonNull TextView textMethodValue, @NonNull TextView textNoteLabel,
            @NonNull TextView textNoteValue, @NonNull TextView textPaymentInfo,
            @NonNull TextView textPriceLabel, @NonNull TextView textPriceValue,
            @NonNull TextView textProviderLabel, @NonNull TextView textProviderValue,
            @NonNull TextView textSubtitle, @NonNull TextView textTitle,
            @NonNull TextView textTotalLabel, @NonNull TextView textTotalValue,
            @NonNull TextView textWarning, @NonNull View separatorView,
            @NonNull View startLine, @NonNull View endLine,
            @NonNull ConstraintLayout footerLayout, @NonNull View bottomSpace,
      @NonNull ConstraintLayout sectionLayout,
      @NonNull TextView sectionTitle,
      @NonNull ImageView sectionIcon,
      @NonNull TextView infoText6,
      @NonNull TextView infoText12,
      @NonNull TextView infoText17,
      @NonNull TextView infoText18,
      @NonNull TextView infoText19,
      @NonNull TextView infoText21,
      @NonNull TextView infoText25,
      @NonNull TextView firstValueText,
      @NonNull TextView firstLabelText,
      @NonNull TextView secondValueText,
      @NonNull TextView secondLabelText,
      @NonNull BukuAlert downtimeAlert,
      @NonNull ConstraintLayout mainLayout,
      @NonNull Group amountGroup,
      @NonNull ConstraintLayout summaryLayout,
      @NonNull ConstraintLayout inputLayout,
      @NonNull ConstraintLayout formLayout,
      @NonNull View dividerSeven,
      @NonNull ImageView iconFifth) {
        // Stores each argument as given. The @NonNull marks are annotations only, and the
        // constructor itself performs no checks, so a direct caller must supply real views. bind
        // is the path that makes sure each view was actually found. The parameter order must match
        // the argument order in bind's return exactly. Many neighbouring parameters share a type,
        // such as the long run of TextViews, so a swap would still compile but fill the wrong
        // field.
        this.rootView = rootView;
        this.contentSingleLayout = contentSingleLayout;
        this.topAlert = topAlert;
        this.containerLayout = containerLayout;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.processButton = processButton;
        this.contentLayout = contentLayout;
        this.contentScroll = contentScroll;
        this.categoryGroup = categoryGroup;
        this.amountInput = amountInput;
        this.autoCompleteInput = autoCompleteInput;
        this.optionsGroup = optionsGroup;
        this.categoriesLayout = categoriesLayout;
        this.actionSection = actionSection;
        this.detailLayout = detailLayout;
        this.shimmerIconOne = shimmerIconOne;
        this.shimmerIconTwo = shimmerIconTwo;
        this.shimmerIconThree = shimmerIconThree;
        this.shimmerIconFour = shimmerIconFour;
        this.shimmerIconFive = shimmerIconFive;
        this.loadingOverlayView = loadingOverlayView;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.radioPaymentMethod = radioPaymentMethod;
        this.rootLayout = rootLayout;
        this.detailGroup = detailGroup;
        this.shimmerViewOne = shimmerViewOne;
        this.shimmerViewTwo = shimmerViewTwo;
        this.contentShimmerLayout = contentShimmerLayout;
        this.shimmerViewThree = shimmerViewThree;
        this.shimmerViewFour = shimmerViewFour;
        this.providerGroup = providerGroup;
        this.toolbar = toolbar;
        this.textHeader = textHeader;
        this.textAmountLabel = textAmountLabel;
        this.textAmountValue = textAmountValue;
        this.textCategoryLabel = textCategoryLabel;
        this.textCategoryValue = textCategoryValue;
        this.textCategoryAction = textCategoryAction;
        this.textDescription = textDescription;
        this.textDetail = textDetail;
        this.textError = textError;
        this.textFeeInfo = textFeeInfo;
        this.textFeeLabel = textFeeLabel;
        this.textFeeValue = textFeeValue;
        this.textMethodLabel = textMethodLabel;
        this.textMethodValue = textMethodValue;
        this.textNoteLabel = textNoteLabel;
        this.textNoteValue = textNoteValue;
        this.textPaymentInfo = textPaymentInfo;
        this.textPriceLabel = textPriceLabel;
        this.textPriceValue = textPriceValue;
        this.textProviderLabel = textProviderLabel;
        this.textProviderValue = textProviderValue;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        this.textTotalLabel = textTotalLabel;
        this.textTotalValue = textTotalValue;
        this.textWarning = textWarning;
        this.separatorView = separatorView;
        this.startLine = startLine;
        this.endLine = endLine;
        this.footerLayout = footerLayout;
        this.bottomSpace = bottomSpace;
        this.sectionLayout = sectionLayout;
        this.sectionTitle = sectionTitle;
        this.sectionIcon = sectionIcon;
        this.infoText6 = infoText6;
        this.infoText12 = infoText12;
        this.infoText17 = infoText17;
        this.infoText18 = infoText18;
        this.infoText19 = infoText19;
        this.infoText21 = infoText21;
        this.infoText25 = infoText25;
        this.firstValueText = firstValueText;
        this.firstLabelText = firstLabelText;
        this.secondValueText = secondValueText;
        this.secondLabelText = secondLabelText;
        this.downtimeAlert = downtimeAlert;
        this.mainLayout = mainLayout;
        this.amountGroup = amountGroup;
        this.summaryLayout = summaryLayout;
        this.inputLayout = inputLayout;
        this.formLayout = formLayout;
        this.dividerSeven = dividerSeven;
        this.iconFifth = iconFifth;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root given at construction. For a result of bind, that is the top
        // ConstraintLayout of the inflated layout.
        return rootView;
    }

    /**
     * Resolves every required view under rootView in two phases. The first phase checks its ids
     * one by one and throws immediately, each with its own message. The second phase runs inside
     * the missingId block. Each lookup there records its id in id before searching, and any miss
     * leaves the block, so one shared throw at the end reports the recorded id. Control reaches
     * the return in the innermost branch only when every lookup succeeds.
     */
    @NonNull
    public static ActivityPaymentCheckoutBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the children of rootView and their descendants,
        // so the root itself never matches. A root that is not a ViewGroup yields null here, and
        // binding fails on this first lookup.
        ImageView iconFifth = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.icon_fifth);
        if (iconFifth == null) {
          // getResourceName turns the int id into its package:type/entry form. The message
          // therefore points at the layout id rather than at a Java field name.
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.icon_fifth)));
        }
        View dividerSeven = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.divider_seven);
        if (dividerSeven == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.divider_seven)));
        }
        ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.form_layout);
        if (formLayout == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.form_layout)));
        }
        ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.input_layout);
        if (inputLayout == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.input_layout)));
        }
        ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.summary_layout);
        if (summaryLayout == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.summary_layout)));
        }
        // A ConstraintLayout Group, whose visibility setting applies to the views it references.
        // It is fetched like any other view and needs no special handling here.
        Group amountGroup = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.amount_group);
        if (amountGroup == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.amount_group)));
        }
        ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.main_layout);
        if (mainLayout == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.main_layout)));
        }
        // The generic return type of findChildViewById lets this assignment compile without an
        // explicit cast, just like the TextView lookups around it.
        BukuAlert downtimeAlert = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.downtime_alert);
        if (downtimeAlert == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.downtime_alert)));
        }
        TextView secondLabelText = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.second_label_text);
        if (secondLabelText == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.second_label_text)));
        }
        TextView secondValueText = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.second_value_text);
        if (secondValueText == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.second_value_text)));
        }
        TextView firstLabelText = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.first_label_text);
        if (firstLabelText == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.first_label_text)));
        }
        TextView firstValueText = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.first_value_text);
        if (firstValueText == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.first_value_text)));
        }
        // The infoText lookups run from suffix 25 down to 6. The order only decides which id the
        // exception names when several are missing at once.
        TextView infoText25 = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.info_text25);
        if (infoText25 == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.info_text25)));
        }
        TextView infoText21 = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.info_text21);
        if (infoText21 == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.info_text21)));
        }
        TextView infoText19 = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.info_text19);
        if (infoText19 == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.info_text19)));
        }
        TextView infoText18 = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.info_text18);
        if (infoText18 == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.info_text18)));
        }
        TextView infoText17 = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.info_text17);
        if (infoText17 == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.info_text17)));
        }
        TextView infoText12 = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.info_text12);
        if (infoText12 == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.info_text12)));
        }
        TextView infoText6 = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.info_text6);
        if (infoText6 == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.info_text6)));
        }
        ImageView sectionIcon = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.section_icon);
        if (sectionIcon == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.section_icon)));
        }
        TextView sectionTitle = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.section_title);
        if (sectionTitle == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.section_title)));
        }
        // This is the last first-phase lookup. After it every first-phase local is non-null, and
        // those locals stay in scope for the return deep inside the labeled block.
        ConstraintLayout sectionLayout = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.section_layout);
        if (sectionLayout == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.section_layout)));
        }
        // Holds the id of the lookup in progress. It is assigned before each search, so at any
        // exit from the block it names the view that was not found. The shared throw after the
        // block reads it.
        int id;
        // A labeled block, not a loop: break missingId jumps to the first statement after its
        // closing brace, skipping the return. Labels live in their own namespace, so the String
        // local named missingId below does not clash with this label.
        missingId: {
            id = R.id.content_single_layout;
            // If a view with this id exists but has another class, the cast throws
            // ClassCastException. That error bypasses the missing-view message entirely.
            ConstraintLayout contentSingleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentSingleLayout == null) {
                break missingId;
            }

            id = R.id.top_alert;
            BukuAlert topAlert = (BukuAlert) ViewBindings.findChildViewById(rootView, id);
            if (topAlert == null) {
                break missingId;
            }

            id = R.id.container_layout_2;
            ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            // Barrier lookups are presence checks only: the result is compared with null and then
            // dropped. The binding exposes no field for it, yet a layout without barrier_2 still
            // fails to bind.
            id = R.id.barrier_2;
            if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // This id comes from the ui_component module's R class, not from the app's. The layout
            // must therefore use the barrier id that module defines.
            id = com.garlazo.ui_component.R.id.barrier;
            if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.divider_first;
            View dividerFirst = ViewBindings.findChildViewById(rootView, id);
            if (dividerFirst == null) {
                break missingId;
            }

            id = R.id.divider_second;
            View dividerSecond = ViewBindings.findChildViewById(rootView, id);
            if (dividerSecond == null) {
                break missingId;
            }

            id = R.id.barrier3;
            if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The view with id share becomes processButton. The position in the constructor call,
            // not the id name, decides which field receives it.
            id = R.id.share;
            MaterialButton processButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (processButton == null) {
                break missingId;
            }

            // Another presence-only check. The FrameLayout must exist and be a FrameLayout, but it
            // is not kept.
            id = R.id.frame_layout_3;
            if ((FrameLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.toolbar_title_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = com.garlazo.R.id.content;
            ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.category_group;
            Group categoryGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (categoryGroup == null) {
                break missingId;
            }

            id = R.id.amount_input;
            CurrencyEditText amountInput = (CurrencyEditText) ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = R.id.auto_complete_input;
            AppCompatAutoCompleteTextView autoCompleteInput = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteInput == null) {
                break missingId;
            }

            id = R.id.options_group;
            Group optionsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (optionsGroup == null) {
                break missingId;
            }

            // barrier_24 is checked for presence only, like the other barriers.
            id = R.id.barrier_24;
            if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Included sub-layouts follow a different pattern: the found view is wrapped in its
            // own binding class inside an if. A null result does not break. Control skips the
            // nested ifs, runs off the end of the labeled block, and reaches the shared throw with
            // id still set to binding_categories_layout.
            id = R.id.binding_categories_layout;
            View categoriesLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoriesLayout != null) {
                // Nothing here catches exceptions, so any exception thrown by
                // PaymentCategoriesLayoutBinding.bind propagates out of this method unchanged.
                PaymentCategoriesLayoutBinding binding_categoriesLayout = PaymentCategoriesLayoutBinding.bind(categoriesLayout);
                id = R.id.binding_payment_method;
                // Worked trace: suppose binding_categories_layout is found but
                // binding_payment_method is missing. id was set to binding_payment_method just
                // before this search, the inner if is skipped, and the final message names
                // binding_payment_method.
                View actionSection = ViewBindings.findChildViewById(rootView, id);
                if (actionSection != null) {
                    LayoutOrderFormPaymentMethodBinding binding_actionSection = LayoutOrderFormPaymentMethodBinding.bind(actionSection);
                    id = R.id.detail_layout;
                    ConstraintLayout detailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (detailLayout == null) {
                        break missingId;
                    }

                    // ui_component_static_image13 and 14, app_compat_image_view_6, card_view and
                    // poweredby_text are checked but never stored. The layout must keep them even
                    // though no caller can reach them through this class.
                    id = R.id.ui_component_static_image13;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                        break missingId;
                    }

                    id = R.id.ui_component_static_image14;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                        break missingId;
                    }

                    // The five shimmer icons are stored in fields, unlike the static images
                    // checked around them.
                    id = R.id.shimmer_icon_one;
                    AppCompatImageView shimmerIconOne = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (shimmerIconOne == null) {
                        break missingId;
                    }

                    id = R.id.app_compat_image_view_6;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                        break missingId;
                    }

                    id = R.id.shimmer_icon_two;
                    AppCompatImageView shimmerIconTwo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (shimmerIconTwo == null) {
                        break missingId;
                    }

                    id = R.id.shimmer_icon_three;
                    AppCompatImageView shimmerIconThree = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (shimmerIconThree == null) {
                        break missingId;
                    }

                    id = R.id.shimmer_icon_four;
                    AppCompatImageView shimmerIconFour = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (shimmerIconFour == null) {
                        break missingId;
                    }

                    id = R.id.shimmer_icon_five;
                    AppCompatImageView shimmerIconFive = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (shimmerIconFive == null) {
                        break missingId;
                    }

                    id = R.id.card_view;
                    if ((MaterialCardView) ViewBindings.findChildViewById(rootView, id) == null) {
                        break missingId;
                    }

                    // The third and deepest included sub-layout uses the same pattern: a null here
                    // falls through to the shared throw with id set to
                    // binding_loading_overlay_view.
                    id = R.id.binding_loading_overlay_view;
                    View loadingOverlayView = ViewBindings.findChildViewById(rootView, id);
                    if (loadingOverlayView != null) {
                        LoadingOverlayBinding binding_loadingOverlayView = LoadingOverlayBinding.bind(loadingOverlayView);
                        id = R.id.poweredby_text;
                        // PoweredByFooterView is a custom view that is required but not kept.
                        if ((PoweredByFooterView) ViewBindings.findChildViewById(rootView, id) == null) {
                            break missingId;
                        }

                        id = R.id.option_one;
                        AppCompatRadioButton optionOne = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
                        if (optionOne == null) {
                            break missingId;
                        }

                        id = R.id.option_two;
                        AppCompatRadioButton optionTwo = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
                        if (optionTwo == null) {
                            break missingId;
                        }

                        id = R.id.rg_type_method;
                        RadioGroup radioPaymentMethod = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                        if (radioPaymentMethod == null) {
                            break missingId;
                        }

                        // The root is cast here rather than looked up, because findChildViewById
                        // never returns the root itself. No null check is needed, since this is
                        // the method's own argument. If the layout's top element is not a
                        // ConstraintLayout, this line throws ClassCastException.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        id = R.id.detail_group;
                        Group detailGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (detailGroup == null) {
                            break missingId;
                        }

                        // text_view_60 must exist but is not stored.
                        id = R.id.text_view_60;
                        if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                            break missingId;
                        }

                        id = R.id.shimmer_view_one;
                        View shimmerViewOne = ViewBindings.findChildViewById(rootView, id);
                        if (shimmerViewOne == null) {
                            break missingId;
                        }

                        id = R.id.shimmer_view_two;
                        View shimmerViewTwo = ViewBindings.findChildViewById(rootView, id);
                        if (shimmerViewTwo == null) {
                            break missingId;
                        }

                        id = R.id.shimmer_layout;
                        ShimmerFrameLayout contentShimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (contentShimmerLayout == null) {
                            break missingId;
                        }

                        id = R.id.shimmer_view_three;
                        View shimmerViewThree = ViewBindings.findChildViewById(rootView, id);
                        if (shimmerViewThree == null) {
                            break missingId;
                        }

                        id = R.id.shimmer_view_four;
                        View shimmerViewFour = ViewBindings.findChildViewById(rootView, id);
                        if (shimmerViewFour == null) {
                            break missingId;
                        }

                        id = R.id.provider_group;
                        TextInputLayout providerGroup = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                        if (providerGroup == null) {
                            break missingId;
                        }

                        // The cast expects the androidx.appcompat Toolbar. A framework
                        // android.widget.Toolbar with this id would make the cast throw.
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar == null) {
                            break missingId;
                        }

                        // top_bar_placeholder is a presence-only check.
                        id = R.id.top_bar_placeholder;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                            break missingId;
                        }

                        // ui_component_static_view10 is stored as textHeader, while
                        // ui_component_static_view11 just below is only checked.
                        id = R.id.ui_component_static_view10;
                        TextView textHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textHeader == null) {
                            break missingId;
                        }

                        id = R.id.ui_component_static_view11;
                        if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                            break missingId;
                        }

                        id = R.id.text_amount_label;
                        TextView textAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textAmountLabel == null) {
                            break missingId;
                        }

                        id = R.id.text_amount_value;
                        TextView textAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textAmountValue == null) {
                            break missingId;
                        }

                        id = R.id.text_category_label;
                        TextView textCategoryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textCategoryLabel == null) {
                            break missingId;
                        }

                        id = R.id.text_category_value;
                        TextView textCategoryValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textCategoryValue == null) {
                            break missingId;
                        }

                        id = R.id.text_category_action;
                        TextView textCategoryAction = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textCategoryAction == null) {
                            break missingId;
                        }

                        // bank_account_holder_name is the id stored as textDescription.
                        id = R.id.bank_account_holder_name;
                        TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textDescription == null) {
                            break missingId;
                        }

                        id = R.id.text_detail;
                        TextView textDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textDetail == null) {
                            break missingId;
                        }

                        // text_view14 is the id stored as textError.
                        id = R.id.text_view14;
                        TextView textError = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textError == null) {
                            break missingId;
                        }

                        // tv_trash_icon and txt_ats_label fill textFeeInfo and textFeeLabel in
                        // that order.
                        id = R.id.tv_trash_icon;
                        TextView textFeeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textFeeInfo == null) {
                            break missingId;
                        }

                        id = R.id.txt_ats_label;
                        TextView textFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textFeeLabel == null) {
                            break missingId;
                        }

                        id = R.id.text_fee_value;
                        TextView textFeeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textFeeValue == null) {
                            break missingId;
                        }

                        id = R.id.text_method_label;
                        TextView textMethodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textMethodLabel == null) {
                            break missingId;
                        }

                        id = R.id.text_method_value;
                        TextView textMethodValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textMethodValue == null) {
                            break missingId;
                        }

                        // text_view15 and text_view_amount fill textNoteLabel and textNoteValue in
                        // that order.
                        id = R.id.text_view15;
                        TextView textNoteLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textNoteLabel == null) {
                            break missingId;
                        }

                        id = R.id.text_view_amount;
                        TextView textNoteValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textNoteValue == null) {
                            break missingId;
                        }

                        id = R.id.text_payment_info;
                        TextView textPaymentInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textPaymentInfo == null) {
                            break missingId;
                        }

                        id = R.id.text_price_label;
                        TextView textPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textPriceLabel == null) {
                            break missingId;
                        }

                        id = R.id.text_price_value;
                        TextView textPriceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textPriceValue == null) {
                            break missingId;
                        }

                        id = R.id.text_provider_label;
                        TextView textProviderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textProviderLabel == null) {
                            break missingId;
                        }

                        id = R.id.text_provider_value;
                        TextView textProviderValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textProviderValue == null) {
                            break missingId;
                        }

                        id = R.id.text_subtitle_3;
                        TextView textSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textSubtitle == null) {
                            break missingId;
                        }

                        // tv_date and text_view_157 are presence checks only, with no matching
                        // fields.
                        id = R.id.tv_date;
                        if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                            break missingId;
                        }

                        id = R.id.text_title_5;
                        TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textTitle == null) {
                            break missingId;
                        }

                        id = R.id.text_view_157;
                        if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                            break missingId;
                        }

                        id = R.id.text_total_label;
                        TextView textTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textTotalLabel == null) {
                            break missingId;
                        }

                        id = R.id.text_total_value;
                        TextView textTotalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textTotalValue == null) {
                            break missingId;
                        }

                        // user_phone_no_title is the id stored as textWarning.
                        id = R.id.user_phone_no_title;
                        TextView textWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textWarning == null) {
                            break missingId;
                        }

                        // The plain id view is stored as separatorView.
                        id = R.id.view;
                        View separatorView = ViewBindings.findChildViewById(rootView, id);
                        if (separatorView == null) {
                            break missingId;
                        }

                        id = R.id.start_line;
                        View startLine = ViewBindings.findChildViewById(rootView, id);
                        if (startLine == null) {
                            break missingId;
                        }

                        id = R.id.end_line;
                        View endLine = ViewBindings.findChildViewById(rootView, id);
                        if (endLine == null) {
                            break missingId;
                        }

                        id = R.id.footer_layout;
                        ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (footerLayout == null) {
                            break missingId;
                        }

                        // bottom_space is the final lookup. Once it succeeds, every local the
                        // constructor needs is non-null and the method returns without reaching
                        // the shared throw.
                        id = R.id.bottom_space;
                        View bottomSpace = ViewBindings.findChildViewById(rootView, id);
                        if (bottomSpace == null) {
                            break missingId;
                        }

                        // The root layout fills both the root slot and its own slot.
                        return new ActivityPaymentCheckoutBinding(rootLayout,
                                contentSingleLayout, topAlert, containerLayout, dividerFirst,
                                dividerSecond, processButton, contentLayout, contentScroll,
                                categoryGroup, amountInput, autoCompleteInput, optionsGroup,
                                binding_categoriesLayout, binding_actionSection, detailLayout,
                                shimmerIconOne, shimmerIconTwo, shimmerIconThree, shimmerIconFour,
                                shimmerIconFive, binding_loadingOverlayView, optionOne, optionTwo,
                                radioPaymentMethod, rootLayout, detailGroup, shimmerViewOne,
                                shimmerViewTwo, contentShimmerLayout, shimmerViewThree,
                                shimmerViewFour, providerGroup, toolbar, textHeader,
                                textAmountLabel, textAmountValue, textCategoryLabel,
                                textCategoryValue, textCategoryAction, textDescription, textDetail,
                                textError, textFeeInfo, textFeeLabel, textFeeValue,
                                textMethodLabel, textMethodValue, textNoteLabel, textNoteValue,
                                textPaymentInfo, textPriceLabel, textPriceValue,
                                textProviderLabel, textProviderValue, textSubtitle, textTitle,
                                textTotalLabel, textTotalValue, textWarning, separatorView,
                                startLine, endLine, footerLayout, bottomSpace, sectionLayout, sectionTitle, sectionIcon, infoText6, infoText12, infoText17, infoText18, infoText19, infoText21, infoText25, firstValueText, firstLabelText, secondValueText, secondLabelText, downtimeAlert, mainLayout, amountGroup, summaryLayout, inputLayout, formLayout, dividerSeven, iconFifth);
                    }
                }
            }
        }
        // Reached only after a second-phase lookup fails, either through a break or by falling out
        // of an included-layout if. id then holds the failing lookup's id. For example, if
        // detail_layout is missing, id was set to R.id.detail_layout just before its search, and
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses the same message format as the first-phase throws, so both phases report failures
        // in one consistent form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent. With a null parent, LayoutInflater ignores the root's layout_
     * attributes, so whoever later places the view in a container must supply layout params.
     */
    @NonNull
    public static ActivityPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters for the root even when attachToParent is false. When
     * attachToParent is true, parent must be non-null because it is dereferenced directly.
     */
    @NonNull
    public static ActivityPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so LayoutInflater returns the layout's own root rather than parent.
        // Attaching happens separately below, and bind needs that layout root.
        View root = inflater.inflate(R.layout.activity_payment_checkout, parent, false);
        if (attachToParent) {
            // The view joins parent before bind runs, so if bind then throws, the root is already
            // attached to parent.
            parent.addView(root);
        }
        // Binds the freshly inflated root, so every lookup searches only this layout's own tree.
        return bind(root);
    }
}
