/*
 * Gives fragments a common base that builds a view binding, listens on EventBus and reports
 * connectivity changes. The EventBus registration spans onAttach to onDestroy, while the
 * connectivity receiver is registered only between onResume and onPause, so network callbacks
 * reach subclasses only while the fragment is resumed. onCreateView calls createBinding and then
 * setupViews, and subclasses also supply the two network callbacks.
 */
package id.lanvira.privypass_merchant_core.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import id.lanvira.privypass_merchant_core.utils.isNetworkConnected

import androidx.viewbinding.ViewBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseFragment<B : ViewBinding> : Fragment() {

    /**
     * Set when a disconnect is reported and cleared on the next reconnect, so a connected
     * broadcast with no earlier outage, such as one on registration, is ignored.
     */
    private var wasDisconnected = false
    private val connectivityReceiver = ConnectivityReceiver()
    protected lateinit var binding: B

    abstract fun setupViews()
    abstract fun createBinding(): B
    abstract fun onNetworkConnected()
    abstract fun onNetworkDisconnected()

    @Subscribe
    open fun onEvent(bundle: Bundle) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Assigning binding before setupViews lets setupViews use it, since reading the lateinit
        // field before assignment throws.
        binding = createBinding()
        setupViews()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        context?.unregisterReceiver(connectivityReceiver)
    }

    override fun onResume() {
        super.onResume()
        context?.registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    inner class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A reconnect is only reported after a disconnect was seen
            if (context.isNetworkConnected() && wasDisconnected) {
                onNetworkConnected()
                wasDisconnected = false
            } else if (!context.isNetworkConnected()) {
                onNetworkDisconnected()
                wasDisconnected = true
            }
        }
    }
}
