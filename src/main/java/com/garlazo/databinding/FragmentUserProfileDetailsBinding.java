/*
 * Binds the views of the fragment_user_profile_details layout to typed fields. inflate builds the
 * view tree and passes the root to bind. bind resolves each required id by nested lookup and
 * returns a binding only when all of them resolve; otherwise it throws with the name of the first
 * missing id. getRoot hands back the root given to bind. The class keeps no shared state; each
 * binding is a set of references into one inflated tree.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * Keeps nineteen descendants plus the root. Twelve other views are required by bind but dropped
 * after their presence is checked.
 */
public final class FragmentUserProfileDetailsBinding implements ViewBinding {
   /**
    * Set from the view passed to bind through a cast done at construction time. A root of another
    * type fails there with ClassCastException.
    */
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final ImageView firstImage;
   @NonNull
   public final ConstraintLayout firstLayout;
   @NonNull
   public final TextView firstText;
   @NonNull
   public final MaterialButton button;
   @NonNull
   public final View firstView;
   @NonNull
   public final ConstraintLayout secondLayout;
   @NonNull
   public final ConstraintLayout thirdLayout;
   @NonNull
   public final ImageView secondImage;
   @NonNull
   public final ConstraintLayout fourthLayout;
   @NonNull
   public final TextView secondText;
   @NonNull
   public final TextView thirdText;
   @NonNull
   public final ImageView thirdImage;
   @NonNull
   public final ProgressBar progressBar;
   /**
    * Bound from the id pin_list. The other RecyclerView in the layout, other_recycler_view, is
    * required by bind but not stored, so this field is the only list reachable from the binding.
    */
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView fourthText;
   @NonNull
   public final TextView fifthText;
   @NonNull
   public final TextView sixthText;
   @NonNull
   public final TextView seventhText;

   /**
    * Assigns the arguments without validation. Several consecutive parameters share a type (four
    * ConstraintLayouts, several TextViews), so bind's argument order is the only thing keeping
    * each field tied to the right view.
    */
   public FragmentUserProfileDetailsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView firstImage, @NonNull ConstraintLayout firstLayout, @NonNull TextView firstText, @NonNull MaterialButton button, @NonNull View firstView, @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout, @NonNull ImageView secondImage, @NonNull ConstraintLayout fourthLayout, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull ImageView thirdImage, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText) {
      this.rootLayout = rootLayout;
      this.firstImage = firstImage;
      this.firstLayout = firstLayout;
      this.firstText = firstText;
      this.button = button;
      this.firstView = firstView;
      this.secondLayout = secondLayout;
      this.thirdLayout = thirdLayout;
      this.secondImage = secondImage;
      this.fourthLayout = fourthLayout;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.thirdImage = thirdImage;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      this.seventhText = seventhText;
   }

   /**
    * Walks 31 nested lookups in a fixed order. Each succeeding lookup opens the next level, and
    * any null result falls through to the single throw at the end of the method. Casting to a
    * wrong view type fails with ClassCastException, not the missing-view message.
    */
   @NonNull
   public static FragmentUserProfileDetailsBinding bind(@NonNull View view) {
      // Tracks the id being looked up, so the throw after the nest can name it. For example, with
      // back_button and first_layout_3 present but first_inner_layout absent, id is left at
      // R.id.first_inner_layout.
      int id = R.id.back_button;
      ImageView firstImage = (ImageView)ViewBindings.findChildViewById(view, R.id.back_button);
      if (firstImage != null) {
         id = R.id.first_layout_3;
         ConstraintLayout firstLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.first_layout_3);
         if (firstLayout != null) {
            id = R.id.first_inner_layout;
            // Required but not kept, like the second_inner_layout, icon, label and title lookups
            // further down.
            ConstraintLayout firstInnerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.first_inner_layout);
            if (firstInnerLayout != null) {
               id = R.id.first_text_3;
               TextView firstText = (TextView)ViewBindings.findChildViewById(view, R.id.first_text_3);
               if (firstText != null) {
                  id = R.id.signin_button;
                  // The MaterialButton is looked up under signin_button and stored in the field
                  // button.
                  MaterialButton button = (MaterialButton)ViewBindings.findChildViewById(view, R.id.signin_button);
                  if (button != null) {
                     id = R.id.second_inner_layout;
                     ConstraintLayout secondInnerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.second_inner_layout);
                     if (secondInnerLayout != null) {
                        id = R.id.divider_logout;
                        View firstView = ViewBindings.findChildViewById(view, R.id.divider_logout);
                        if (firstView != null) {
                           id = R.id.first_icon_2;
                           // first_icon_2 and second_icon_2 are each checked between the layouts
                           // kept beside them. Only the layouts are stored.
                           ImageView firstIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.first_icon_2);
                           if (firstIcon != null) {
                              id = R.id.second_layout_3;
                              ConstraintLayout secondLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.second_layout_3);
                              if (secondLayout != null) {
                                 id = R.id.second_icon_2;
                                 ImageView secondIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.second_icon_2);
                                 if (secondIcon != null) {
                                    id = R.id.third_layout_2;
                                    ConstraintLayout thirdLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.third_layout_2);
                                    if (thirdLayout != null) {
                                       id = R.id.input_error;
                                       // The ImageView stored as secondImage comes from the id
                                       // input_error, not from an id following the field name.
                                       ImageView secondImage = (ImageView)ViewBindings.findChildViewById(view, R.id.input_error);
                                       if (secondImage != null) {
                                          id = R.id.fourth_layout;
                                          ConstraintLayout fourthLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.fourth_layout);
                                          if (fourthLayout != null) {
                                             id = R.id.password_note_text_view;
                                             TextView secondText = (TextView)ViewBindings.findChildViewById(view, R.id.password_note_text_view);
                                             if (secondText != null) {
                                                id = R.id.third_text_2;
                                                TextView thirdText = (TextView)ViewBindings.findChildViewById(view, R.id.third_text_2);
                                                if (thirdText != null) {
                                                   id = R.id.first_label_2;
                                                   TextView firstLabel = (TextView)ViewBindings.findChildViewById(view, R.id.first_label_2);
                                                   if (firstLabel != null) {
                                                      id = R.id.third_icon;
                                                      ImageView thirdIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.third_icon);
                                                      if (thirdIcon != null) {
                                                         id = R.id.fourth_icon;
                                                         ImageView fourthIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.fourth_icon);
                                                         if (fourthIcon != null) {
                                                            id = R.id.third_image;
                                                            ImageView thirdImage = (ImageView)ViewBindings.findChildViewById(view, R.id.third_image);
                                                            if (thirdImage != null) {
                                                               id = R.id.progress_bar_16;
                                                               ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.progress_bar_16);
                                                               if (progressBar != null) {
                                                                  id = R.id.other_recycler_view;
                                                                  // Checked for presence only. Removing this view from
                                                                  // the layout would make bind throw even though no
                                                                  // field refers to it.
                                                                  RecyclerView otherRecyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.other_recycler_view);
                                                                  if (otherRecyclerView != null) {
                                                                     id = R.id.pin_list;
                                                                     RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.pin_list);
                                                                     if (recyclerView != null) {
                                                                        id = R.id.title;
                                                                        // title is checked and dropped. The Toolbar found
                                                                        // next is stored.
                                                                        TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                                                                        if (titleText != null) {
                                                                           id = R.id.toolbar;
                                                                           Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                           if (toolbar != null) {
                                                                              id = R.id.fourth_text_3;
                                                                              TextView fourthText = (TextView)ViewBindings.findChildViewById(view, R.id.fourth_text_3);
                                                                              if (fourthText != null) {
                                                                                 id = R.id.fifth_text_2;
                                                                                 TextView fifthText = (TextView)ViewBindings.findChildViewById(view, R.id.fifth_text_2);
                                                                                 if (fifthText != null) {
                                                                                    id = R.id.second_label_6;
                                                                                    TextView secondLabel = (TextView)ViewBindings.findChildViewById(view, R.id.second_label_6);
                                                                                    if (secondLabel != null) {
                                                                                       id = R.id.third_label_3;
                                                                                       TextView thirdLabel = (TextView)ViewBindings.findChildViewById(view, R.id.third_label_3);
                                                                                       if (thirdLabel != null) {
                                                                                          id = R.id.sixth_text_3;
                                                                                          TextView sixthText = (TextView)ViewBindings.findChildViewById(view, R.id.sixth_text_3);
                                                                                          if (sixthText != null) {
                                                                                             id = R.id.extra_text5;
                                                                                             TextView seventhText = (TextView)ViewBindings.findChildViewById(view, R.id.extra_text5);
                                                                                             if (seventhText != null) {
                                                                                                id = R.id.title_user_text;
                                                                                                // The final check. Its TextView is required but not
                                                                                                // stored, and success here is the only path to the
                                                                                                // return below.
                                                                                                TextView fourthLabel = (TextView)ViewBindings.findChildViewById(view, R.id.title_user_text);
                                                                                                if (fourthLabel != null) {
                                                                                                   // The root cast happens only here, after all 31
                                                                                                   // lookups have succeeded. A wrongly typed root is
                                                                                                   // therefore reported only for a layout whose
                                                                                                   // required descendants are all present.
                                                                                                   return new FragmentUserProfileDetailsBinding((ConstraintLayout)view, firstImage, firstLayout, firstText, button, firstView, secondLayout, thirdLayout, secondImage, fourthLayout, secondText, thirdText, thirdImage, progressBar, recyclerView, toolbar, fourthText, fifthText, sixthText, seventhText);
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

      // Reached only when one of the nested lookups returned null. The message carries the full
      // resource name from getResourceName, whose package:type/entry form identifies which
      // required view is absent.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates detached, with no parent for generating layout parameters.
    */
   @NonNull
   public static FragmentUserProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentUserProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so the returned view is the layout root that bind expects,
      // even when a parent is supplied.
      View view = inflater.inflate(R.layout.fragment_user_profile_details, parent, false);
      if (attachToParent) {
         // parent must be non-null when attachToParent is true. The view is attached before bind
         // runs, so it stays in the parent even if binding then throws.
         parent.addView(view);
      }

      // Any failure surfaces as bind's NullPointerException or ClassCastException. A successful
      // return has every field set.
      return bind(view);
   }

   /**
    * Returns the ConstraintLayout that bind received, which is the root of the inflated layout.
    */
   @NonNull
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
