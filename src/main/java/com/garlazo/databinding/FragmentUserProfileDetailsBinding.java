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
 * Typed holder for the views of one inflated layout. When the binding is built through bind, every
 * field is non-null. The inner layouts, icons, labels, title and second RecyclerView must exist
 * for bind to succeed, but they are not stored.
 */
public final class FragmentUserProfileDetailsBinding implements ViewBinding {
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
    * Assigns the arguments without any checks, so the NonNull annotations are only kept when
    * callers honour them.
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
    * Tries each required ID in a fixed order and stops at the first null result. It returns a
    * binding only when all of them are present.
    */
   @NonNull
   public static FragmentUserProfileDetailsBinding bind(@NonNull View view) {
      // id follows the ID being tried, so the error at the end names the first view that was
      // missing.
      int id = 2131362088;
      ImageView firstImage = (ImageView)ViewBindings.findChildViewById(view, 2131362088);
      if (firstImage != null) {
         id = 2131362236;
         ConstraintLayout firstLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362236);
         if (firstLayout != null) {
            id = 2131362237;
            // Required but not kept; the same holds for secondInnerLayout, the icons, labels and
            // titleText.
            ConstraintLayout firstInnerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362237);
            if (firstInnerLayout != null) {
               id = 2131362238;
               TextView firstText = (TextView)ViewBindings.findChildViewById(view, 2131362238);
               if (firstText != null) {
                  id = 2131362275;
                  MaterialButton button = (MaterialButton)ViewBindings.findChildViewById(view, 2131362275);
                  if (button != null) {
                     id = 2131362987;
                     ConstraintLayout secondInnerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362987);
                     if (secondInnerLayout != null) {
                        id = 2131363123;
                        View firstView = ViewBindings.findChildViewById(view, 2131363123);
                        if (firstView != null) {
                           id = 2131363125;
                           ImageView firstIcon = (ImageView)ViewBindings.findChildViewById(view, 2131363125);
                           if (firstIcon != null) {
                              id = 2131363126;
                              ConstraintLayout secondLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131363126);
                              if (secondLayout != null) {
                                 id = 2131363182;
                                 ImageView secondIcon = (ImageView)ViewBindings.findChildViewById(view, 2131363182);
                                 if (secondIcon != null) {
                                    id = 2131363184;
                                    ConstraintLayout thirdLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131363184);
                                    if (thirdLayout != null) {
                                       id = 2131363220;
                                       ImageView secondImage = (ImageView)ViewBindings.findChildViewById(view, 2131363220);
                                       if (secondImage != null) {
                                          id = 2131363221;
                                          ConstraintLayout fourthLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131363221);
                                          if (fourthLayout != null) {
                                             id = 2131363222;
                                             TextView secondText = (TextView)ViewBindings.findChildViewById(view, 2131363222);
                                             if (secondText != null) {
                                                id = 2131363224;
                                                TextView thirdText = (TextView)ViewBindings.findChildViewById(view, 2131363224);
                                                if (thirdText != null) {
                                                   id = 2131363385;
                                                   TextView firstLabel = (TextView)ViewBindings.findChildViewById(view, 2131363385);
                                                   if (firstLabel != null) {
                                                      id = 2131363612;
                                                      ImageView thirdIcon = (ImageView)ViewBindings.findChildViewById(view, 2131363612);
                                                      if (thirdIcon != null) {
                                                         id = 2131364633;
                                                         ImageView fourthIcon = (ImageView)ViewBindings.findChildViewById(view, 2131364633);
                                                         if (fourthIcon != null) {
                                                            id = 2131364726;
                                                            ImageView thirdImage = (ImageView)ViewBindings.findChildViewById(view, 2131364726);
                                                            if (thirdImage != null) {
                                                               id = 2131364744;
                                                               ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131364744);
                                                               if (progressBar != null) {
                                                                  id = 2131364912;
                                                                  // Both RecyclerView lookups must succeed, but only
                                                                  // recyclerView is stored. Exchanging the two IDs
                                                                  // would silently point the field at the other list.
                                                                  RecyclerView otherRecyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131364912);
                                                                  if (otherRecyclerView != null) {
                                                                     id = 2131364948;
                                                                     RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131364948);
                                                                     if (recyclerView != null) {
                                                                        id = R.id.title;
                                                                        TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                                                                        if (titleText != null) {
                                                                           id = 2131366028;
                                                                           // A mismatched view type under this ID throws
                                                                           // ClassCastException rather than the missing-view
                                                                           // error.
                                                                           Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, 2131366028);
                                                                           if (toolbar != null) {
                                                                              id = 2131366447;
                                                                              TextView fourthText = (TextView)ViewBindings.findChildViewById(view, 2131366447);
                                                                              if (fourthText != null) {
                                                                                 id = 2131366454;
                                                                                 TextView fifthText = (TextView)ViewBindings.findChildViewById(view, 2131366454);
                                                                                 if (fifthText != null) {
                                                                                    id = 2131366547;
                                                                                    TextView secondLabel = (TextView)ViewBindings.findChildViewById(view, 2131366547);
                                                                                    if (secondLabel != null) {
                                                                                       id = 2131366548;
                                                                                       TextView thirdLabel = (TextView)ViewBindings.findChildViewById(view, 2131366548);
                                                                                       if (thirdLabel != null) {
                                                                                          id = 2131366673;
                                                                                          TextView sixthText = (TextView)ViewBindings.findChildViewById(view, 2131366673);
                                                                                          if (sixthText != null) {
                                                                                             id = 2131366716;
                                                                                             TextView seventhText = (TextView)ViewBindings.findChildViewById(view, 2131366716);
                                                                                             if (seventhText != null) {
                                                                                                id = 2131366724;
                                                                                                TextView fourthLabel = (TextView)ViewBindings.findChildViewById(view, 2131366724);
                                                                                                if (fourthLabel != null) {
                                                                                                   // The root is cast only here, after every check. A
                                                                                                   // root that is not a ConstraintLayout fails with
                                                                                                   // ClassCastException only once all required children
                                                                                                   // were found. The argument order must match the
                                                                                                   // constructor, not the lookup order.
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

      // Reached only when some check failed. An ID without an entry name makes getResourceName
      // throw Resources.NotFoundException before the message is built.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static FragmentUserProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      // The root is inflated without a container, so it gets no parent layout params.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentUserProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Never attaches during inflation, because inflate would then return parent instead of the
      // layout root that bind needs. Passing parent still shapes the layout params.
      View view = inflater.inflate(2131558854, parent, false);
      // attachToParent true with a null parent throws NullPointerException at addView.
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   @Override
   public final View getRoot() {
      // This is the view bind received, even after it has been added to a parent.
      return this.rootLayout;
   }
}
