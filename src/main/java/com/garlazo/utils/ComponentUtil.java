/*
 * View helpers. The two visibility toggles differ only in their hidden state: GONE frees the
 * layout space, while INVISIBLE keeps it. The third helper shows a progress dialog with a message.
 */
package com.garlazo.utils;

import android.app.ProgressDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class ComponentUtil {
    public static void setVisible(View v, boolean isShow) {
        int visibility = isShow ? View.VISIBLE : View.GONE;
        v.setVisibility(visibility);
    }

    public static void setInvisible(View v, boolean isVisible) {
        int visibility = isVisible ? View.VISIBLE : View.INVISIBLE;
        v.setVisibility(visibility);
    }

    public static ProgressDialog showProgressDialog(FragmentActivity activity, String msg) {
        // A null activity yields null instead of a dialog, so callers must check before
        // dismissing.
        if(activity == null) {
            return null;
        }
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(msg);
        progressDialog.show();
        return progressDialog;
    }
}
