/*
 * Offers a choice of image source; the gallery and camera views each get an
 * ImageSourceClickListener holding this dialog and a source code.
 */
package com.garlazo.dialogs.imageselector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.garlazo.R;
import com.garlazo.dialogs.base.BaseDialog;
import com.garlazo.dialogs.base.BaseDialogType;

import app.listeners.imageselector.ImageSourceClickListener;

public class ImageSelectorDialog extends BaseDialog {
    public Activity activity;
    public String sourceTag;


    public ImageSelectorDialog(Context context, BaseDialogType dialogType) {
        super(context, dialogType);
    }

    @Override
    public final int getResId() {
        return R.layout.dialog_image_selector;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires b_camera to be a RelativeLayout in the layout, or it throws
        // ClassCastException.
        View chooseFromCamera = (RelativeLayout) findViewById(R.id.b_camera);
        View chooseFromGallery = findViewById(R.id.b_gallery);

        // Gallery is passed code 0 and camera code 1.
        chooseFromGallery.setOnClickListener(new ImageSourceClickListener(this, 0));
        chooseFromCamera.setOnClickListener(new ImageSourceClickListener(this, 1));
    }
}
