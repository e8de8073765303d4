/*
 * Gathers a user's referral code, rank, name and points from the repository and publishes each
 * combined snapshot to subscribers of a Flowable, and also drives the leaderboard and share
 * actions through the contract. Each repository callback copies currentData with only its own
 * fields and emits the result; doOnNext then stores that result as currentData, so the next
 * callback builds on it. The emitter is assigned only when data is subscribed, so emits need that
 * subscription first. The share-link subscription is held in compositeDisposable until destroy
 * disposes it.
 */
package com.garlazo.activities.referral.main_referral

import com.garlazo.analytics.AppAnalytics
import com.garlazo.controllers.firebase.FirebaseDynamicLinksController
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.repository.ReferralRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class MainReferralPresenter constructor(
    private val referralRepository: ReferralRepository,
    private val contract: MainReferralContract
) {

    companion object {
        const val TAG = "MainReferralPresenter"
    }

    lateinit var flowableEmitter: FlowableEmitter<MainReferralActivityViewModel>
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    var currentData: MainReferralActivityViewModel = MainReferralActivityViewModel()

    // Subscribing attaches the emitter and starts loading; every emitted item becomes the current data
    var data: Flowable<MainReferralActivityViewModel> =
        Flowable.create<MainReferralActivityViewModel>({ emitter ->
            flowableEmitter = emitter
            initData()
        }, BackpressureStrategy.BUFFER)
            .doOnNext { updateCurrentData(it) }

    internal fun updateCurrentData(it: MainReferralActivityViewModel) {
        currentData = it
    }

    private fun getReferralCode() {
        referralRepository.getUserReferralCode { code ->
            val data = currentData.copy(referralCode = code)
            flowableEmitter.onNext(data)
        }
    }

    /**
     * Disposes the share-link subscription; any exception while disposing is printed, not
     * rethrown.
     */
    fun destroy() {
        try {
            if (!compositeDisposable.isDisposed) {
                compositeDisposable.dispose()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bypasses the Flowable and currentData, passing the code straight to the callback with a
     * non-null assertion.
     */
    internal fun getReferralCodeWithCallback(callback: (data: String) -> Unit) {
        referralRepository.getUserReferralCode { code -> callback(code!!) }
    }

    public fun initData() {
        referralRepository.getUserRankPoints { userRank ->
            val newData = userRank?.let {
                currentData.copy(
                    rank = it.rank,
                    name = it.name,
                    point = it.points.toInt(),
                    state = MainReferralState.LOADED
                )
            } ?: currentData.copy(
                state = MainReferralState.LOADED
            )
            flowableEmitter.onNext(newData)
        }
        // Started without waiting for the rank request, so the two results may arrive in either
        // order, each copying whatever currentData holds at that moment.
        getReferralCode()
    }

    public fun openLeaderboard() {
        AppAnalytics.trackConditionalEvent(true, true, true, "referral_leaderboard_clicked")
        contract.openLeaderboardActivity()
    }

    public fun shareReferralCode(
        currentBook: BookEntity,
        referralCode: String,
    ) {
        try {
            // The dialog is opened before the owner-name check, so every exit path dismisses it: a
            // blank name, a generated link, or a link error.
            val dialog = contract.openLoadingDialog()
            AppAnalytics.trackConditionalEvent(true, true, true, "referral_share_link_clicked")
            // the link is made only for a book that names its owner: else the profile form is offered
            if (currentBook.businessOwnerName.isNullOrBlank()) {
                dialog.dismiss()
                contract.alertOwnerNameNull()
                return
            }
            // On success the link's toString form goes to the share chooser.
            compositeDisposable.add(FirebaseDynamicLinksController.generateReferralLink(referralCode).subscribe(
                Consumer<Any?> { link -> dialog.dismiss(); contract.openShareChooser(link.toString()) },
                Consumer<Throwable> { dialog.dismiss(); contract.alertShareError() }))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
