/*
 * Shows a maintenance notice whose title and body come from the remote config value
 * "app_maintenance_data", parsed with Gson into AppMaintenanceData. The layout is inflated in
 * setViewBinding and only attached in setupView, where it is also set to draw edge to edge and
 * padded on all four sides by the system bar insets. The retry button simply closes the screen,
 * returning to whatever is below it in the back stack.
 */
package com.garlazo.activities.maintainance

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.databinding.ActivityMaintainanceBinding
import com.garlazo.session.AppMaintenanceData
import com.garlazo.utils.RemoteConfigUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MaintenanceActivity : BaseActivity() {

    private lateinit var binding: ActivityMaintainanceBinding

    override fun setViewBinding() {
        binding = ActivityMaintainanceBinding.inflate(layoutInflater)
    }

    override fun setupView() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                    left = insets.left,
                    top = insets.top,
                    right = insets.right,
                    bottom = insets.bottom
            )
            windowInsets
        }

        // If this value is not valid JSON for AppMaintenanceData, Gson throws here and setupView
        // does not finish.
        val json = RemoteConfigUtils.getRemoteConfig().getString("app_maintenance_data")
        val appMaintenanceData: AppMaintenanceData =
                Gson().fromJson(json, object : TypeToken<AppMaintenanceData>() {}.type)
        binding.title_text.text = appMaintenanceData.maintenanceTitle
        binding.message_text.text = appMaintenanceData.maintenanceBody
        binding.retry_button.setOnClickListener { finish() }
    }

    override fun subscribeState() {
    }
}
