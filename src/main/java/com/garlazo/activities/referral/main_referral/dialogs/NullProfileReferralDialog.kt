/*
 * A prompt dialog shown when a referral link could not be made. It offers to update store details
 * or cancel, and the caller picks the content string and whether hideBtn is called.
 */
package com.garlazo.activities.referral.main_referral.dialogs

import android.content.Context
import android.os.Bundle
import com.garlazo.R
import com.garlazo.dialogs.base.BasePromptDialog

class NullProfileReferralDialog(
    context: Context,
    private val contentRes: Int = R.string.referral_link_not_generated_content,
    private val hideBtn: Boolean = false,
    onPromptClicked: (Boolean) -> Unit
) :
    BasePromptDialog(
        context,
        8,
        true,
        onPromptClicked
    ) {

    /**
     * Set in init, before onCreate, so width and cancel behavior are in place when the dialog is
     * built.
     */
    init {
        setUseFullWidth(false)
        setCancellable(false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(context.resources.getString(R.string.referral_link_not_generated))
        setContent(context.resources.getString(contentRes))
        setPositiveText(context.resources.getString(R.string.update_store_details))
        setNegativeText(context.resources.getString(R.string.cancel))
        if (hideBtn) hideBtn()
    }
}
