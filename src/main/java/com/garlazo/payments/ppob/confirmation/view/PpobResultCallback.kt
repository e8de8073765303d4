/*
 * Handles activity results for the PPOB screens by kind. A successful checkout result starts the
 * order view model's checkout. A successful favourite result marks the current order's customer as
 * a favourite and refreshes that view. A permission result shows a warning when any storage
 * permission was refused. Each branch casts both the result and the activity to the types its kind
 * expects, so pairing a kind with the wrong launcher or activity throws ClassCastException.
 */
package com.garlazo.payments.ppob.confirmation.view

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garlazo.R
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.payments.data.model.ppob.FavouriteDetail

/**
 * Result callbacks of [PpobOrderFormActivity] (kind 0: payment checkout, kind 1: favourite contract)
 * and [PpobStatusActivity] (any other kind: permission request).
 */
class PpobResultCallback(
    val activity: BaseActivity,
    val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val activityResult = result as ActivityResult
                // Cancelled and other non-OK results are ignored without any feedback.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val orderActivity = activity as PpobOrderFormActivity
                    val viewModel = orderActivity.orderViewModel
                    val isRecent = orderActivity.intent.getBooleanExtra("is_recent", false)
                    val isReminder = orderActivity.intent.getBooleanExtra("is_reminder", false)
                    // A missing data intent or token extra becomes an empty string. The recent and
                    // reminder flags default to false when the launching intent lacks them.
                    val checkoutToken = activityResult.data?.getStringExtra("CHECKOUT_TOKEN") ?: ""
                    viewModel.checkout(isRecent, isReminder, checkoutToken)
                }
            }
            1 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    val message = data?.getStringExtra("message")
                    val orderActivity = activity as PpobOrderFormActivity
                    Toast.makeText(orderActivity, message, Toast.LENGTH_LONG).show()
                    // Because of the safe calls, nothing is stored when the order response or its
                    // customer profile is null, yet updateFavouriteView still runs.
                    orderActivity.orderResponse?.customerProfile?.favouriteDetails =
                        data?.getParcelableExtra<FavouriteDetail>("favourite_detail")
                    orderActivity.orderResponse?.customerProfile?.isFavorite = true
                    orderActivity.updateFavouriteView()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val permissionMap = result as Map<String, Boolean>
                // One toast covers any number of denied permissions, and an empty map shows none.
                if (permissionMap.containsValue(false)) {
                    Toast.makeText(activity as PpobStatusActivity, R.string.storage_write_permission_denied, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
