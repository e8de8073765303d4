/*
 * Runs the point-of-sale screen. It draws edge to edge and spreads the system-bar insets over
 * whichever of the top bar and the action button container are present. It shows a store-front
 * fragment and sends back presses through an exit confirmation dialog. Confirming exit logs an
 * analytics event, posts a one-time local notification once the transaction count reaches 15, and
 * then finishes. The back-stack listener writes `currentFragment`, `onBackPressed` reads it, and
 * each back-stack change asks for the insets to be applied again.
 */
package com.garlazo.activities.pos

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.pos.helpers.IOnBackPressed
import com.garlazo.activities.pos.viewmodel.PosViewModel
import com.garlazo.activities.stickers.StickerMainActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.ActivityPosBinding
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.managers.local_notification.LocalNotificationData
import com.garlazo.managers.local_notification.LocalNotificationIcon
import com.garlazo.managers.local_notification.LocalNotificationManager
import com.garlazo.managers.local_notification.LocalNotificationStyle
import com.garlazo.preference.FeaturePrefManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import androidx.core.view.WindowInsetsControllerCompat

@AndroidEntryPoint
class PosActivity : Hilt_PosActivity() {

    /**
     * Assigned in `setupView`, which must therefore run before anything reads this field.
     */
    lateinit var posStoreFrontFragment: PosStoreFrontFragment
    private lateinit var binding: ActivityPosBinding
    /**
     * Starts as the store front in `setupView` and is replaced by the back-stack listener. Reading
     * it before `setupView` throws.
     */
    private lateinit var currentFragment: Fragment

    private val viewModel: PosViewModel by viewModels()

    companion object {
        // Held in the companion, so the value is shared by all instances and outlives this
        // activity. Only `onResume` writes it.
        var from: String? = null

        /** Cancel button of the exit dialog: the dialog closes and the screen stays. */
        @JvmStatic
        fun onExitCancelled() {
        }
    }


    /**
     * `setupView` reads `binding.root`, so the binding must be inflated first.
     */
    override fun setViewBinding() {

        binding = ActivityPosBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // With decor fitting turned off, content lies under the bars and the listener below must
        // pad views itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, compat ->

            val windowInsets = compat.getInsets(WindowInsetsCompat.Type.systemBars())

            // The top bar grows by the status bar inset; its original height is kept in the tag
            binding.root.findViewById<View?>(R.id.fragmentContainerView)?.let { topBar ->
                if (topBar.tag == null) {
                    // The tag keeps the base height from the first pass so repeated passes do not
                    // stack insets. For example, a height of 56 with a top inset of 24 gives 80 on
                    // every pass, not 80 and then 104.
                    topBar.tag = topBar.layoutParams.height
                }
                topBar.layoutParams.height =
                    topBar.tag as Int + windowInsets.top
                topBar.setPadding(
                    topBar.paddingLeft,
                    windowInsets.top,
                    topBar.paddingRight,
                    topBar.paddingBottom
                )

                // The top bar already absorbs the status-bar inset, so the content top padding is
                // zeroed and light status icons are requested.
                binding.contentLayout.setPadding(
                    binding.contentLayout.paddingLeft,
                    0,
                    binding.contentLayout.paddingRight,
                    binding.contentLayout.paddingBottom
                )
                WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(false)
            } ?: also {
                // With no top bar, the content takes the top inset itself and dark status icons
                // are requested.
                binding.contentLayout.setPadding(
                    binding.contentLayout.paddingLeft,
                    windowInsets.top,
                    binding.contentLayout.paddingRight,
                    binding.contentLayout.paddingBottom
                )
                WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(true)
            }

            // The bottom inset goes to the action button container when it exists and otherwise to
            // the content, so it is never applied twice.
            binding.root.findViewById<View?>(R.id.actionButtonContainer)?.let { actionButtonContainer ->
                actionButtonContainer.setPadding(
                    actionButtonContainer.paddingLeft,
                    actionButtonContainer.paddingTop,
                    actionButtonContainer.paddingRight,
                    windowInsets.bottom
                )
                binding.contentLayout.setPadding(
                    binding.contentLayout.paddingLeft,
                    binding.contentLayout.paddingTop,
                    binding.contentLayout.paddingRight,
                    0
                )
            } ?: also {
                binding.contentLayout.setPadding(
                    binding.contentLayout.paddingLeft,
                    binding.contentLayout.paddingTop,
                    binding.contentLayout.paddingRight,
                    windowInsets.bottom
                )
            }


            // This runs last and changes only the left and right padding, keeping the top and
            // bottom values set above.
            binding.contentLayout.setPadding(
                windowInsets.left,
                binding.contentLayout.paddingTop,
                windowInsets.right,
                binding.contentLayout.paddingBottom
            )


            WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)
            // Returning the insets unconsumed lets child views receive them as well.
            compat
        }

        // The fragment is not added to the back stack, so back presses from here reach
        // `onBackPressed` and not a pop.
        posStoreFrontFragment = PosStoreFrontFragment.getInstance()

        supportFragmentManager.beginTransaction().also {
            it.replace(
                R.id.nav_host_fragment,
                posStoreFrontFragment,
                null
            )
            it.commit()
        }

        currentFragment = posStoreFrontFragment

        // After a pop or push, the first fragment in the manager's list becomes the current one.
        supportFragmentManager.addOnBackStackChangedListener {
            val fragmentList = supportFragmentManager.fragments
            if (fragmentList.isNotEmpty()) {
                currentFragment = fragmentList[0]
            }
            // Posting waits until the new fragment's views are attached, so the insets listener
            // finds the views that are now present.
            binding.root.post {
                ViewCompat.requestApplyInsets(binding.root)
            }
        }

    }

    override fun subscribeState() {
    }

    /**
     * Builds a notification that opens the sticker screen with `pos_target` set, but posts it only
     * under the threshold check below.
     */
    private fun checkAndCreateNotification() {
        val repository = TransactionRepository.getInstance(this)
        // The count includes deleted records, so deleting transactions does not lower it.
        val posTransactions = repository.posTransactionCountWithDeletedRecords
        val resources = resources
        val dataNotification = LocalNotificationData(
            resources.getString(R.string.pos_notification_title),
            resources.getString(R.string.pos_notification_subtitle),
            LocalNotificationIcon.DEFAULT
        )
        val intent =
            Intent(this, StickerMainActivity::class.java)
        intent.putExtra("pos_target", true)
        val random = Random()
        // The request code is random in 0..999. Equal codes with equal intents match an existing
        // PendingIntent, which `FLAG_UPDATE_CURRENT` then updates.
        val reqId = random.nextInt(1000)
        // From API 31 a mutability flag is required, and the immutable one is used.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivities(
                this,
                reqId,
                arrayOf(intent),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivities(
                this,
                reqId,
                arrayOf(intent),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // A count of 14 posts nothing. At 15 or more, the notification is posted once and the
        // preference flag stops it on every later exit.
        if (posTransactions >= 15) {
            val pref = FeaturePrefManager.getInstance()
            val alreadyNotificationSent =
                pref.preferences.getBoolean("pos_notification_sent", false)
            if (!alreadyNotificationSent) {
                LocalNotificationManager
                    .showDefaultNotification(
                        Application.appContext!!,
                        dataNotification,
                        LocalNotificationStyle.BIG_TEXT,
                        pendingIntent,
                        "GARLAZO_LOCAL_NOTIFICATION_NEW"
                    )
                val editor = pref.editor
                editor.putBoolean("pos_notification_sent", true)
                editor.apply()

            }
        }


    }

    /**
     * On the store front, the fragment decides: true opens the exit dialog and false falls through
     * to default back handling. If that fragment does not implement `IOnBackPressed`, the press
     * does nothing.
     */
    override fun onBackPressed() {
        if (currentFragment is PosStoreFrontFragment) {
            val fragment = currentFragment as? IOnBackPressed
            if (fragment != null) {
                if (fragment.onBackPressed()) {
                    showExitDialog()
                } else {
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The builder only collects values, which are passed in order to the dialog constructor.
     * `spannableMessage` is left at the builder's default.
     */
    fun showExitDialog() {
        val builder = GenericConfirmationDialog.Builder()
        builder.context = this
        builder.apply {
            titleResId = R.string.exit
            messageResId = R.string.exit_warning
            secondButtonTextResId = R.string.yes_exit
            firstButtonTextResId = R.string.cancel
            onFirstClick = { onExitCancelled() }
            onSecondClick = { onExitConfirmed() }
        }
        GenericConfirmationDialog(
            builder.context,
            builder.titleResId,
            builder.messageResId,
            builder.firstButtonTextResId,
            builder.secondButtonTextResId,
            builder.spannableMessage,
            builder.onFirstClick,
            builder.onSecondClick
        ).show()
    }

    /**
     * Tracking and the notification check run before `finish`, while the view model and context
     * are still live.
     */
    private fun onExitConfirmed() {
        trackPosExitEvent()
        checkAndCreateNotification()
        finish()
    }

    private fun trackPosExitEvent() {
        // The product count comes from the activity-scoped view model, so it reflects the
        // selection made during this visit.
        val uniqueProductCount = viewModel.getSelectedUniqueProductCount()
        val properties = AppAnalytics.PropBuilder().apply {
            putValue("unique_product_count", uniqueProductCount)
        }
        AppAnalytics.logEventWithProps(
            "pos_exit",
            properties,
            true,
            true
        )
    }

    override fun onResume() {
        super.onResume()
        // The value is replaced only when the extra is present; otherwise the earlier value stays.
        if (intent.hasExtra("from")) {
            from = intent.getStringExtra("from")
        }
    }
}
