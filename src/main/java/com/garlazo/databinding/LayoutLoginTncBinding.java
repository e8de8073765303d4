/*
 * Binds layout_login_tnc, a ConstraintLayout root holding a MaterialButton and a WebView; the root
 * also fills the container field. inflate builds the tree and calls bind, which resolves button_6
 * and then web_view_3 and throws naming the first id not found.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutLoginTncBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final WebView webView;

    /**
     * container and rootView are separate parameters, yet bind passes one object for both, so
     * either field reaches the same layout.
     */
    public LayoutLoginTncBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton button, @NonNull ConstraintLayout container,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoginTncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginTncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; attachToParent true adds the root
        // afterwards and then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_login_tnc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoginTncBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with its id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.button_6;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The cast follows the button lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException after button_6 is found but before web_view_3 is looked for.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.web_view_3;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Example: with both views present, the binding holds the root twice, as rootView and
            // container, plus the button and the WebView.
            return new LayoutLoginTncBinding(container, button, container,
                    webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
