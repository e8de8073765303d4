/*
 * Shows a remote-configured ticker banner on the home screen, but only inside its start/end window
 * and only once a cooldown has passed since the user last closed it; otherwise the fragment
 * removes itself. setupView reads the "ticker_fragment" JSON from remote config and compares the
 * stored "ticker_close_time" with a cooldown of 24 divided by the frequency, in hours. If the
 * banner is shown, its header and body are filled as HTML. Releasing a touch on the label's
 * right-hand drawable writes the close time that the next cooldown check reads.
 */
package com.garlazo.activities.homepage.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.garlazo.activities.homepage.data.TickerFragmentData
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.databinding.FragmentHomeTickerBinding
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.utils.orZero
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setHtmlText
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class HomeTickerFragment : BaseFragment() {

    private lateinit var binding: FragmentHomeTickerBinding

    companion object {
        fun createIntent(): HomeTickerFragment {
            return HomeTickerFragment()
        }
    }

    /**
     * Parses a time in the yyyy-MM-dd'T'HH:mm:ss pattern as UTC and returns epoch millis. Null
     * gives 0, so a missing startTime always passes the start check, while a missing endTime
     * always fails the end check and hides the ticker.
     */
    private fun getTime(date: String?): Long {
        return if (date == null) {
            0L
        } else {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.parse(date)!!.time
        }
    }

    /**
     * Removes this fragment through the activity's support fragment manager; commit() only
     * schedules the removal, so it runs after the current call returns.
     */
    private fun removeFragment() {
        val manager: FragmentManager = requireActivity().supportFragmentManager
        val transaction: FragmentTransaction = manager.beginTransaction()
        transaction?.remove(this)
        transaction.commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeTickerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setupView(view: View) {
        val data: TickerFragmentData = GsonBuilder().create().fromJson(
            RemoteConfigUtils.getString("ticker_fragment"),
            object : TypeToken<TickerFragmentData>() {}.type
        )
        val closeTime =
            FeaturePrefManager.getInstance().preferences.getLong("ticker_close_time", 0)
        // Integer hours between showings. For example, frequency 3 gives 8 hours (28,800,000 ms),
        // and frequency 5 gives 4 because the division truncates.
        val freeTime = 24 / data.frequency.orZero()
        val currentTime = System.currentTimeMillis()
        // All three conditions must hold: the cooldown has elapsed since the last close (a close
        // time of 0 means it was never closed), and the current time lies strictly between start
        // and end.
        if (currentTime - closeTime > (freeTime * 60 * 60 * 1000).toLong()
            && currentTime > getTime(data.startTime)
            && currentTime < getTime(data.endTime)
        ) {
            val tickerLabel = binding.tvTickerLabel
            tickerLabel.setOnTouchListener { v, event ->
                onCloseTouch(tickerLabel, this, v, event)
            }

            val title = data.tickerHeader ?: ""
            val body = data.tickerBody

            // A blank or missing header removes the ticker even inside its window.
            if (title.isEmpty()) removeFragment() else {
                binding.tvTickerLabel.setHtmlText(title)
                binding.tvMessage.setHtmlText(body)
                // Lets links in the HTML body be tapped.
                binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
            }
        } else { removeFragment() }
    }

    override fun subscribeState() {
    }

    // A tap released on the label's right-hand drawable closes the ticker and remembers when.
    private fun onCloseTouch(view: TextView, fragment: HomeTickerFragment, v: View, event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_UP) {
            // totalPaddingRight includes the right compound drawable, so this x range is the
            // drawable's area.
            if (event.x >= (view.width - view.totalPaddingRight)) {
                val editor = FeaturePrefManager.getInstance().editor
                editor.putLong("ticker_close_time", System.currentTimeMillis())
                editor.apply()
                fragment.removeFragment()
            }
        }
        // Every touch event is consumed, so the label gets no other click handling.
        return true
    }
}
