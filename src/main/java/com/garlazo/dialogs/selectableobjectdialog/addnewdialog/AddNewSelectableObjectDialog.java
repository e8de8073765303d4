/*
 * A small popup dialog that asks for one line of text, showing a title from a string resource and
 * a text field with save and cancel buttons. The constructor fixes the popup behaviour and title,
 * and onCreate finds the views from the layout given by getResId, pre-fills the field and raises
 * the keyboard. Button clicks are handled by AddNewSelectableObjectClickListener, which gets this
 * dialog so it can reach the public fields.
 */
package com.garlazo.dialogs.selectableobjectdialog.addnewdialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.garlazo.R;
import com.garlazo.dialogs.base.BaseDialog;
import com.garlazo.dialogs.base.BaseDialogType;
import com.garlazo.utils.InputUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners.selectableobject.AddNewSelectableObjectClickListener;

public class AddNewSelectableObjectDialog extends BaseDialog {

    public static final int DEFAULT_ID = 0;

    public OnSaveListener saveListener;
    /**
     * Read only once, in onCreate, so it must be set before the dialog is created; setting it
     * afterwards does not change the field.
     */
    public String initialValue;

    public final int titleResId;

    public TextView saveButton;
    public TextView cancelButton;
    public TextView titleView;
    public TextInputEditText inputEditText;

    public interface OnSaveListener {
        void onSave(String name);
    }

    /**
     * The dialog can be dismissed by the user and is not stretched to full width.
     */
    public AddNewSelectableObjectDialog(Context context, int titleResId) {
        super(context, BaseDialogType.POPUP);
        setCancellable(true);
        setUseFullWidth(false);
        this.titleResId = titleResId;
    }

    @Override
    public final int getResId() {
        return R.layout.dialog_add_new_object;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleView = findViewById(R.id.title);
        cancelButton = findViewById(R.id.cancel_button);
        saveButton = findViewById(R.id.save_button);
        inputEditText = findViewById(R.id.edit_text);
        TextInputLayout textInputLayout = findViewById(R.id.text_input_layout);

        titleView.setText(titleResId);
        // the second argument selects which button's action the listener performs
        cancelButton.setOnClickListener(new AddNewSelectableObjectClickListener(this, 0));

        saveButton.setOnClickListener(new AddNewSelectableObjectClickListener(this, 1));

        // With a null value the field starts empty, so the hint in the layout shows.
        if (initialValue != null) {
            inputEditText.setText(initialValue);
        }

        // Focus goes to the text field before the keyboard is shown.
        inputEditText.requestFocus();
        InputUtils.forceShowKeyboard(getContext());
    }
}
