/*
 * Glide target that ties a progress dialog to a bitmap load. The dialog is shown when loading
 * starts and dismissed on failure or success. On success the bitmap is shown in tmpImg and written
 * into the shared holder, where callers read the result.
 */
package com.garlazo.activities

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

class ShareOnWhatsappTarget(
    private val progressDialog: ProgressDialog,
    private val tmpImg: ImageView,
    private val bitmap: Ref.ObjectRef<Bitmap?>,
) : SimpleTarget<Bitmap>() {
    override fun onLoadStarted(placeholder: Drawable?) {
        progressDialog.show()
    }

    /**
     * On failure the holder keeps its previous value, which may be null.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        progressDialog.dismiss()
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        progressDialog.dismiss()
        tmpImg.setImageBitmap(resource)
        bitmap.element = resource
    }
}
