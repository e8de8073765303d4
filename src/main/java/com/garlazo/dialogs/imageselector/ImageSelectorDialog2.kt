/*
 * Builds a cancellable popup that is not stretched to full width and shows the image_selector2
 * layout with a gallery button and a camera button. Both buttons get an
 * ImageSelectorCallbackClickListener built from this dialog and a number. The onCameraSelected and
 * onGallerySelected lambdas are kept as public properties.
 */
package com.garlazo.dialogs.imageselector

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.garlazo.R
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.base.BaseDialogType
import app.listeners.imageselector.ImageSelectorCallbackClickListener

class ImageSelectorDialog2(
    context: Context,
    val onCameraSelected: () -> Unit,
    val onGallerySelected: () -> Unit
) : BaseDialog(context, BaseDialogType.POPUP) {

    init {
        setCancellable(true)
        setUseFullWidth(false)
    }

    override fun getResId(): Int {
        return R.layout.image_selector2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val btnGallery = findViewById<View>(R.id.btnGallery)
        val btnCamera = findViewById<RelativeLayout>(R.id.btnCamera)

        // The two listeners differ only by the integer: 0 for the gallery button and 1 for the
        // camera button.
        btnGallery.setOnClickListener(ImageSelectorCallbackClickListener(this, 0))
        btnCamera.setOnClickListener(ImageSelectorCallbackClickListener(this, 1))
    }
}
