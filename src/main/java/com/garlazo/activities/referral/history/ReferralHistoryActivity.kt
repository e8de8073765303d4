/*
 * Shows the user's referral history as a vertical list drawn edge to edge under the system bars.
 * onCreate inflates the layout and pads the toolbar and list by the bar insets. It then builds a
 * ReferralHistoryPresenter on the repository, subscribes to its data stream and only after that
 * asks it to load. Each emitted view model rebuilds the list adapter and swaps the loading bar for
 * the list or the empty item. The subscription is disposed in onDestroy.
 */
package com.garlazo.activities.referral.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.referral.history.adapters.ReferralHistoryAdapter
import com.garlazo.activities.superclasses.AppActivity
import com.garlazo.activities.superclasses.VerticalFadeSwipeAnim
import com.garlazo.database.repository.ReferralRepository
import com.garlazo.databinding.ActivityReferralHistoryBinding
import com.garlazo.utils.visibilityOf
import io.reactivex.disposables.CompositeDisposable
import androidx.core.view.WindowInsetsControllerCompat

class ReferralHistoryActivity : AppActivity(VerticalFadeSwipeAnim()) {
    companion object {
        fun getIntent(origin: Activity) : Intent {
            return Intent(origin, ReferralHistoryActivity::class.java)
        }

        /** The history subscription's error callback: the failure is only logged. */
        internal fun onRepositoryError(error: Throwable) {
            Log.e("ReferralHistoryActivity", "Error", error)
        }
    }

    private lateinit var binding: ActivityReferralHistoryBinding
    private lateinit var referralHistoryAdapter: ReferralHistoryAdapter
    private lateinit var referralRepository: ReferralRepository
    private lateinit var presenter: ReferralHistoryPresenter
    private val compositeDisposable = CompositeDisposable()

    /**
     * A null items list returns early, so the loading bar stays shown. Otherwise a new adapter is
     * built on every emission. With zero items the list is hidden and the empty item shown, while
     * one or more items show the list and hide the empty item.
     */
    private fun setupRV(viewModel: ReferralHistoryViewModel) {
        val items = viewModel.items ?: return
        referralHistoryAdapter = ReferralHistoryAdapter().also {
            it.results = items
        }
        binding.historyList.run {
            adapter = referralHistoryAdapter
            layoutManager = LinearLayoutManager(this@ReferralHistoryActivity, LinearLayoutManager.VERTICAL, false)
        }

        binding.loadingBar.root.visibility = View.GONE
        binding.historyList.visibility = items.isNotEmpty().visibilityOf()
        binding.emptyItem.root.visibility = items.isEmpty().visibilityOf()
    }

    private fun setupRepository() {
        val referralRepository = ReferralRepository.getInstance()

        this.referralRepository = referralRepository
        presenter = ReferralHistoryPresenter(referralRepository)

        // Subscribing runs the Flowable.create block, which sets the presenter's lateinit emitter.
        // This must come before initData, because its results are pushed through that emitter.
        compositeDisposable.add(
            presenter.data.subscribe(
                { setupViewBasedOnViewModel(it) },
                { onRepositoryError(it) }
            )
        )
        presenter.initData()
    }

    private fun setupView() {
        binding = ActivityReferralHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar takes the top inset and the list takes the side and bottom insets, so its
        // rows scroll clear of the navigation bar. The insets are returned unconsumed so that
        // other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)!!) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.toolbar.run {
                setPadding(this.paddingLeft, insets.top, this.paddingRight, this.paddingBottom)
                WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(false)
            }

            binding.historyList.setPadding(insets.left, binding.historyList.paddingTop, insets.right, insets.bottom)

            WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)

            windowInsets
        }

        binding.backImage.setOnClickListener { onBackPressed() }
    }

    internal fun setupViewBasedOnViewModel(viewModel: ReferralHistoryViewModel) {
        setupRV(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw behind the system bars; the insets listener added in setupView puts
        // the padding back.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // setupView must run first, because binding is lateinit and the data callback reads it.
        setupView()
        setupRepository()
    }

    override fun onDestroy() {
        super.onDestroy()

        compositeDisposable.dispose()
    }
}
