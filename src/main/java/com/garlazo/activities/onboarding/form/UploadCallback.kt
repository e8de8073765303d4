package com.garlazo.activities.onboarding.form

import android.net.Uri
import com.google.firebase.storage.UploadTask
import kotlin.jvm.internal.Ref

/**
 * Forwards a result to [DetailedBusinessFormViewModel]: with [mode] 0 the input is a [Uri],
 * with any other mode it is an [UploadTask.TaskSnapshot].
 */
class UploadCallback(
    @JvmField val flag: Boolean,
    @JvmField val ref: Ref.ObjectRef<Any?>,
    @JvmField val viewModel: DetailedBusinessFormViewModel,
    @JvmField val mode: Int
) : (Any?) -> Any? {

    /**
     * The input is cast to the type that matches mode, so a mismatched input throws
     * ClassCastException. The handler's result is returned unchanged.
     */
    override fun invoke(input: Any?): Any? =
        when (mode) {
            0 -> DetailedBusinessFormViewModel.handleUri(flag, ref, viewModel, input as Uri)
            else -> DetailedBusinessFormViewModel.handleUploadSnapshot(
                flag,
                ref,
                viewModel,
                input as UploadTask.TaskSnapshot
            )
        }
}
