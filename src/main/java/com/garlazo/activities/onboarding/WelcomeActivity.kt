/*
 * Runs the onboarding pager. onCreate builds the screen list by parsing the remote config value
 * "welcome_screens" with Gson, then hands it to a WelcomeAdapter with three local images, titles
 * and descriptions, and links the pager to a tab layout. Button clicks either advance one page or
 * open NewLoginActivity in a cleared task. A page callback swaps the skip and next buttons for the
 * login button on the last page. Window insets lift the buttons and tabs above the system bars,
 * because the layout draws edge to edge.
 */
package com.garlazo.activities.onboarding

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2
import com.garlazo.R
import com.garlazo.WelcomeAdapter
import com.garlazo.activities.superclasses.AppActivity
import com.garlazo.databinding.ActivityWelcomeBinding
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WelcomeActivity : AppActivity() {

    /**
     * Assigned in onCreate, before the inset listener, click handlers and currentItem use it.
     */
    lateinit var binding: ActivityWelcomeBinding

    /**
     * Set when the user starts dragging the pager and cleared on the
     * next scroll state change.
     */
    private var scrollStarted = false

    /**
     * The two flags make the login screen the root of a fresh task, so Back cannot return here.
     */
    private fun goToLogin() {
        val intent = Intent(this@WelcomeActivity, NewLoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Set when the user starts dragging the pager.
     */
    private var checkDirection = false
    /**
     * Read live from the pager, so it reflects swipes as well as button moves.
     */
    private val currentItem: Int
        get() = binding.viewPager.currentItem
    private val thresholdOffset = 0.5f

    fun onSkipClicked(view: View) = goToLogin()

    fun onLoginClicked(view: View) = goToLogin()

    /**
     * Moves one page forward while the current index is below the list size. With three screens,
     * index 0 becomes 1.
     */
    internal fun onNextClicked(welcomeScreenList: List<WelcomeScreens>, view: View) {
        // getting the current tab
        if (currentItem < welcomeScreenList.size) {

            // move to next screen
            binding.viewPager.currentItem = currentItem + 1
        }
    }

    /**
     * Each bottom margin is the system bar bottom inset plus a fixed dimension, which keeps the
     * controls above the navigation bar.
     */
    private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Apply the insets to the skip button
        val params = binding.button.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = insets.bottom + resources.getDimensionPixelSize(R.dimen.dimen10)
        binding.button.layoutParams = params

        // Apply the insets to the next button
        val secondButtonParams = binding.secondButton.layoutParams as ViewGroup.MarginLayoutParams
        secondButtonParams.bottomMargin = insets.bottom + resources.getDimensionPixelSize(R.dimen.dimen10)
        binding.secondButton.layoutParams = secondButtonParams

        // Apply the insets to the login button
        val firstButtonParams = binding.firstButton.layoutParams as ViewGroup.MarginLayoutParams
        firstButtonParams.bottomMargin = insets.bottom + resources.getDimensionPixelSize(R.dimen.dimen10)
        binding.firstButton.layoutParams = firstButtonParams

        // Apply the insets to the tab layout
        val tabLayoutParams = binding.tabLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The tab layout uses the larger dimen30, so the indicator sits higher than the buttons.
        tabLayoutParams.bottomMargin = insets.bottom + resources.getDimensionPixelSize(R.dimen.dimen30)
        binding.tabLayout.layoutParams = tabLayoutParams

        // Also make status bar icons dark or light as needed
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false  // Set to true for dark icons
        windowInsetsController.isAppearanceLightNavigationBars = true

        // Returned unchanged, so the insets are not consumed here.
        return windowInsets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw under the system bars, which is why applyWindowInsets adds the inset
        // heights to the margins.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(this.findViewById<View>(android.R.id.content)!!) { v, windowInsets ->
            applyWindowInsets(v, windowInsets)
        }

        // The JSON must be an array of objects with the WelcomeScreens fields. The parsed list
        // sets the pages and bounds onNextClicked.
        val screensJson = RemoteConfigUtils.getConfigString("welcome_screens")
        val screens = Gson().fromJson<List<WelcomeScreens>>(
            screensJson,
            object : TypeToken<List<WelcomeScreens?>?>() {}.type
        )

        // Three fixed local resources, passed to the adapter alongside the remote screen list.
        val images = arrayListOf<Int>(R.drawable.welcome_image1, R.drawable.welcome_image2, R.drawable.welcome_image3)
        val titles = arrayListOf<String>(getString(R.string.welcome88), getString(R.string.welcome89), getString(R.string.welcome90))
        val descs = arrayListOf<String>(getString(R.string.welcome_desc88), getString(R.string.welcome_desc89), getString(R.string.welcome_desc90))
        RemoteConfigUtils.ensureLoaded()

        val welcomeAdapter = WelcomeAdapter(images, titles, descs)

        val handler = Handler()

        // Set before the adapter is attached, so the pager's first layout already sees the remote
        // screens.
        welcomeAdapter.screens = screens
        welcomeAdapter.notifyDataSetChanged()
        binding.viewPager.adapter = welcomeAdapter
        binding.firstButton.setOnClickListener {
            onLoginClicked(it)
        }

        binding.button.setOnClickListener {
            onSkipClicked(it)
        }

        binding.secondButton.setOnClickListener {
            onNextClicked(screens, it)
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // A drag removes pending messages with what 0 from this handler.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING)
                    handler.removeMessages(0)

                // Scroll View is moving
                if (!scrollStarted && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    scrollStarted = true
                    checkDirection = true
                } else {
                    scrollStarted = false
                }
            }

            override fun onPageSelected(position: Int) {

                // Only the last page shows login. With three screens, position 2 gives 2 + 1 == 3.
                if (position + 1 == welcomeAdapter.screens.size) {
                    showLogin()
                } else {
                    hideLogin()
                }
            }
        })
        // The empty configure lambda creates one tab per page with nothing set on it, and attach
        // starts the syncing.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
        }.attach()
    }

    /**
     * Called from the page callback. It uses setGone on the next and skip buttons and setVisible
     * on the login button; hideLogin reverses each.
     */
    internal fun showLogin() {
        binding.secondButton.setGone()
        binding.button.setGone()
        binding.firstButton.setVisible()
    }

    internal fun hideLogin() {
        binding.secondButton.setVisible()
        binding.button.setVisible()
        binding.firstButton.setGone()
    }
}
