/*
 * Entry screen of the liveness flow. It reads its options from the launching intent, sets the
 * language preference and builds an error dialog that closes the screen. It then subscribes to the
 * view model's setup and connection-error streams before requesting the application setup. The
 * companion holds a result callback shared by all instances and a launcher that packs the options
 * into the intent.
 */
package id.lanvira.privypass_liveness.feature

import android.os.Build
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import id.lanvira.privypass_merchant_core.base.BaseActivity
import com.garlazo.R
import com.garlazo.activities.businessdashboard.view.ConnectionErrorObserver
import com.garlazo.activities.inventory.detail.LivenessDataObserver
import id.lanvira.privypass_liveness.core.viewmodelfactory.LivenessViewModelFactory
import id.lanvira.privypass_liveness.core.model.LivenessDataArguments
import id.lanvira.privypass_liveness.databinding.ActivityImplementAssetBinding
import id.lanvira.privypass_liveness.feature.viewmodel.LivenessViewModel
import id.lanvira.privypass_merchant_core.utils.getPreferenceString
import id.lanvira.privypass_merchant_core.utils.savePreference
import model.ErrorState
import dialog.ErrorDialogView
import android.app.Activity
import android.content.Intent

class ImplementAssetActivity : BaseActivity<ActivityImplementAssetBinding>() {
    var errorDialog: ErrorDialogView? = null

    /**
     * Assigned in setUpVariable. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var livenessData: LivenessDataArguments

    val errorState: ErrorState = ErrorState(0)

    val viewModelFactory = LivenessViewModelFactory()

    val viewModel: LivenessViewModel by viewModels {
        viewModelFactory
    }

    companion object {
        /**
         * Held in the companion, so it outlives any single activity and stays until setResult
         * replaces it.
         */
        var resultCallback: ((String) -> Unit)? = null

        fun setResult(callback: (String) -> Unit) {
            resultCallback = callback
        }

        /** Opens the liveness flow with its options, as the key_args_liveness_data extra. */
        fun toActivity(activity: Activity, args: LivenessDataArguments) {
            val intent = Intent(activity, ImplementAssetActivity::class.java)
            // This key must match the one setUpVariable reads, or the options are not found.
            intent.putExtra("key_args_liveness_data", args)
            activity.startActivity(intent)
        }
    }

    override fun setUpVariable() {
        // On API 33 and above a missing extra falls back to a default LivenessDataArguments. On
        // older versions the cast to a non-null type throws if the extra is absent.
        livenessData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.intent.getSerializableExtra(
                "key_args_liveness_data",
                LivenessDataArguments::class.java
            ) ?: LivenessDataArguments()
        } else {
            this.intent.getSerializableExtra("key_args_liveness_data") as LivenessDataArguments
        }
        // This runs on every start and overwrites any stored choice, so the dialog below uses the
        // Indonesian texts unless something later stores "english".
        savePreference("language_active", "indonesia")
        errorDialog = ErrorDialogView(this).apply {
            // Closing the dialog ends the activity, so any error shown through it ends the flow.
            setOnClose {
                finish()
            }
        }
        // Both observers are attached before the fetch starts, so its results and connection
        // errors reach this screen.
        viewModel.applicationSetupLiveData.observe(this, LivenessDataObserver(this, 7))
        viewModel.connectionErrorLiveData.observe(this, ConnectionErrorObserver(this, 9))
        viewModel.fetchApplicationSetup()
    }

    // Shows the connection error dialog only when a language preference has been stored
    fun showConnectionError() {
        errorState.errorMessage = getString(R.string.desc_error_connection_en)
        val language = getPreferenceString("language_active")
        if (language != null) {
            // Only the exact value "english" selects the English texts. Any other stored value
            // gets the Indonesian ones.
            if (language == "english") {
                errorDialog?.show(
                    getString(R.string.title_error_connection_en),
                    getString(R.string.desc_error_connection_en),
                    null
                )
            } else {
                errorDialog?.show(
                    getString(R.string.title_error_connection_id),
                    getString(R.string.desc_error_connection_id),
                    null
                )
            }
        }
    }

    fun setUpListeners() {}

    fun setUpObservers() {}

    override fun internetAvailable() {}

    override fun internetUnAvailable() {}

    override fun setViewBinding(): ActivityImplementAssetBinding =
        DataBindingUtil.setContentView<ActivityImplementAssetBinding>(this, R.layout.activity_implement_asset)
}
