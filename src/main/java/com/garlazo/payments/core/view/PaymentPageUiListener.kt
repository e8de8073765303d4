/*
 * Provides tab titles for the recent and favourites fragment, and applies system-bar insets on
 * several payment screens. For insets, caseIndex decides which activity the host is cast to and
 * whose binding gets padded. Each case sets the top inset on the title or toolbar view, keeping
 * that view's other paddings. The root gets the left, right and bottom insets with zero top
 * padding. The insets object is returned unchanged, so it is not consumed here.
 */
package com.garlazo.payments.core.view

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.garlazo.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The host is typed Any because it may be a fragment, for tab titles, or one of several
 * activities, for insets.
 */
class PaymentPageUiListener(
    private val host: Any,
    private val caseIndex: Int
) : TabLayoutMediator.TabConfigurationStrategy,
    OnApplyWindowInsetsListener {

    /**
     * Tab titles ignore caseIndex and always assume a PaymentRecentAndFavouriteFragment host.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = host as PaymentRecentAndFavouriteFragment
        // Position 0 is the recent tab, and every other position, such as 1, gets the favourites
        // title.
        tab.text = if (position == 0) {
            fragment.getString(R.string.recent_text)
        } else {
            fragment.getString(R.string.favourites_text)
        }
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val target = host
        return when (caseIndex) {
            0 -> {
                compat.getInsets(WindowInsetsCompat.Type.systemBars()).let { insets ->
                    val activity = target as PaymentConfirmationPageActivity
                    activity.binding.apply {
                        // Only the top padding is replaced by the status-bar inset, so the title's
                        // own side and bottom padding stay as they are.
                        activityTitle.root.setPadding(
                            activityTitle.root.paddingLeft, insets.top,
                            activityTitle.root.paddingRight, activityTitle.root.paddingBottom
                        )
                        // The root's top padding is 0 because the title already takes the top
                        // inset, so it is not applied twice.
                        root.setPadding(
                            insets.left, 0,
                            insets.right, insets.bottom
                        )
                    }
                }
                // Returning the same insets, rather than a consumed copy, lets them keep reaching
                // child views.
                compat
            }
            1 -> {
                compat.getInsets(WindowInsetsCompat.Type.systemBars()).let { insets ->
                    val activity = target as PaymentInputPageActivity
                    activity.binding.apply {
                        activityTitle.root.setPadding(
                            activityTitle.root.paddingLeft, insets.top,
                            activityTitle.root.paddingRight, activityTitle.root.paddingBottom
                        )
                        root.setPadding(insets.left, 0, insets.right, insets.bottom)
                    }
                }
                compat
            }
            2 -> {
                compat.getInsets(WindowInsetsCompat.Type.systemBars()).let { insets ->
                        val activity = target as PaymentOutActivity
                        activity.binding.apply {
                            activityTitle.root.setPadding(
                                activityTitle.root.paddingLeft, insets.top,
                                activityTitle.root.paddingRight, activityTitle.root.paddingBottom
                            )
                            root.setPadding(insets.left, 0, insets.right, insets.bottom)
                        }
                    }
                compat
            }
            4 -> {
                compat.getInsets(WindowInsetsCompat.Type.systemBars()).let { insets ->
                        val activity = target as PaymentStatusActivity
                        activity.binding.apply {
                            // On the status screen, both the title text and the status icon get
                            // the top inset, each keeping its other paddings.
                            titleText.setPadding(
                                titleText.paddingLeft, insets.top,
                                titleText.paddingRight, titleText.paddingBottom
                            )
                            statusIcon.setPadding(
                                statusIcon.paddingLeft, insets.top,
                                statusIcon.paddingRight, statusIcon.paddingBottom
                            )
                            root.setPadding(insets.left, 0, insets.right, insets.bottom)
                        }
                    }
                compat
            }
            else -> {
                compat.getInsets(WindowInsetsCompat.Type.systemBars()).let { insets ->
                        val activity = target as SearchBankAccountActivity
                        activity.binding.apply {
                            // Here the toolbar inside the title layout takes the top inset, not
                            // the layout root.
                            titleLayout.tbPpob.setPadding(
                                titleLayout.tbPpob.paddingLeft, insets.top,
                                titleLayout.tbPpob.paddingRight, titleLayout.tbPpob.paddingBottom
                            )
                            root.setPadding(insets.left, 0, insets.right, insets.bottom)
                        }
                    }
                compat
            }
        }
    }
}
