/*
 * Builds a prompt dialog whose title, body and button labels come from the remote config string
 * "add_favourite_dialog". That string is parsed into a DialogInfo through safeFromJson with a
 * TypeToken. If the parse yields null, or a field is null, that text falls back to an empty
 * string. Clicks and cancel are handled by the BasePromptDialog callbacks passed through the
 * constructor.
 */
package com.garlazo.payments.dialog

import android.content.Context
import android.os.Bundle
import com.garlazo.dialogs.base.BasePromptDialog
import com.garlazo.model.DialogInfo
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.safeFromJson
import com.google.gson.reflect.TypeToken

class AddFavouriteDialog(
    context: Context,
    onPositiveClick: (Boolean) -> Unit,
    isTickRequired: Boolean,
    onCancel: () -> Unit
) : BasePromptDialog(context, onPositiveClick, isTickRequired, onCancel) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val jsonType = object : TypeToken<DialogInfo>() {}.type
        val dialogInfo: DialogInfo? =
            RemoteConfigUtils.getRemoteConfigString("add_favourite_dialog")
                .safeFromJson(jsonType)
        setTitle(dialogInfo?.titleText ?: "")
        setContent(dialogInfo?.bodyText ?: "")
        setPositiveText(dialogInfo?.yesButtonText ?: "")
        setNegativeText(dialogInfo?.noButtonText ?: "")
        showCrossBtn()
    }
}
