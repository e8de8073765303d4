/*
 * Shows a full-width dialog with no title bar whose title and message come from the constructor,
 * and closes when its done button is clicked.
 */
package com.garlazo.dialogs.confirmation_dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

/**
 *
 * A confirmation dialog with custom title and message text
 *
 */
public final class StandardConfirmationDialog extends Dialog implements View.OnClickListener {

    public final String title;
    public final String message;

    public StandardConfirmationDialog(@NonNull Context context, String title, String message) {
        super(context);
        this.title = title;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        // Only done_button is handled; clicks from any other view reach here and are ignored.
        switch (v.getId()) {
            case com.garlazo.R.id.done_button:
                dismiss();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_standard_confirmation);
        // Full screen width, with the height wrapping the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        MaterialButton done = findViewById(com.garlazo.R.id.done_button);
        TextView titleView = findViewById(R.id.title);
        // The message is shown in the view with id contact.
        TextView messageView = findViewById(com.garlazo.R.id.contact);
        titleView.setText(title);
        messageView.setText(message);
        done.setOnClickListener(this);
    }

}
