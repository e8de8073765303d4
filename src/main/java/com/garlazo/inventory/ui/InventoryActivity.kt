/*
 * Hosts InventoryHomeFragment full screen, drawing edge to edge and letting an insets listener on
 * the root pad the content. Intent extras choose the starting tab, the calling screen and whether
 * the catalog bottom sheet opens. The fragment gets a callback that runs the activity's default
 * back handling.
 */
package com.garlazo.inventory.ui

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat

import com.garlazo.R
import com.garlazo.activities.profile.businessprofile.ProfileCallbackDispatcher
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.databinding.ActivityStockBinding

class InventoryActivity : BaseActivity() {
    private lateinit var stockFragment: InventoryHomeFragment
    lateinit var binding: ActivityStockBinding
    private var fromScreen: String? = null
    override fun setViewBinding() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityStockBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), ProfileCallbackDispatcher(12))
        if (intent.hasExtra("from")) {
            fromScreen = intent.getStringExtra("from")
        }

        // Only the exact string "true" opens the sheet; a missing extra, or one stored as a
        // Boolean, reads as null and so gives false.
        val bundleIntent = "true" == intent.getStringExtra(
            "open_catalog_bottom_sheet"
        )
        // The tab extra defaults to 0 when absent.
        stockFragment = InventoryHomeFragment.newInstance(
            intent.getIntExtra("tab", 0),
            fromScreen,
            bundleIntent
        ) {
            super.onBackPressed()
        }
        val transaction = supportFragmentManager?.beginTransaction()
        transaction?.add(R.id.global_container, stockFragment)
        transaction?.commit()
    }

    override fun subscribeState() {
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
