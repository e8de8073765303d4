/*
 * Holds direct references to the views of the activity_referral layout so callers avoid repeated
 * id lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or call bind on a view that is already inflated. bind looks up every required id in
 * a fixed order and keeps twenty-six of the found views in final fields next to the LinearLayout
 * root. Some ids are only checked for presence and not kept. The first id that cannot be found
 * stops construction with a NullPointerException naming it, so a binding only exists when every
 * lookup succeeded.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlazo.R;

/**
 * Implements ViewBinding so that generic code can reach the root view through getRoot without
 * knowing this concrete layout.
 */
public final class ActivityReferralBinding implements ViewBinding {

    /**
     * The layout's root, taken from the rootView passed to bind after it is cast to LinearLayout;
     * getRoot returns this field.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The ImageView found under the id back_icon.
     */
    @NonNull
    public final ImageView backImage;

    /**
     * Bound from material_button_4. The constructor takes the three MaterialButtons in the order
     * actionButton, copyButton, secondaryButton, fed from material_button_4, material_button2 and
     * material_button3.
     */
    @NonNull
    public final MaterialButton actionButton;

    /**
     * A plain View from divider_2; bind applies no cast, so a view of any type with that id is
     * accepted.
     */
    @NonNull
    public final View divider;

    /**
     * ConstraintLayout from constraint_layout_16. bind also requires constraint_layout_34, but no
     * field keeps that one.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * MaterialButton from material_button2.
     */
    @NonNull
    public final MaterialButton copyButton;

    /**
     * ScrollView from scroll_view_3.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Plain EditText from edit_text_4, separate from the TextInputEditText held in codeEditText.
     */
    @NonNull
    public final EditText inputEditText;

    /**
     * From text_input_edit_text. The TextInputLayout under text_input_layout_7 must exist as well,
     * but no field holds it.
     */
    @NonNull
    public final TextInputEditText codeEditText;

    /**
     * Group from group_8.
     */
    @NonNull
    public final Group firstGroup;

    /**
     * Group from group2.
     */
    @NonNull
    public final Group secondGroup;

    /**
     * ImageButton from image_button_2.
     */
    @NonNull
    public final ImageButton closeButton;

    /**
     * ImageView from image_view2_3.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * MaterialButton from material_button3.
     */
    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * TextView from text_view_37. The ids text_view_57, text_view_58 and text_view_59 must also
     * exist, yet none of them is kept.
     */
    @NonNull
    public final TextView titleText;

    /**
     * TextView from text_view2_4.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * TextView from text_view3_4.
     */
    @NonNull
    public final TextView infoText;

    /**
     * ImageView from image_view3_2.
     */
    @NonNull
    public final ImageView bannerImage;

    /**
     * ImageView from image_view4.
     */
    @NonNull
    public final ImageView shareImage;

    /**
     * TextView from text_view4_2.
     */
    @NonNull
    public final TextView valueText;

    /**
     * RecyclerView from recycler_view_17.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Gets the TextView under the id title; despite its name, titleText is the one fed from
     * text_view_37.
     */
    @NonNull
    public final TextView labelText;

    /**
     * TextView from txt_ats_label.
     */
    @NonNull
    public final TextView hintText;

    /**
     * TextView from text_view7_2.
     */
    @NonNull
    public final TextView countText;

    /**
     * TextView from text_view8_2.
     */
    @NonNull
    public final TextView footerText;

    /**
     * TextView from text_view9_2.
     */
    @NonNull
    public final TextView statusText;

    /**
     * TextView from subtitle_text, the last view bind looks up.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Stores each argument unchanged and runs no checks of its own, so the non-null contract rests
     * on bind. The arguments are positional, and many share a type: ten TextViews, four
     * ImageViews, three MaterialButtons and two Groups. Swapping two arguments of the same type
     * still compiles but binds the wrong views.
     */
    public ActivityReferralBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage, @NonNull MaterialButton actionButton, @NonNull View divider, @NonNull ConstraintLayout contentLayout, @NonNull MaterialButton copyButton, @NonNull ScrollView scrollView, @NonNull EditText inputEditText, @NonNull TextInputEditText codeEditText, @NonNull Group firstGroup, @NonNull Group secondGroup, @NonNull ImageButton closeButton, @NonNull ImageView iconImage, @NonNull MaterialButton secondaryButton, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView infoText, @NonNull ImageView bannerImage, @NonNull ImageView shareImage, @NonNull TextView valueText, @NonNull RecyclerView recyclerView, @NonNull TextView labelText, @NonNull TextView hintText, @NonNull TextView countText, @NonNull TextView footerText, @NonNull TextView statusText, @NonNull TextView subtitleText) {
        // The parameter is named rootView but is stored in rootLayout, the field that getRoot
        // reads.
        this.rootLayout = rootView;
        this.backImage = backImage;
        this.actionButton = actionButton;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.copyButton = copyButton;
        this.scrollView = scrollView;
        this.inputEditText = inputEditText;
        this.codeEditText = codeEditText;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.infoText = infoText;
        this.bannerImage = bannerImage;
        this.shareImage = shareImage;
        this.valueText = valueText;
        this.recyclerView = recyclerView;
        this.labelText = labelText;
        this.hintText = hintText;
        this.countText = countText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
    }

    /**
     * Satisfies ViewBinding by returning rootLayout, the LinearLayout passed to the constructor.
     * It returns the same object on every call.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent. The root's layout attributes then have no container to build
     * LayoutParams from, and the result is left detached.
     */
    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_referral and binds it. Precondition: parent must be non-null whenever
     * attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view itself. A given parent only
        // supplies LayoutParams. Attaching is done below so that bind receives the inflated root;
        // with attachToRoot true, the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.activity_referral, parent, false);
        if (attachToParent) {
            // The view is attached before bind runs, so if an id is missing the exception is
            // thrown after the view is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks a fixed chain of lookups, each nested inside the null check of the previous one, and
     * builds the binding only when every required id resolves. A view found under the right id but
     * of another type raises a ClassCastException at its cast, which is not caught here.
     */
    @NonNull
    public static ActivityReferralBinding bind(@NonNull View rootView) {
        // id is updated before every lookup. When a branch fails, id still holds the id that came
        // back null, and the code after the chain reports it. For example, if app_bar_layout
        // exists but back_icon does not, id equals R.id.back_icon when control falls out of the
        // nesting.
        int id = R.id.app_bar_layout;
        // The AppBarLayout only has to exist: the cast result is compared with null and then
        // dropped.
        if ((AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout) != null) {
            id = R.id.back_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_icon);
            if (imageView != null) {
                id = R.id.barrier_17;
                // Barrier barrier_17 is checked for presence only.
                if ((Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier_17) != null) {
                    id = R.id.material_button_4;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.material_button_4);
                    if (materialButton != null) {
                        id = R.id.divider_2;
                        // No cast here, which matches the plain View type of the divider field.
                        View divider = ViewBindings.findChildViewById(rootView, R.id.divider_2);
                        if (divider != null) {
                            id = R.id.constraint_layout_16;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_layout_16);
                            if (constraintLayout != null) {
                                id = R.id.material_button2;
                                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.material_button2);
                                if (materialButton2 != null) {
                                    id = R.id.scroll_view_3;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view_3);
                                    if (scrollView != null) {
                                        id = R.id.edit_text_4;
                                        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.edit_text_4);
                                        if (editText != null) {
                                            id = R.id.text_input_edit_text;
                                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.text_input_edit_text);
                                            if (textInputEditText != null) {
                                                id = R.id.group_8;
                                                Group group = (Group) ViewBindings.findChildViewById(rootView, R.id.group_8);
                                                if (group != null) {
                                                    id = R.id.group2;
                                                    Group group2 = (Group) ViewBindings.findChildViewById(rootView, R.id.group2);
                                                    if (group2 != null) {
                                                        id = R.id.image_button_2;
                                                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.image_button_2);
                                                        if (imageButton != null) {
                                                            id = R.id.image_view2_3;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view2_3);
                                                            if (imageView2 != null) {
                                                                id = R.id.material_button3;
                                                                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.material_button3);
                                                                if (materialButton3 != null) {
                                                                    id = R.id.text_view_37;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_37);
                                                                    if (textView != null) {
                                                                        id = R.id.text_view_57;
                                                                        // text_view_57 and text_view_58 are presence checks;
                                                                        // their TextViews are never passed to the
                                                                        // constructor.
                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_57) != null) {
                                                                            id = R.id.text_view_58;
                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_58) != null) {
                                                                                id = R.id.text_view2_4;
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view2_4);
                                                                                if (textView2 != null) {
                                                                                    id = R.id.text_view3_4;
                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view3_4);
                                                                                    if (textView3 != null) {
                                                                                        id = R.id.image_view3_2;
                                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view3_2);
                                                                                        if (imageView3 != null) {
                                                                                            id = R.id.image_view4;
                                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view4);
                                                                                            if (imageView4 != null) {
                                                                                                id = R.id.constraint_layout_34;
                                                                                                // constraint_layout_34 must exist but is not stored,
                                                                                                // unlike constraint_layout_16.
                                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_layout_34) != null) {
                                                                                                    id = R.id.text_view4_2;
                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view4_2);
                                                                                                    if (textView4 != null) {
                                                                                                        id = R.id.text_view_59;
                                                                                                        // text_view_59 is another presence-only check.
                                                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_59) != null) {
                                                                                                            id = R.id.recycler_view_17;
                                                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_17);
                                                                                                            if (recyclerView != null) {
                                                                                                                id = R.id.title;
                                                                                                                // The view under title becomes labelText (sixth
                                                                                                                // argument from the end), not titleText.
                                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                                                                                                if (textView5 != null) {
                                                                                                                    id = R.id.text_input_layout_7;
                                                                                                                    // text_input_layout_7 and the toolbar below are
                                                                                                                    // presence checks only.
                                                                                                                    if ((TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.text_input_layout_7) != null) {
                                                                                                                        id = R.id.toolbar;
                                                                                                                        if ((Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar) != null) {
                                                                                                                            id = R.id.txt_ats_label;
                                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_ats_label);
                                                                                                                            if (textView6 != null) {
                                                                                                                                id = R.id.text_view7_2;
                                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view7_2);
                                                                                                                                if (textView7 != null) {
                                                                                                                                    id = R.id.text_view8_2;
                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view8_2);
                                                                                                                                    if (textView8 != null) {
                                                                                                                                        id = R.id.text_view9_2;
                                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view9_2);
                                                                                                                                        if (textView9 != null) {
                                                                                                                                            id = R.id.subtitle_text;
                                                                                                                                            // The generic overload infers TextView here, so no
                                                                                                                                            // explicit cast appears. The lookup uses the id
                                                                                                                                            // variable, which at this point equals
                                                                                                                                            // R.id.subtitle_text.
                                                                                                                                            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (subtitleText == null) {
                                                                                                                                              // Unlike the earlier steps, a miss here throws
                                                                                                                                              // directly instead of falling through. The message
                                                                                                                                              // matches what the shared throw would produce,
                                                                                                                                              // because id already holds subtitle_text.
                                                                                                                                              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.subtitle_text)));
                                                                                                                                            }

                                                                                                                                            // Casts the root to LinearLayout, so a root of any
                                                                                                                                            // other type throws a ClassCastException even after
                                                                                                                                            // every lookup succeeded. The arguments follow the
                                                                                                                                            // constructor's positional order. The ten TextViews
                                                                                                                                            // go in as text_view_37, text_view2_4, text_view3_4,
                                                                                                                                            // text_view4_2, title, txt_ats_label, text_view7_2,
                                                                                                                                            // text_view8_2, text_view9_2 and subtitle_text.
                                                                                                                                            return new ActivityReferralBinding((LinearLayout) rootView, imageView, materialButton, divider, constraintLayout, materialButton2, scrollView, editText, textInputEditText, group, group2, imageButton, imageView2, materialButton3, textView, textView2, textView3, imageView3, imageView4, textView4, recyclerView, textView5, textView6, textView7, textView8, textView9, subtitleText);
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
        // Reached only when some lookup returned null. getResourceName turns the int id into a
        // name of the form package:type/entry, for example one ending in id/back_icon, so the
        // message names the view instead of showing a number.
        String resourceName = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no try block; the inflate methods
        // fail the same way because they end in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
