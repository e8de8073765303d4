/*
 * Base screen that builds a subclass-supplied view binding and stays registered with the default
 * EventBus from create to destroy. It also watches connectivity broadcasts while resumed.
 * Subclasses provide the binding, the setup step and both connectivity callbacks, and may override
 * onEvent to receive posted Bundle events.
 */
package id.lanvira.privypass_merchant_core.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import id.lanvira.privypass_liveness.R
import id.lanvira.privypass_merchant_core.utils.isNetworkConnected
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {

    lateinit var binding: B
    // as flag
    var isInternetUnAvailableBool = false

    /**
     * Calls internetUnAvailable on every broadcast while disconnected, but internetAvailable only
     * once after a recorded loss; a connected broadcast with no earlier loss does nothing.
     */
    private val internetListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when {
                this@BaseActivity.isNetworkConnected() && isInternetUnAvailableBool -> {
                    internetAvailable()
                    isInternetUnAvailableBool = false
                }
                !this@BaseActivity.isNetworkConnected() -> {
                    internetUnAvailable()
                    isInternetUnAvailableBool = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_LanviraPass_Module)
        EventBus.getDefault().register(this)
        // The binding is created before setUpVariable so that setup code can already use it.
        binding = setViewBinding()
        setUpVariable()
    }

    override fun onDestroy() {
        super.onDestroy()
        // remove event bus register
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so broadcasts are received only between resume
        // and pause.
        unregisterReceiver(internetListener)
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(
            internetListener,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {}

    abstract fun setViewBinding(): B

    abstract fun internetAvailable()

    abstract fun internetUnAvailable()

    abstract fun setUpVariable()

    @Subscribe
    open fun onEvent(bundle: Bundle) {}

    fun setNavBarColor(colorAccent: String) {
        val window: Window = this.window
        // This flag is needed for statusBarColor to take effect; despite the method name it colors
        // the status bar, and parseColor throws on unparseable text.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor(colorAccent)
    }

}
