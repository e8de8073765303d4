/*
 * Routes a dialog's show event to one of three handlers chosen by handlerId. Each handler receives
 * the cast target together with the dialog that was just shown.
 */
package com.garlazo.activities.onboarding

import com.garlazo.activities.print.UserProfileMissionSuccessBottomSheet

// Dialog show listener that dispatches to the handler selected by handlerId.
class TaggedShowListener(
    val target: Any?,
    val handlerId: Int
) : android.content.DialogInterface.OnShowListener {

    override fun onShow(di: android.content.DialogInterface) {
        when (handlerId) {
            0 -> {
                TnCWebViewBottomSheet.onDialogShown(target as TnCWebViewBottomSheet, di)
                return
            }
            1 -> {
                // The sheet height is applied only once the dialog is actually showing.
                UserProfileMissionSuccessBottomSheet.setSheetHeight(target as UserProfileMissionSuccessBottomSheet, di)
                return
            }
            else -> {
                // Any id other than 0 or 1 lands here, so target must be a Ref.ObjectRef.
                com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog.a(
                    target as kotlin.jvm.internal.Ref.ObjectRef<*>,
                    di
                )
                return
            }
        }
    }
}
