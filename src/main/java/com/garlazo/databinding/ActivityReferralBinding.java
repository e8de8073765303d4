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
 * Typed holder for the views of one inflated layout. Every field is non-null once built through
 * bind, because bind either finds every required view or throws.
 */
public final class ActivityReferralBinding implements ViewBinding {

    /**
     * Holds the view passed to bind, cast to LinearLayout, so a layout with a different root type
     * fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialButton copyButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final EditText inputEditText;

    @NonNull
    public final TextInputEditText codeEditText;

    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Stores arguments as given with no checks. Only bind guarantees each one was actually found
     * in the layout.
     */
    public ActivityReferralBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage, @NonNull MaterialButton actionButton, @NonNull View divider, @NonNull ConstraintLayout contentLayout, @NonNull MaterialButton copyButton, @NonNull ScrollView scrollView, @NonNull EditText inputEditText, @NonNull TextInputEditText codeEditText, @NonNull Group firstGroup, @NonNull Group secondGroup, @NonNull ImageButton closeButton, @NonNull ImageView iconImage, @NonNull MaterialButton secondaryButton, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView infoText, @NonNull ImageView bannerImage, @NonNull ImageView shareImage, @NonNull TextView valueText, @NonNull RecyclerView recyclerView, @NonNull TextView labelText, @NonNull TextView hintText, @NonNull TextView countText, @NonNull TextView footerText, @NonNull TextView statusText, @NonNull TextView subtitleText) {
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
     * Returns the same view that was passed to bind.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is dereferenced for addView.
     */
    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than parent, which is what bind needs. parent is still used for layout params.
        View root = inflater.inflate(2131558522, parent, false);
        // Attaching by hand after inflation keeps the returned view as the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws NullPointerException from bind if the inflated layout lacks any required view.
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order. The first null result stops the chain and
     * falls through to the throw. On success the root is cast to LinearLayout.
     */
    @NonNull
    public static ActivityReferralBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the message after the chain names
        // the first missing view. A new lookup must set id before it runs, or errors will name the
        // wrong view.
        int id = 2131362053;
        // Presence check only: this view must exist, but no field keeps it. The Barrier, four of
        // the TextViews, the second ConstraintLayout, the TextInputLayout and the Toolbar further
        // down are handled the same way.
        if ((AppBarLayout) ViewBindings.findChildViewById(rootView, 2131362053) != null) {
            id = 2131362087;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362087);
            if (imageView != null) {
                id = 2131362227;
                if ((Barrier) ViewBindings.findChildViewById(rootView, 2131362227) != null) {
                    id = 2131362308;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362308);
                    if (materialButton != null) {
                        id = 2131362650;
                        View divider = ViewBindings.findChildViewById(rootView, 2131362650);
                        if (divider != null) {
                            id = 2131362774;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362774);
                            if (constraintLayout != null) {
                                id = 2131362853;
                                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362853);
                                if (materialButton2 != null) {
                                    id = 2131362894;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, 2131362894);
                                    if (scrollView != null) {
                                        id = 2131363216;
                                        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, 2131363216);
                                        if (editText != null) {
                                            id = 2131363276;
                                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131363276);
                                            if (textInputEditText != null) {
                                                id = 2131363486;
                                                Group group = (Group) ViewBindings.findChildViewById(rootView, 2131363486);
                                                if (group != null) {
                                                    id = 2131363489;
                                                    Group group2 = (Group) ViewBindings.findChildViewById(rootView, 2131363489);
                                                    if (group2 != null) {
                                                        id = 2131363578;
                                                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131363578);
                                                        if (imageButton != null) {
                                                            id = 2131363642;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, 2131363642);
                                                            if (imageView2 != null) {
                                                                id = 2131363754;
                                                                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131363754);
                                                                if (materialButton3 != null) {
                                                                    id = 2131363755;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131363755);
                                                                    if (textView != null) {
                                                                        id = 2131364805;
                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131364805) != null) {
                                                                            id = 2131364806;
                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131364806) != null) {
                                                                                id = 2131364807;
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131364807);
                                                                                if (textView2 != null) {
                                                                                    id = 2131364820;
                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131364820);
                                                                                    if (textView3 != null) {
                                                                                        id = 2131364812;
                                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, 2131364812);
                                                                                        if (imageView3 != null) {
                                                                                            id = 2131364813;
                                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, 2131364813);
                                                                                            if (imageView4 != null) {
                                                                                                id = 2131364815;
                                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131364815) != null) {
                                                                                                    id = 2131364821;
                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131364821);
                                                                                                    if (textView4 != null) {
                                                                                                        id = 2131364818;
                                                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131364818) != null) {
                                                                                                            id = 2131364921;
                                                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131364921);
                                                                                                            if (recyclerView != null) {
                                                                                                                id = 2131364978;
                                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, 2131364978);
                                                                                                                if (textView5 != null) {
                                                                                                                    id = 2131365993;
                                                                                                                    if ((TextInputLayout) ViewBindings.findChildViewById(rootView, 2131365993) != null) {
                                                                                                                        id = 2131366028;
                                                                                                                        if ((Toolbar) ViewBindings.findChildViewById(rootView, 2131366028) != null) {
                                                                                                                            id = 2131366534;
                                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, 2131366534);
                                                                                                                            if (textView6 != null) {
                                                                                                                                id = 2131366550;
                                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, 2131366550);
                                                                                                                                if (textView7 != null) {
                                                                                                                                    id = 2131366951;
                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, 2131366951);
                                                                                                                                    if (textView8 != null) {
                                                                                                                                        id = 2131366987;
                                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, 2131366987);
                                                                                                                                        if (textView9 != null) {
                                                                                                                                            // Arguments must follow the constructor's parameter
                                                                                                                                            // order. Many share a type (several TextViews,
                                                                                                                                            // ImageViews, MaterialButtons), so a swap still
                                                                                                                                            // compiles but binds the wrong view to a field.
                                                                                                                                            id = R.id.subtitle_text;
                                                                                                                                            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (subtitleText == null) {
                                                                                                                                              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.subtitle_text)));
                                                                                                                                            }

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
        // Reached only when some lookup returned null. getResourceName turns the stored id into
        // its resource name for the message, and itself throws Resources.NotFoundException if the
        // id has no name.
        String resourceName = rootView.getResources().getResourceName(id);
        // Missing views surface as an unchecked NullPointerException, so callers get no
        // compile-time signal that inflate or bind can fail.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
