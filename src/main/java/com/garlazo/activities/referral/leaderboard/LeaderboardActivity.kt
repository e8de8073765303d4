/*
 * Shows the referral leaderboard: the user's own rank and points, plus a list of leaderboard
 * entries. onCreate inflates the views first and then builds the presenter. It subscribes to the
 * presenter's stream of LeaderboardViewModel, and each emission updates the header and rebuilds
 * the list. The activity draws behind the system bars and pads the toolbar by the status bar
 * inset. A share button opens the referral image screen with the current business and points.
 * Subscriptions are kept in a CompositeDisposable, which is disposed in onDestroy.
 */
package com.garlazo.activities.referral.leaderboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.referral.history.ReferralHistoryActivity
import com.garlazo.activities.referral.leaderboard.adapters.LeaderboardItemAdapter
import com.garlazo.activities.referral.share.UploadReferralImageActivity
import com.garlazo.activities.superclasses.AppActivity
import com.garlazo.activities.superclasses.DefaultAnim
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.repository.ReferralRepository
import com.garlazo.databinding.ActivityLeaderboardBinding
import com.garlazo.utils.setTextOrPlaceholder
import com.garlazo.utils.visibilityOf
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.flowable.FlowableCreate
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn
import io.reactivex.schedulers.Schedulers

class LeaderboardActivity : AppActivity(DefaultAnim()), LeaderboardContract {

    private val compositeDisposable = CompositeDisposable()
    private lateinit var presenter: LeaderboardPresenter
    private lateinit var referralRepository: ReferralRepository
    private lateinit var binding: ActivityLeaderboardBinding
    private lateinit var leaderboardAdapter: LeaderboardItemAdapter

    /**
     * Does nothing, not even the analytics event, unless there is both a current book and a known
     * point value.
     */
    fun onShareClick() {
        val point = presenter.currentData?.point
        currentBook?.let {
            if (point != null) {
                AppAnalytics.trackConditionalEvent(true, true,
                    true, "referral_share_to_socmed_clicked")
                val businessName = it.businessName
                val ownerName = it.businessOwnerName
                startActivity(UploadReferralImageActivity.getNewIntent(this, businessName,
                    ownerName, point))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setupView()
        setupRepository()
    }

    /**
     * This runs after setupView because trampoline delivery can call setupViewBasedOnViewModel
     * before subscribe returns, and that needs binding.
     */
    private fun setupRepository() {
        val repository = ReferralRepository.getInstance()
        referralRepository = repository
        presenter = LeaderboardPresenter(referralRepository, this)
        presenter.initData()
        // Subscribe to the leaderboard data on the calling thread so the emitter is bound at once
        val data = presenter.data
        val scheduler = Schedulers.trampoline()
        ObjectHelper.requireNonNull(scheduler, "scheduler is null")
        this@LeaderboardActivity.compositeDisposable.add(
            FlowableSubscribeOn(data, scheduler, data !is FlowableCreate<*>)
                .subscribe({
                    setupViewBasedOnViewModel(it)
                }, ::onSetupError)
        )
    }

    /**
     * Errors are only logged. The progress spinners stay visible because no view is updated.
     */
    private fun onSetupError(e: Throwable) {
        Log.e("LeaderboardActivity", "Error", e)
    }

    internal fun setupViewBasedOnViewModel(viewModel: LeaderboardViewModel) {
        setupRankAndPoints(viewModel)
        setupRV(viewModel)
    }

    private fun setupPoint(point: String?) {
        binding.pointItemTV.setTextOrPlaceholder(point)
    }

    private fun setupRank(rank: String?) {
        binding.rankItemTV.setTextOrPlaceholder(rank)
    }

    /**
     * A LOADING state leaves the views unchanged. Any other state hides the spinner and then shows
     * either the fallback text, if rank or point is null, or the rank and points block.
     */
    private fun setupRankAndPoints(viewModel: LeaderboardViewModel) {
        with(viewModel) {
            if (state != LeaderboardViewState.LOADING) {
                binding.progressBar.visibility = View.GONE
                if (rank == null || point == null) {
                    binding.textView.visibility = View.VISIBLE
                } else {
                    binding.linearLayout.visibility = View.VISIBLE
                    setupRank(rank.toString())
                    setupPoint(point.toString())
                }
            }
        }
    }

    /**
     * A null item list leaves the second spinner running. Otherwise each emission makes a fresh
     * adapter and layout manager. The list is shown when it has items, and the empty placeholder
     * is shown when it has none.
     */
    private fun setupRV(viewModel: LeaderboardViewModel) {
        viewModel.items?.let {
            leaderboardAdapter = LeaderboardItemAdapter()
            leaderboardAdapter.results = it
            binding.recyclerView.adapter = leaderboardAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.progressBar2.visibility = View.GONE
            binding.recyclerView.visibility = (it.isNotEmpty()).visibilityOf()
            binding.emptyItem.root.visibility = (it.isEmpty()).visibilityOf()
        }
    }

    /**
     * Disposing stops later emissions from touching the views after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun goToHistory() {
        startActivity(ReferralHistoryActivity.getIntent(this))
    }

    /**
     * The decor does not fit system windows, so the toolbar's top padding is set to the status bar
     * height. For example, a 63px inset gives 63px of padding. The insets are returned unconsumed,
     * so child views still receive them. The status bar uses light icons and the navigation bar
     * uses dark icons.
     */
    internal fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.toolbar.updatePadding(top = insets.top)
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(false)
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)
        return windowInsets
    }

    private fun setupView() {
        binding = ActivityLeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The content view comes from the layout set just above, so the non-null assertion holds
        // here.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)!!) { v, windowInsets -> onApplyWindowInsets(v, windowInsets) }
        binding.imageView.setOnClickListener { onBackPressed() }
        binding.linearLayout2.setOnClickListener { onShareClick() }
    }

    companion object {
        /**
         * The intent carries no extras. All data comes from the repository.
         */
        fun getIntent(origin: Activity): Intent {
            return Intent(origin, LeaderboardActivity::class.java)
        }
    }
}
