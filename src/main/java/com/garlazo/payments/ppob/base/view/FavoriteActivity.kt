package com.garlazo.payments.ppob.base.view

import android.widget.FrameLayout
import com.garlazo.R
import com.garlazo.activities.superclasses.BaseActivity

/**
 * The saved e-wallet numbers that EwalletBillersActivity's "saved" link opens: the recent and
 * favourite tabs of the EMONEY category, where saved numbers can be seen and removed. Hilt reaches
 * the tabs through BaseActivity's component.
 */
class FavoriteActivity : BaseActivity() {

    private lateinit var container: FrameLayout

    override fun setViewBinding() {
        container = FrameLayout(this).apply { id = R.id.fragment_container }
        setContentView(container)
    }

    override fun setupView() {
        // Added once; after a recreation the fragment manager restores the tabs itself.
        if (supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager.beginTransaction()
                .add(container.id, RecentAndFavouriteFragment.newInstance("EMONEY"))
                .commit()
        }
    }

    override fun subscribeState() = Unit
}
