/*
 * Hosts two QRIS pages in a ViewPager2 that is linked to a TabLayout: index 0 shows the details
 * page and index 1 the dashboard. The launch intent's "entry_point" and "qris_data" extras are
 * read lazily and passed on as arguments to the details page. The layout is drawn edge to edge,
 * and window insets are handled by QrisTabInsetsListener, which also sets up the tabs.
 */
package com.garlazo.payments.qris

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.garlazo.R
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.databinding.ActivityQrisBinding
import com.garlazo.payments.data.model.QrisResponse
import com.garlazo.utils.setSingleClickListener
import com.google.android.material.tabs.TabLayoutMediator

class QrisActivity : BaseActivity() {
    lateinit var binding: ActivityQrisBinding

    companion object {
        fun newIntent(context: Context, source: String?): Intent {
            return Intent(context, QrisActivity::class.java).apply {
                // "qris_data" is put in as null here, so an activity started through newIntent
                // hands the details page no QrisResponse.
                putExtras(bundleOf("entry_point" to source, "qris_data" to null))
            }
        }
    }

    private val qrisResponse by lazy {
        intent.getParcelableExtra<QrisResponse?>("qris_data")
    }

    private val source by lazy {
        intent.getStringExtra("entry_point")
    }

    override fun setViewBinding() {
        // Turning off decor fitting lets content draw under the system bars, which is why
        // setupView installs an insets listener on the root view.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityQrisBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun subscribeState() { }

    override fun setupView() {
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            QrisTabInsetsListener(
                activity = this
            )
        )

        val adapter = QrisAdapter(this)
        binding.viewPager.adapter = adapter
        // A second QrisTabInsetsListener is passed to the mediator as its tab configuration
        // strategy. The adapter must already be set before attach() is called.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            QrisTabInsetsListener(
                activity = this
            )
        ).attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })

        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = 2

        binding.titleLayout.run {
            titleView.text = getString(R.string.qris_merchant)
            val backIcon =
                ContextCompat.getDrawable(this@QrisActivity, R.drawable.ic_arrow_left_white)
            toolbar.navigationIcon = backIcon
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            backButton.setSingleClickListener(500L) {
                onBackPressed()
            }
        }
    }

    /**
     * The count of 2 must stay in step with the when in createFragment, where any position other
     * than 0 falls to the dashboard.
     */
    inner class QrisAdapter(activity: QrisActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    // The lazy activity properties are copied into locals, which reads the intent
                    // once here before the values are bundled as fragment arguments.
                    val qrisResponse = qrisResponse
                    val source = source
                    QrisDetailsFragment().apply {
                        arguments = bundleOf("qris_data" to qrisResponse, "entry_point" to source)
                    }
                }

                else -> QrisDashboardFragment()
            }
        }
    }
}
