/*
 * Implements two callbacks, tab titles and window insets, behind one class, with the host cast to
 * a concrete screen inside each callback. onConfigureTab always treats the host as
 * RecentAndFavouriteFragment. onApplyWindowInsets treats it as EwalletBillersActivity for
 * handlerType 0 and as PpobActivity otherwise, so the host must match how the instance is
 * registered.
 */
package com.garlazo.payments.ppob.base.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.garlazo.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PpobLayoutListener(
    private val host: Any,
    private val handlerType: Int
) : OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        // This cast ignores handlerType; any other host fails here.
        val fragment = host as RecentAndFavouriteFragment
        // Position 0 gets the recent title and every other position gets favourites, so a third
        // tab would also read favourites.
        tab.text = if (position == 0) {
            fragment.getString(R.string.recent)
        } else {
            fragment.getString(R.string.favourites)
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (handlerType) {
            0 -> {
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The top inset goes either to the toolbar container, if the layout has one, or to
                // the root view.
                val activity = host as EwalletBillersActivity
                with(activity) {
                    val toolbarContainer = viewBinding.root.findViewById<View>(R.id.toolbarContainerLayout)
                    if (toolbarContainer != null) {
                        toolbarContainer.setPadding(toolbarContainer.paddingLeft, systemBars.top, toolbarContainer.paddingRight, toolbarContainer.paddingBottom)
                        val view = viewBinding.root
                        // With the toolbar padded, the root's top padding is set to 0 so the
                        // status bar height is not applied twice.
                        view.setPadding(view.paddingLeft, 0, view.paddingRight, view.paddingBottom)
                        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false // make white status bar icons
                    } else {
                        val view = viewBinding.root
                        view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
                        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
                    }
                    // The sides and bottom are set last and the top chosen above is kept. For
                    // example, with bars left 0, top 24, right 0 and bottom 48 plus a toolbar, the
                    // toolbar gets top 24 and the root ends as 0, 0, 0, 48.
                    val view = viewBinding.root
                    view.setPadding(systemBars.left, view.paddingTop, systemBars.right, systemBars.bottom)

                    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
                }
                // The insets are returned unchanged, so child views still receive them.
                return insets
            }
            else -> {
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val activity = host as PpobActivity
                with(activity) {
                    // The PpobActivity title bar always takes the top inset, and the main root's
                    // top padding is set to 0.
                    val view = binding.ppobTitle.root
                    view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
                    val mainView = binding.root
                    mainView.setPadding(mainView.paddingLeft, 0, mainView.paddingRight, mainView.paddingBottom)
                    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false // make white status bar icons

                    // Left, right and bottom come from the bars, keeping the top padding of 0 set
                    // above.
                    mainView.setPadding(systemBars.left, mainView.paddingTop, systemBars.right, systemBars.bottom)

                    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
                }
                return insets
            }
        }
    }

}
