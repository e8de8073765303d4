/*
 * Shows a landing screen before the liveness camera step and passes the camera's outcome back to
 * whoever opened it. Callers build the intent with createIntent, and the start button launches
 * CameraLivelinessActivity for a result using productId and request code ACTIVITY_RESULT. When
 * that screen returns RESULT_OK, onActivityResult copies its boolean "RESULT" extra into this
 * activity's own result and finishes. setupView reads the lateinit binding, so setViewBinding must
 * have run before it.
 */
package com.garlazo.activities.livelinesscheck

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.databinding.ActivityLivelinessLandingBinding
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setSingleClickListener

class LivelinessLandingActivity : BaseActivity() {
    /**
     * Request code handed to startActivityForResult when the camera screen is launched.
     */
    val ACTIVITY_RESULT = 100
    private lateinit var binding: ActivityLivelinessLandingBinding
    /**
     * productId is computed once, on its first read in onStartClicked, and the same value is
     * reused afterwards.
     */
    @Suppress("UNCHECKED_CAST")
    private val productId by lazy(LivelinessLandingSupplier(this, 0)) as Lazy<String?>

    companion object {
        const val PRODUCT_ID = "productId"

        // The product id is stored under PRODUCT_ID even when it is null, so the extra can be
        // present with a null value.
        fun createIntent(origin: Context, productId: String?): Intent {
            val i = Intent(origin, LivelinessLandingActivity::class.java)
            i.putExtra(PRODUCT_ID, productId)
            return i
        }

        /** The landing's start: the product id it was opened with. */
        @JvmStatic
        fun createLandingConfig(activity: LivelinessLandingActivity): String? = activity.intent?.getStringExtra(PRODUCT_ID)

        /** The camera screen, whose result comes back to onActivityResult. */
        @JvmStatic
        fun onStartClicked(activity: LivelinessLandingActivity, view: View?) {
            activity.startActivityForResult(
                    CameraLivelinessActivity.createIntent(activity, activity.productId),
                    activity.ACTIVITY_RESULT
            )
        }

        @JvmStatic
        fun onBackClicked(activity: LivelinessLandingActivity, view: View?) {
            activity.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On any other result code the landing stays open, so the user can press start again.
        if (resultCode == RESULT_OK) {
            val intent = Intent()
            // If data or its extras are null, RESULT is stored as null rather than false.
            intent.putExtra("RESULT", data?.extras?.getBoolean("RESULT"))
            setResult(resultCode, intent)
            finish()
        }
    }

    override fun setViewBinding() {
        // Drawing behind the system bars means nothing pads the views for them, which is why
        // setupWindowInsets adds that padding by hand.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityLivelinessLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        setupWindowInsets()
        // The 500 ms passed to setSingleClickListener guards against a quick double tap launching
        // the camera twice.
        binding.button.setSingleClickListener(500L) { onStartClicked(this, binding.button) }
        binding.toolbar.toolbarTitle.text = getString(R.string.account_verification)
        binding.toolbar.toolbarLeftArrow.setOnClickListener(LivelinessLandingClickListener(this, 1))
        // The support icon opens the liveness support page, whose URL comes from the remote app
        // config.
        binding.toolbar.ivSupport.setOnClickListener {
            startActivity(
                    WebviewActivity.createIntent(
                            this,
                            RemoteConfigUtils.getAppConfig().supportUrls.liveness,
                            getString(R.string.support)
                    )
            )
        }
    }

    /**
     * This screen has no state to observe.
     */
    override fun subscribeState() {
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the toolbar takes the top inset, so its background extends under the status bar
            // while its content sits below it.
            binding.toolbar.root.updatePadding(
                    top = insets.top
            )
            // Setting this to false gives light status bar icons over the toolbar.
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
            binding.root.updatePadding(
                    left = insets.left,
                    right = insets.right,
                    bottom = insets.bottom
            )
            // Setting this to true gives dark navigation bar icons.
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }
}
