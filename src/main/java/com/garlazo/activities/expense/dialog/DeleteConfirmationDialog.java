/*
 * Shows a confirmation dialog with a caller-supplied title, warning message, check box and OK and
 * Cancel buttons. onCreate inflates the layout and routes the buttons and the box back to this
 * object. Box changes go on to the caller's check listener. OK calls the caller's click listener
 * and then hides the dialog, while Cancel only hides it. The view fields exist only after onCreate
 * has run, which happens when the dialog is first created or shown.
 */
package com.garlazo.activities.expense.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlazo.R;

public final class DeleteConfirmationDialog extends Dialog
        implements android.view.View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private Context mContext;
    private View.OnClickListener okClickListener;
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    private final String title;
    private final String warningMessage;
    /**
     * Null until onCreate binds it from the layout's warning_box view.
     */
    CheckBox checkBox;

    public DeleteConfirmationDialog(
            Context context,
            String title,
            String warningMessage,
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener,
            View.OnClickListener onClickListener
    ) {
        super(context);
        this.mContext = context;
        this.okClickListener = onClickListener;
        this.title = title;
        this.warningMessage = warningMessage;
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Called directly, so the check listener given to the constructor must be non-null once
        // the box can be toggled.
        onCheckedChangeListener.onCheckedChanged(compoundButton,isChecked);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_popup:
                hide();
                break;

            // The caller's listener runs first and receives the OK view, then the dialog hides; if
            // the listener throws, the dialog stays visible.
            case R.id.tv_ok_popup:
                okClickListener.onClick(v);
                hide();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_confirmation);

        this.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView tv_ok = findViewById(R.id.tv_ok_popup);
        TextView tv_cancel = findViewById(R.id.tv_cancel_popup);
        TextView tv_title = findViewById(R.id.title_popup);
        TextView tv_warning_msg = findViewById(R.id.warning_msg);
        checkBox = findViewById(R.id.warning_box);
        checkBox.setOnCheckedChangeListener(this);

        tv_title.setText(title);

        tv_warning_msg.setText(warningMessage);

        tv_cancel.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
    }
}
