package com.garlazo.activities.inventory.detail

import android.content.Intent
import androidx.lifecycle.Observer
import com.google.gson.Gson
import id.lanvira.privypass_liveness.core.constant.LivenessConstant
import id.lanvira.privypass_liveness.core.model.ApplicationSetupData
import id.lanvira.privypass_liveness.feature.BoardingLivenessActivity
import id.lanvira.privypass_liveness.feature.ImplementAssetActivity
import id.lanvira.privypass_merchant_core.base.State
import id.lanvira.privypass_merchant_core.model.BaseResponse
import id.lanvira.privypass_merchant_core.utils.savePreference
import network.Resource

/**
 * Observes the application setup request of ImplementAssetActivity (written from its caller): a
 * setup that arrives is stored under "application_setup", where the liveness screens read it, and
 * the flow goes on to the boarding screen; a failed request shows the connection error. type tells
 * the observed stream, as in the app's other merged observers.
 */
class LivenessDataObserver(
    private val activity: ImplementAssetActivity,
    private val type: Int
) : Observer<Resource<BaseResponse<ApplicationSetupData>>> {
    override fun onChanged(value: Resource<BaseResponse<ApplicationSetupData>>) {
        when (value.state) {
            State.SUCCESS -> {
                val setup = value.data?.data ?: return activity.showConnectionError()
                activity.savePreference(LivenessConstant.APPLICATION_SETUP, Gson().toJson(setup))
                val intent = Intent(activity, BoardingLivenessActivity::class.java)
                intent.putExtra(LivenessConstant.KEY_ARGS_LIVENESS_DATA, activity.livenessData)
                activity.startActivity(intent)
                activity.finish()
            }
            State.ERROR -> activity.showConnectionError()
            State.LOADING -> {}
        }
    }
}
