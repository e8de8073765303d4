/*
 * Runs the referral screen. It fills the title, steps, prizes, terms, banners and share section
 * once from app config, falling back to resource arrays. It then subscribes to the presenter's
 * data stream to fill the rank card and referral code. The activity passes itself to the presenter
 * as its contract, so the overrides below are how the presenter shows dialogs, loading, the share
 * chooser and the leaderboard. onCreate must inflate the views before subscribing, because the
 * subscriber writes to the binding.
 */
package com.garlazo.activities.referral.main_referral

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.garlazo.R
import com.garlazo.activities.notification.discover.InfoDiscoveryAdapter
import com.garlazo.activities.referral.leaderboard.LeaderboardActivity
import com.garlazo.activities.referral.main_referral.components.ReferralPrize
import com.garlazo.activities.referral.main_referral.components.ReferralStep
import com.garlazo.activities.referral.main_referral.components.ReferralTnc
import com.garlazo.activities.referral.main_referral.dialogs.NullProfileReferralDialog
import com.garlazo.activities.profile.update.BusinessProfileFormActivity
import com.garlazo.activities.superclasses.AppActivity
import com.garlazo.activities.superclasses.MixSwipeAnim
import com.garlazo.database.repository.ReferralRepository
import com.garlazo.databinding.ActivityMainReferralBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.loading.LoadingDialog
import com.garlazo.preference.AppConfigManager
import com.garlazo.utils.NotificationUtils
import com.garlazo.utils.ShareIntentBuilder
import com.garlazo.utils.setTextOrPlaceholder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import androidx.core.view.WindowInsetsControllerCompat

class MainReferralActivity : AppActivity(MixSwipeAnim()), MainReferralContract {

    private lateinit var binding: ActivityMainReferralBinding
    private lateinit var presenter: MainReferralPresenter
    private lateinit var referralRepository: ReferralRepository
    /**
     * Holds the subscription to presenter.data and is disposed in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * While the state is LOADING nothing changes, so the loading layout stays up. After that, the
     * rank card shows only when rank, point and name are all non-null; if any is missing, the
     * no-rank layout shows instead.
     */
    private fun setUpRankLayout(model: MainReferralActivityViewModel) {
        if (model.state != MainReferralState.LOADING) {
            binding.layoutRankLoading.visibility = View.GONE

            if (model.rank != null && model.point != null && model.name != null) {
                binding.layoutRank.visibility = View.VISIBLE

                binding.tvRank.setTextOrPlaceholder(model.rank?.toString())
                // Uses the first character of the name as the initial, so "Budi" gives "B"; an
                // empty name gives null.
                binding.tvInitial.setTextOrPlaceholder(model.name?.firstOrNull()?.toString())
                binding.tvName.setTextOrPlaceholder(model.name)
                binding.tvPoint.setTextOrPlaceholder(model.point?.toString())

                binding.btnLeaderboard.setOnClickListener {
                    presenter.openLeaderboard()
                }
            } else {
                binding.layoutNoRank.visibility = View.VISIBLE
                binding.layoutRank.visibility = View.GONE

                binding.btnLeaderboardEmpty.setOnClickListener {
                    presenter.openLeaderboard()
                }
            }
        }
    }

    private fun setupBanners() {
        // Any exception while reading a URL or starting the load is printed and swallowed, so
        // banner failures never stop setupView.
        try {
            var url = AppConfigManager.getInstance().preferences.getString("referral_banner", "")
            InfoDiscoveryAdapter.LoadImage(binding.ivBanner, url, false).execute()

            url = AppConfigManager.getInstance().preferences.getString("referral_prize_banner", "")
            InfoDiscoveryAdapter.LoadImage(binding.ivPrizeBanner, url, false).execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Config entries win over the bundled array. Each entry becomes one view with a 1-based index,
     * so three prizes are numbered 1, 2, 3. Views are appended, so calling this twice would
     * duplicate them.
     */
    private fun setupPrize() {
        // PRIZE
        val prizes = AppConfigManager.getInstance().getReferralPrizes() ?: resources.getStringArray(R.array.referral_prize).toList()
        for (i in prizes.indices) {
            val prize = ReferralPrize(this)
            prize.index = i + 1
            prize.contentText = prizes[i]
            binding.layoutPrizes.addView(prize)
        }
    }

    private fun setupReferralCode(model: MainReferralActivityViewModel) {
        // With no code yet, the code text and share button keep their layout state.
        val code = model.referralCode ?: return

        binding.tvReferralCode.text = code
        binding.btnShare.setOnClickListener {
            shareReferralCode(code)
        }
    }

    /**
     * Builds the presenter with this activity as its contract. Stream errors are only logged and
     * leave the screen as it is.
     */
    private fun setupRepository() {
        referralRepository = ReferralRepository.getInstance()
        presenter = MainReferralPresenter(referralRepository, this)
        compositeDisposable.add(presenter.data
            .subscribeOn(Schedulers.computation())
            .subscribe(
                { model ->
                    setupViewsBasedOnModel(model)
                },
                { error ->
                    Log.e(TAG_ACTIVITY, "Error", error)
                }
            )
        )
    }

    private fun setupShare() {
        try {
            // The share section is visible unless the config explicitly sets the flag to false.
            if (AppConfigManager.getInstance().preferences.getBoolean("referral_sharing_active", true)) {
                binding.layoutShare.visibility = View.VISIBLE
            } else {
                binding.layoutShare.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupStep() {
        val title = AppConfigManager.getInstance().preferences.getString("referral_title", "ExampleApp Kejar Untung")
        binding.tvTitle.text = title

        // STEPS
        val steps = AppConfigManager.getInstance().getReferralSteps() ?: resources.getStringArray(R.array.referral_steps).toList()
        for (i in steps.indices) {
            val step = ReferralStep(this)
            step.index = i + 1
            step.text = steps[i]
            binding.layoutSteps.addView(step)
        }
    }

    private fun setupTnc() {
        // TNC
        val tncs = AppConfigManager.getInstance().getReferralTncs() ?: resources.getStringArray(R.array.referral_tnc).toList()
        for (i in tncs.indices) {
            val tnc = ReferralTnc(this)
            tnc.index = i + 1
            tnc.text = tncs[i]
            binding.layoutTnc.addView(tnc)
        }
    }

    /**
     * Applies only the top system-bar inset, keeping the other padding. It returns the insets
     * unchanged so other listeners still receive them.
     */
    internal fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Keep the scroll view's content below the system bars
        val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top

        findViewById<View>(R.id.scrollView)?.apply {
            setPadding(paddingLeft, topInset, paddingRight, paddingBottom)
            // Light status-bar appearance is turned off only when the scroll view is found.
            WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(false)
        }

        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)
        return insets
    }

    private fun setupView() {
        binding = ActivityMainReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Needed because onCreate disables decor fitting; without it, content would sit under the
        // status bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)!!) { v, insets -> onApplyWindowInsets(v, insets) }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        setupShare()
        setupBanners()
        setupStep()
        setupPrize()
        setupTnc()
    }

    /**
     * Called from the presenter data subscriber for each model emitted.
     */
    internal fun setupViewsBasedOnModel(model: MainReferralActivityViewModel) {
        setUpRankLayout(model)
        setupReferralCode(model)
    }

    /**
     * A failure in getCurrentBook or the presenter's share call becomes a top toast asking the
     * user to retry with another book or business.
     */
    fun shareReferralCode(referralCode: String) {
        try {
            val book = getCurrentBook()
            presenter.shareReferralCode(book, referralCode)
        } catch (e: Exception) {
            NotificationUtils.showToastAtTop("Terjadi kesalahan, coba lagi tindakan ini dengan Buku/Bisnis lain")
        }
    }

    override fun alertOwnerNameNull() {
        // The dialog reports a boolean, and only true opens the profile form. Its result comes
        // back through onActivityResult under ACTIVITY_FILL_PROFILE_ID.
        NullProfileReferralDialog(this) {
            if (it) {
                startActivityForResult(BusinessProfileFormActivity.getIntent(this), ACTIVITY_FILL_PROFILE_ID)
            }
        }.show()
    }

    override fun alertShareError() {
        NotificationUtils.showToast(resources.getString(R.string.referral_share_error))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Once the profile is saved, the code is fetched again and sharing is retried. A cancelled
        // form does nothing.
        if (requestCode == ACTIVITY_FILL_PROFILE_ID && resultCode == Activity.RESULT_OK) {
            presenter.getReferralCodeWithCallback {
                shareReferralCode(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws edge to edge, which is why the insets listener in setupView pads the scroll view.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setupView()
        setupRepository()
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter is lateinit, so this relies on onCreate having run setupRepository.
        compositeDisposable.dispose()
        presenter.destroy()
    }

    override fun openLeaderboardActivity() {
        startActivity(LeaderboardActivity.getIntent(this))
    }

    override fun openLoadingDialog(): BaseDialog {
        // Returns the dialog already shown so the caller can dismiss it later.
        return LoadingDialog(this).apply {
            show()
        }
    }

    override fun openShareChooser(referralLink: String) {
        // "[]" in the configured message is replaced by the referral link
        val manager = AppConfigManager.getInstance()
        // Falls back to the bundled string when the pref is absent, and to "-" when the manager is
        // null. For example, "Join [] now" with link L becomes "Join L now".
        val message = manager?.preferences
            ?.getString("referral_message", manager.context.resources.getString(R.string.referral_message))
            ?.replace("[]", referralLink) ?: "-"
        val intent = Intent(this@MainReferralActivity, ReferralSharingReceiver::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one broadcast PendingIntent to
        // ReferralSharingReceiver. From Android 12 (S), a mutability flag is mandatory, so
        // FLAG_IMMUTABLE is added there.
        var pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(this@MainReferralActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(this@MainReferralActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val shareIntentBuilder = ShareIntentBuilder().also {
            it.shareText = message
            it.pendingIntent = pendingIntent
        }
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Bagikan ExampleApp")
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareIntentBuilder.shareText)
        val sender = shareIntentBuilder.pendingIntent
        // The three-argument createChooser exists from API 22. Its IntentSender is fired with the
        // chosen target, letting the receiver learn where the link went; older devices get a plain
        // chooser.
        val chooser = if (sender != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Intent.createChooser(shareIntent, "Bagikan ExampleApp", sender.intentSender)
        } else {
            Intent.createChooser(shareIntent, "Bagikan ExampleApp")
        }
        startActivity(chooser)
    }

    companion object {
        const val TAG_ACTIVITY = "MainReferralActivity"
        /**
         * The request code that onActivityResult matches for the profile form launched from the
         * null-owner dialog.
         */
        const val ACTIVITY_FILL_PROFILE_ID = 11

        fun getIntent(origin: Activity): Intent {
            return Intent(origin, MainReferralActivity::class.java)
        }
    }
}
