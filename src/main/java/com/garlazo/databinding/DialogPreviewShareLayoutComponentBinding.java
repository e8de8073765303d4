/*
 * Binds the preview and share dialog layout. bind walks fifteen required views in a fixed order:
 * text and image views, a nested LinearLayout and RelativeLayout, an AppCompatImageView and two
 * MaterialButtons. It returns a binding holding only the LinearLayout root once every one is
 * found. Callers reach the children through the root. The inflate overloads load the layout and
 * route through bind, so each entry point applies the full chain of checks.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class DialogPreviewShareLayoutComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogPreviewShareLayoutComponentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewShareLayoutComponentBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the fifteen lookups, so it always names the view being
    // looked up. The first null exits the labeled block with that id.
    int id;
    missingId: {
      id = R.id.btn_preview_continue;
      TextView btnPreviewContinue = ViewBindings.findChildViewById(rootView, R.id.btn_preview_continue);
      if (btnPreviewContinue != null) {
        id = R.id.btn_help;
        TextView btnHelp = ViewBindings.findChildViewById(rootView, R.id.btn_help);
        if (btnHelp != null) {
          id = R.id.btn_layout_line;
          LinearLayout btnLayoutLine = ViewBindings.findChildViewById(rootView, R.id.btn_layout_line);
          if (btnLayoutLine != null) {
            // For example, if check is absent, the three earlier views pass, id is R.id.check when
            // the block breaks, and none of the eleven later lookups run.
            id = R.id.check;
            ImageView check = ViewBindings.findChildViewById(rootView, R.id.check);
            if (check != null) {
              id = R.id.dismiss;
              TextView dismiss = ViewBindings.findChildViewById(rootView, R.id.dismiss);
              if (dismiss != null) {
                id = R.id.dismiss_icon;
                ImageView dismissIcon = ViewBindings.findChildViewById(rootView, R.id.dismiss_icon);
                if (dismissIcon != null) {
                  id = R.id.dismiss_test_alert;
                  MaterialButton dismissTestAlert = ViewBindings.findChildViewById(rootView, R.id.dismiss_test_alert);
                  if (dismissTestAlert != null) {
                    // Each lookup's result is cast to the local's declared type on assignment. A
                    // view of another class under that id throws ClassCastException instead of
                    // reaching the missing-view path.
                    id = R.id.omnibox_url;
                    TextView omniboxUrl = ViewBindings.findChildViewById(rootView, R.id.omnibox_url);
                    if (omniboxUrl != null) {
                      id = R.id.preview_text;
                      TextView previewText = ViewBindings.findChildViewById(rootView, R.id.preview_text);
                      if (previewText != null) {
                        id = R.id.preview_icon;
                        ImageView previewIcon = ViewBindings.findChildViewById(rootView, R.id.preview_icon);
                        if (previewIcon != null) {
                          id = R.id.share_print_info_text;
                          TextView sharePrintInfoText = ViewBindings.findChildViewById(rootView, R.id.share_print_info_text);
                          if (sharePrintInfoText != null) {
                            id = R.id.share_print_info_icon;
                            ImageView sharePrintInfoIcon = ViewBindings.findChildViewById(rootView, R.id.share_print_info_icon);
                            if (sharePrintInfoIcon != null) {
                              id = R.id.share_print_info_layout;
                              RelativeLayout sharePrintInfoLayout = ViewBindings.findChildViewById(rootView, R.id.share_print_info_layout);
                              if (sharePrintInfoLayout != null) {
                                id = R.id.state_check;
                                AppCompatImageView stateCheck = ViewBindings.findChildViewById(rootView, R.id.state_check);
                                if (stateCheck != null) {
                                  id = R.id.test_print;
                                  MaterialButton testPrint = ViewBindings.findChildViewById(rootView, R.id.test_print);
                                  if (testPrint != null) {
                                    // Reached only when all fifteen views exist; the root must
                                    // itself be a LinearLayout or this cast throws.
                                    return new DialogPreviewShareLayoutComponentBinding((LinearLayout) rootView);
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
      break missingId;
    }
    // getResourceName yields the full package, type and entry name of the missing id, which concat
    // appends to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPreviewShareLayoutComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewShareLayoutComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters; attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_preview_share_layout_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
