/*
 * Binds the views of the fragment_user_business_profile_edit layout to typed fields so callers can
 * reach them without their own lookups. Data flows one way: either inflate overload inflates the
 * layout and hands the root to bind, which looks up every required descendant by id, then passes
 * the kept references to the constructor, and getRoot returns the root it was given. bind stops at
 * the first required id it cannot find and throws, so a returned instance has all its fields set.
 * Nothing is shared between instances, and the static methods keep no state between calls.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one layout's views as final fields, so the set of referenced views is fixed once
 * construction finishes. Twenty-two references are kept, the root plus twenty-one descendants.
 * Some views are required by bind but not kept here. Removing a field changes only what callers
 * can reach. Removing the matching lookup in bind would also stop a missing view from failing the
 * bind.
 */
public final class FragmentUserBusinessProfileEditBinding implements ViewBinding {
   /**
    * The view passed to bind, cast to ConstraintLayout, and the value getRoot returns. A layout
    * whose root is another view type fails the cast in bind instead of producing a binding.
    */
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final ImageView firstImage;
   @NonNull
   public final MaterialButton firstButton;
   @NonNull
   public final View firstView;
   @NonNull
   public final ImageView secondImage;
   /**
    * Each TextInputEditText field holds only the editable child. Its surrounding TextInputLayout
    * is looked up in bind to check that it exists and is then dropped. Code that needs the layout,
    * for example to show an error, must find it through the root.
    */
   @NonNull
   public final TextInputEditText firstInput;
   @NonNull
   public final TextInputEditText secondInput;
   @NonNull
   public final TextInputEditText thirdInput;
   @NonNull
   public final TextInputEditText fourthInput;
   @NonNull
   public final TextInputEditText fifthInput;
   @NonNull
   public final TextInputEditText sixthInput;
   @NonNull
   public final ImageView thirdImage;
   @NonNull
   public final View secondView;
   @NonNull
   public final TextView firstText;
   /**
    * Bound from the id progress_bar_15. A layout without that id makes bind throw before any
    * binding is built.
    */
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final TextView secondText;
   @NonNull
   public final View thirdView;
   @NonNull
   public final TextView thirdText;
   @NonNull
   public final TextInputEditText seventhInput;
   @NonNull
   public final TextInputEditText eighthInput;

   /**
    * Unlike the fields above, this view and coverImage are looked up after the nested chain of
    * checks has passed. Each has its own immediate throw.
    */
   @NonNull
   public final ImageView photoImage;

   @NonNull
   public final ImageView coverImage;

   public FragmentUserBusinessProfileEditBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView firstImage, @NonNull MaterialButton firstButton, @NonNull View firstView, @NonNull ImageView secondImage, @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput, @NonNull TextInputEditText thirdInput, @NonNull TextInputEditText fourthInput, @NonNull TextInputEditText fifthInput, @NonNull TextInputEditText sixthInput, @NonNull ImageView thirdImage, @NonNull View secondView, @NonNull TextView firstText, @NonNull ProgressBar progressBar, @NonNull TextView secondText, @NonNull View thirdView, @NonNull TextView thirdText, @NonNull TextInputEditText seventhInput, @NonNull TextInputEditText eighthInput, @NonNull ImageView photoImage, @NonNull ImageView coverImage) {
      this.rootLayout = rootLayout;
      this.firstImage = firstImage;
      this.firstButton = firstButton;
      this.firstView = firstView;
      this.secondImage = secondImage;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
      this.fourthInput = fourthInput;
      this.fifthInput = fifthInput;
      this.sixthInput = sixthInput;
      this.thirdImage = thirdImage;
      this.secondView = secondView;
      this.firstText = firstText;
      this.progressBar = progressBar;
      this.secondText = secondText;
      this.thirdView = thirdView;
      this.thirdText = thirdText;
      this.seventhInput = seventhInput;
      this.eighthInput = eighthInput;
      this.photoImage = photoImage;
      this.coverImage = coverImage;
   }

   /**
    * Walks 38 nested lookups, then two more, one for each required id. Every found view narrows
    * the path one level deeper, and every miss drops out to the shared throw at the end. Only when
    * all 40 ids resolve does it build a binding, keeping 21 of the found views plus the root. The
    * casts assume each id names a view of the cast type. A view of another type throws
    * ClassCastException, not the missing-view error.
    */
   @NonNull
   public static FragmentUserBusinessProfileEditBinding bind(@NonNull View view) {
      // Holds the id of the lookup most recently attempted, and is updated just before each
      // findChildViewById call. When a lookup returns null, this is the value left for the throw
      // after the nest. For example, if back_button is found but save_button is not, id equals
      // R.id.save_button when control reaches that throw.
      int id = R.id.back_button;
      ImageView firstImage = (ImageView)ViewBindings.findChildViewById(view, R.id.back_button);
      if (firstImage != null) {
         id = R.id.save_button;
         MaterialButton firstButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.save_button);
         if (firstButton != null) {
            id = R.id.first_input_layout_2;
            // Checked for presence only and never stored. Its existence is still a precondition
            // for binding, so a layout variant without it fails here.
            TextInputLayout firstInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.first_input_layout_2);
            if (firstInputLayout != null) {
               id = R.id.second_input_layout;
               TextInputLayout secondInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.second_input_layout);
               if (secondInputLayout != null) {
                  id = R.id.bottom_divider;
                  View firstView = ViewBindings.findChildViewById(view, R.id.bottom_divider);
                  if (firstView != null) {
                     // The root is cast here, partway down the chain, only once the five earlier
                     // lookups have succeeded. If it is not a ConstraintLayout, the
                     // ClassCastException appears here and not at the return statement.
                     ConstraintLayout rootLayout = (ConstraintLayout)view;
                     id = R.id.content;
                     // Like the scroll_container, frame_layout, title and toolbar lookups further
                     // down, this one only checks that the view exists; the reference is
                     // discarded.
                     ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.content);
                     if (contentLayout != null) {
                        id = R.id.iv_close_icon;
                        ImageView secondImage = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_close_icon);
                        if (secondImage != null) {
                           id = R.id.third_input_layout;
                           TextInputLayout thirdInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.third_input_layout);
                           if (thirdInputLayout != null) {
                              id = R.id.first_input;
                              // This starts the run of input fields that are kept. Each
                              // TextInputEditText is cast directly from findChildViewById, so the
                              // id must name a TextInputEditText or a subclass.
                              TextInputEditText firstInput = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.first_input);
                              if (firstInput != null) {
                                 id = R.id.second_input_2;
                                 TextInputEditText secondInput = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.second_input_2);
                                 if (secondInput != null) {
                                    id = R.id.third_input_3;
                                    TextInputEditText thirdInput = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.third_input_3);
                                    if (thirdInput != null) {
                                       id = R.id.fourth_input_2;
                                       TextInputEditText fourthInput = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.fourth_input_2);
                                       if (fourthInput != null) {
                                          id = R.id.fifth_input;
                                          TextInputEditText fifthInput = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.fifth_input);
                                          if (fifthInput != null) {
                                             id = R.id.sixth_input;
                                             TextInputEditText sixthInput = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.sixth_input);
                                             if (sixthInput != null) {
                                                id = R.id.scroll_container;
                                                ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(view, R.id.scroll_container);
                                                if (scrollView != null) {
                                                   id = R.id.frame_layout;
                                                   FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, R.id.frame_layout);
                                                   if (frameLayout != null) {
                                                      id = R.id.first_label_3;
                                                      TextView firstLabel = (TextView)ViewBindings.findChildViewById(view, R.id.first_label_3);
                                                      if (firstLabel != null) {
                                                         id = R.id.second_label_2;
                                                         TextView secondLabel = (TextView)ViewBindings.findChildViewById(view, R.id.second_label_2);
                                                         if (secondLabel != null) {
                                                            id = R.id.third_label_2;
                                                            TextView thirdLabel = (TextView)ViewBindings.findChildViewById(view, R.id.third_label_2);
                                                            if (thirdLabel != null) {
                                                               id = R.id.third_icon;
                                                               // The third_icon lookup is stored in a local called
                                                               // firstIcon and never kept, like the three label
                                                               // TextViews just above.
                                                               ImageView firstIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.third_icon);
                                                               if (firstIcon != null) {
                                                                  id = R.id.fourth_input_layout;
                                                                  TextInputLayout fourthInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.fourth_input_layout);
                                                                  if (fourthInputLayout != null) {
                                                                     id = R.id.third_image;
                                                                     ImageView thirdImage = (ImageView)ViewBindings.findChildViewById(view, R.id.third_image);
                                                                     if (thirdImage != null) {
                                                                        id = R.id.second_view;
                                                                        View secondView = ViewBindings.findChildViewById(view, R.id.second_view);
                                                                        if (secondView != null) {
                                                                           id = R.id.first_text_4;
                                                                           TextView firstText = (TextView)ViewBindings.findChildViewById(view, R.id.first_text_4);
                                                                           if (firstText != null) {
                                                                              id = R.id.progress_bar_15;
                                                                              ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.progress_bar_15);
                                                                              if (progressBar != null) {
                                                                                 id = R.id.second_text_3;
                                                                                 TextView secondText = (TextView)ViewBindings.findChildViewById(view, R.id.second_text_3);
                                                                                 if (secondText != null) {
                                                                                    id = R.id.second_button;
                                                                                    // Also required but not kept: the binding has only
                                                                                    // firstButton, from save_button, as a MaterialButton
                                                                                    // field.
                                                                                    MaterialButton secondButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.second_button);
                                                                                    if (secondButton != null) {
                                                                                       id = R.id.view_line0;
                                                                                       View thirdView = ViewBindings.findChildViewById(view, R.id.view_line0);
                                                                                       if (thirdView != null) {
                                                                                          id = R.id.input_operating_start_year;
                                                                                          // The fifth of the eight TextInputLayouts checked in
                                                                                          // this method. None of them is kept, but each must
                                                                                          // be present.
                                                                                          TextInputLayout fifthInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.input_operating_start_year);
                                                                                          if (fifthInputLayout != null) {
                                                                                             id = R.id.sixth_input_layout;
                                                                                             TextInputLayout sixthInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.sixth_input_layout);
                                                                                             if (sixthInputLayout != null) {
                                                                                                id = R.id.title;
                                                                                                TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                                                                                                if (titleText != null) {
                                                                                                   id = R.id.toolbar;
                                                                                                   Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                   if (toolbar != null) {
                                                                                                      id = R.id.third_text_6;
                                                                                                      TextView thirdText = (TextView)ViewBindings.findChildViewById(view, R.id.third_text_6);
                                                                                                      if (thirdText != null) {
                                                                                                         id = R.id.user_profile_label_businesss_city_layout;
                                                                                                         // The city and postal code fields are checked as
                                                                                                         // pairs: layout first, then its edit child. This
                                                                                                         // keeps the id chain in the order the throw reports.
                                                                                                         // Only the edit children, seventhInput and
                                                                                                         // eighthInput, are stored.
                                                                                                         TextInputLayout seventhInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.user_profile_label_businesss_city_layout);
                                                                                                         if (seventhInputLayout != null) {
                                                                                                            id = R.id.user_profile_label_businesss_city_value;
                                                                                                            TextInputEditText seventhInput = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.user_profile_label_businesss_city_value);
                                                                                                            if (seventhInput != null) {
                                                                                                               id = R.id.user_profile_label_businesss_postal_code_layout;
                                                                                                               TextInputLayout eighthInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.user_profile_label_businesss_postal_code_layout);
                                                                                                               if (eighthInputLayout != null) {
                                                                                                                  id = R.id.user_profile_label_businesss_postal_code_value;
                                                                                                                  TextInputEditText eighthInput = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.user_profile_label_businesss_postal_code_value);
                                                                                                                  if (eighthInput != null) {
                                                                                                                     id = R.id.user_profile_label_businesss_type_value_title;
                                                                                                                     // The last check in the nested chain. Only after it
                                                                                                                     // succeeds are the two image views resolved.
                                                                                                                     TextView fourthLabel = (TextView)ViewBindings.findChildViewById(view, R.id.user_profile_label_businesss_type_value_title);
                                                                                                                     if (fourthLabel != null) {
                                                                                                                        id = R.id.photo_image;
                                                                                                                        // Uses the generic form of findChildViewById, so the
                                                                                                                        // result is inferred as ImageView and needs no
                                                                                                                        // explicit cast. id is assigned before the call,
                                                                                                                        // matching the pattern above, though the throw below
                                                                                                                        // names the constant directly.
                                                                                                                        ImageView photoImage = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (photoImage == null) {
                                                                                                                          // Throws at once instead of falling through to the
                                                                                                                          // shared throw, because this code is inside every
                                                                                                                          // nested block. The message format is the same, so
                                                                                                                          // callers see one kind of error whichever id is
                                                                                                                          // missing.
                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.photo_image)));
                                                                                                                        }

                                                                                                                        id = R.id.cover_image;
                                                                                                                        ImageView coverImage = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (coverImage == null) {
                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cover_image)));
                                                                                                                        }

                                                                                                                        // Reached only when all 40 lookups have returned
                                                                                                                        // non-null views. Unkept locals such as the layouts
                                                                                                                        // and labels go out of scope here.
                                                                                                                        return new FragmentUserBusinessProfileEditBinding(rootLayout, firstImage, firstButton, firstView, secondImage, firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, thirdImage, secondView, firstText, progressBar, secondText, thirdView, thirdText, seventhInput, eighthInput, photoImage, coverImage);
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
            }
         }
      }

      // Reached only when some nested lookup returned null. getResourceName turns the numeric id
      // into its package:type/entry form. A missing save_button, for example, yields a message
      // ending in the full resource name of save_button. If id is not a valid resource,
      // getResourceName itself throws Resources.NotFoundException.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates with no parent and does not attach. The root's layout parameters are then not
    * generated from a container.
    */
   @NonNull
   public static FragmentUserBusinessProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentUserBusinessProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always passes false for attachToRoot, so LayoutInflater returns the inflated root itself
      // and not the parent. When a parent is given, it is used only to build layout parameters.
      View view = inflater.inflate(R.layout.fragment_user_business_profile_edit, parent, false);
      // When attachToParent is true, parent must be non-null because addView is called on it. The
      // view is added before bind runs, so a view attached here stays attached even if bind then
      // throws.
      if (attachToParent) {
         parent.addView(view);
      }

      // Any missing required view surfaces here as the NullPointerException from bind. Callers of
      // inflate get no partial binding.
      return bind(view);
   }

   /**
    * Returns the same ConstraintLayout passed to bind. That view is what a fragment hands back as
    * its content view.
    */
   @NonNull
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
