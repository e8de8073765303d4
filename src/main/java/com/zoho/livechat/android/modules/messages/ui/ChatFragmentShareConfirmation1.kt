package com.zoho.livechat.android.modules.messages.ui

import android.graphics.drawable.Drawable
import com.zoho.livechat.android.utils.ImageUtils
import java.io.File
import java.io.InputStream
import kotlin.jvm.internal.Ref

 /**
  * Results come back through the Ref holders: file gets the written image, imageDrawable its
  * drawable.
  */
 fun shareConfirmation(inputStream: InputStream, path: String?, time: Long, file: Ref.ObjectRef<File?>, imageDrawable: Ref.ObjectRef<Drawable?>) {
    file.element = ImageUtils.writeImageToFile(inputStream, ImageUtils.getFileName(path, time))
    file.element?.absolutePath?.let {
        imageDrawable.element = Drawable.createFromPath(it)
    } ?: run {
        // Without a written file the drawable is cleared rather than left stale.
        imageDrawable.element = null
    }
}
