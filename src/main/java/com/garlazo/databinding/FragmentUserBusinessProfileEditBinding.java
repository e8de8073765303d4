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
 * Typed holder for the views of one inflated layout. Every field is set once in the constructor.
 * When the binding is built through bind, none of the fields is null. Several views that bind
 * requires are checked there but not kept in any field.
 */
public final class FragmentUserBusinessProfileEditBinding implements ViewBinding {
   /**
    * This is the view passed to bind, and it is the one getRoot returns.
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

   @NonNull
   public final ImageView photoImage;

   @NonNull
   public final ImageView coverImage;

   /**
    * Stores the references exactly as given and checks nothing itself, so any caller other than
    * bind must honour the NonNull annotations.
    */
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
    * Builds the binding from a view already inflated from this layout. Each required ID is tried
    * in a fixed order, and the first null result abandons the rest. The constructor is reached
    * only when every check passes.
    */
   @NonNull
   public static FragmentUserBusinessProfileEditBinding bind(@NonNull View view) {
      // id always holds the ID currently being tried, so once a check fails it still names the
      // missing view for the exception at the end.
      int id = 2131362088;
      ImageView firstImage = (ImageView)ViewBindings.findChildViewById(view, 2131362088);
      if (firstImage != null) {
         id = 2131362392;
         MaterialButton firstButton = (MaterialButton)ViewBindings.findChildViewById(view, 2131362392);
         if (firstButton != null) {
            id = 2131362459;
            // This input layout, like the other TextInputLayout results below, is required but
            // never stored. Removing it from the layout makes bind throw even though no field
            // refers to it.
            TextInputLayout firstInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, 2131362459);
            if (firstInputLayout != null) {
               id = 2131362469;
               TextInputLayout secondInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, 2131362469);
               if (secondInputLayout != null) {
                  id = 2131362498;
                  View firstView = ViewBindings.findChildViewById(view, 2131362498);
                  if (firstView != null) {
                     // The view passed in must itself be a ConstraintLayout, or this cast throws
                     // ClassCastException. The cast runs only after the first four checks, so a
                     // missing view among those is reported first.
                     ConstraintLayout rootLayout = (ConstraintLayout)view;
                     id = R.id.content;
                     // Like the scroll view, frame layout, labels, icons, second button, title and
                     // toolbar below, this container must be present but is not kept.
                     ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.content);
                     if (contentLayout != null) {
                        id = 2131363163;
                        ImageView secondImage = (ImageView)ViewBindings.findChildViewById(view, 2131363163);
                        if (secondImage != null) {
                           id = 2131363186;
                           TextInputLayout thirdInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, 2131363186);
                           if (thirdInputLayout != null) {
                              id = 2131363242;
                              // If the ID exists but belongs to a view of another type, a cast
                              // like this throws ClassCastException instead of the missing-view
                              // error.
                              TextInputEditText firstInput = (TextInputEditText)ViewBindings.findChildViewById(view, 2131363242);
                              if (firstInput != null) {
                                 id = 2131363243;
                                 TextInputEditText secondInput = (TextInputEditText)ViewBindings.findChildViewById(view, 2131363243);
                                 if (secondInput != null) {
                                    id = 2131363244;
                                    TextInputEditText thirdInput = (TextInputEditText)ViewBindings.findChildViewById(view, 2131363244);
                                    if (thirdInput != null) {
                                       id = 2131363245;
                                       TextInputEditText fourthInput = (TextInputEditText)ViewBindings.findChildViewById(view, 2131363245);
                                       if (fourthInput != null) {
                                          id = 2131363250;
                                          TextInputEditText fifthInput = (TextInputEditText)ViewBindings.findChildViewById(view, 2131363250);
                                          if (fifthInput != null) {
                                             id = 2131363260;
                                             TextInputEditText sixthInput = (TextInputEditText)ViewBindings.findChildViewById(view, 2131363260);
                                             if (sixthInput != null) {
                                                id = 2131363415;
                                                ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(view, 2131363415);
                                                if (scrollView != null) {
                                                   id = 2131363427;
                                                   FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, 2131363427);
                                                   if (frameLayout != null) {
                                                      id = 2131363568;
                                                      TextView firstLabel = (TextView)ViewBindings.findChildViewById(view, 2131363568);
                                                      if (firstLabel != null) {
                                                         id = 2131363569;
                                                         TextView secondLabel = (TextView)ViewBindings.findChildViewById(view, 2131363569);
                                                         if (secondLabel != null) {
                                                            id = 2131363570;
                                                            TextView thirdLabel = (TextView)ViewBindings.findChildViewById(view, 2131363570);
                                                            if (thirdLabel != null) {
                                                               id = 2131363612;
                                                               ImageView firstIcon = (ImageView)ViewBindings.findChildViewById(view, 2131363612);
                                                               if (firstIcon != null) {
                                                                  id = 2131364516;
                                                                  TextInputLayout fourthInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, 2131364516);
                                                                  if (fourthInputLayout != null) {
                                                                     id = 2131364726;
                                                                     ImageView thirdImage = (ImageView)ViewBindings.findChildViewById(view, 2131364726);
                                                                     if (thirdImage != null) {
                                                                        id = 2131364736;
                                                                        View secondView = ViewBindings.findChildViewById(view, 2131364736);
                                                                        if (secondView != null) {
                                                                           id = 2131364739;
                                                                           TextView firstText = (TextView)ViewBindings.findChildViewById(view, 2131364739);
                                                                           if (firstText != null) {
                                                                              id = 2131364740;
                                                                              ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131364740);
                                                                              if (progressBar != null) {
                                                                                 id = 2131364741;
                                                                                 TextView secondText = (TextView)ViewBindings.findChildViewById(view, 2131364741);
                                                                                 if (secondText != null) {
                                                                                    id = 2131364963;
                                                                                    MaterialButton secondButton = (MaterialButton)ViewBindings.findChildViewById(view, 2131364963);
                                                                                    if (secondButton != null) {
                                                                                       id = 2131364965;
                                                                                       View thirdView = ViewBindings.findChildViewById(view, 2131364965);
                                                                                       if (thirdView != null) {
                                                                                          id = 2131365978;
                                                                                          TextInputLayout fifthInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, 2131365978);
                                                                                          if (fifthInputLayout != null) {
                                                                                             id = 2131365979;
                                                                                             TextInputLayout sixthInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, 2131365979);
                                                                                             if (sixthInputLayout != null) {
                                                                                                id = R.id.title;
                                                                                                TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                                                                                                if (titleText != null) {
                                                                                                   id = 2131366028;
                                                                                                   Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, 2131366028);
                                                                                                   if (toolbar != null) {
                                                                                                      id = 2131366427;
                                                                                                      TextView thirdText = (TextView)ViewBindings.findChildViewById(view, 2131366427);
                                                                                                      if (thirdText != null) {
                                                                                                         id = 2131367184;
                                                                                                         TextInputLayout seventhInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, 2131367184);
                                                                                                         if (seventhInputLayout != null) {
                                                                                                            id = 2131367185;
                                                                                                            TextInputEditText seventhInput = (TextInputEditText)ViewBindings.findChildViewById(view, 2131367185);
                                                                                                            if (seventhInput != null) {
                                                                                                               id = 2131367186;
                                                                                                               TextInputLayout eighthInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, 2131367186);
                                                                                                               if (eighthInputLayout != null) {
                                                                                                                  id = 2131367187;
                                                                                                                  TextInputEditText eighthInput = (TextInputEditText)ViewBindings.findChildViewById(view, 2131367187);
                                                                                                                  if (eighthInput != null) {
                                                                                                                     id = 2131367380;
                                                                                                                     TextView fourthLabel = (TextView)ViewBindings.findChildViewById(view, 2131367380);
                                                                                                                     if (fourthLabel != null) {
                                                                                                                        // Reached only when every check above passed. The
                                                                                                                        // arguments must follow the constructor's parameter
                                                                                                                        // order, which starts with the root and differs from
                                                                                                                        // the lookup order. Swapping two views of the same
                                                                                                                        // type would compile silently.
                                                                                                                        id = R.id.photo_image;
                                                                                                                        ImageView photoImage = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (photoImage == null) {
                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.photo_image)));
                                                                                                                        }

                                                                                                                        id = R.id.cover_image;
                                                                                                                        ImageView coverImage = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (coverImage == null) {
                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cover_image)));
                                                                                                                        }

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

      // Reached only after a failed check. getResourceName throws Resources.NotFoundException when
      // the ID has no entry name, and that exception then replaces the one below.
      String resourceName = view.getResources().getResourceName(id);
      // The message names only the first missing view in lookup order; views checked later may be
      // missing as well.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * With no parent, the inflated root gets no layout params from a container.
    */
   @NonNull
   public static FragmentUserBusinessProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentUserBusinessProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching even when attachToParent is true. Attaching here would make
      // inflate return the parent, while bind needs the layout's own root. Passing parent still
      // lets the inflater build layout params suited to that container.
      View view = inflater.inflate(2131558853, parent, false);
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      if (attachToParent) {
         parent.addView(view);
      }

      // Throws if the inflated layout lacks any required view, so a returned binding is always
      // complete.
      return bind(view);
   }

   /**
    * Returns the root given to bind, never the parent it may have been added to.
    */
   @NonNull
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
