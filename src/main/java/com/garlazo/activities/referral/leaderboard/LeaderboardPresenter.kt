/*
 * Publishes leaderboard screen states through a buffered Flowable. Its emitter is captured only
 * when `data` is subscribed, so subscribe before calling initData, or the lateinit emitter throws.
 * Each emitted value is stored back into currentData through doOnNext. initData makes two
 * repository requests, the user's rank and the board list, and each callback copies currentData.
 * Because of that copying, both results merge whichever callback finishes first. goToHistoryPage
 * logs an analytics event, then asks the contract to navigate.
 */
package com.garlazo.activities.referral.leaderboard

import com.garlazo.activities.referral.leaderboard.converters.UserRankToLeaderboardItemsConverter
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.repository.ReferralRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter

class LeaderboardPresenter (
    private val referralRepository: ReferralRepository,
    private val contract: LeaderboardContract
) {

    val converter = UserRankToLeaderboardItemsConverter()

    var currentData: LeaderboardViewModel = LeaderboardViewModel()
    lateinit var flowableEmitter: FlowableEmitter<LeaderboardViewModel>
    var data =
        Flowable.create<LeaderboardViewModel>({ emitter ->
            flowableEmitter = emitter
        }, BackpressureStrategy.BUFFER)
            .doOnNext { updateCurrentData(it) }

    internal fun updateCurrentData(it: LeaderboardViewModel) {
                currentData = it
    }

    fun initData() {
        referralRepository.getUserRankPoints { rank ->
            if (rank == null) {
                // A missing rank still switches the screen to LOADED, leaving rank and point
                // unset.
                flowableEmitter.onNext(
                        currentData.copy(
                        state = LeaderboardViewState.LOADED
                    ))
            } else {
                flowableEmitter.onNext(
                    currentData.copy(
                        rank = rank.rank,
                        point = rank.points.toInt(),
                        state = LeaderboardViewState.LOADED,
                        items = if (currentData.items?.isNotEmpty() == true) {
                            currentData.items?.map {
                                // When rank.rank is null this yields null, so no item is marked as
                                // the user's.
                                val isCurrentUser = rank.rank?.let { rank -> it.rank == rank }
                                it.copy(isUsers = isCurrentUser ?: false)
                            }
                        } else {
                            currentData.items
                        }
                    )
                )
            }
        }
        referralRepository.getLeaderBoard({ items ->
            flowableEmitter.onNext(
                currentData.copy(
                    items = if (currentData.rank != null) {
                        // Used when the rank callback finished first, so the known rank goes along
                        // to the converter.
                        converter.convertWithAdditionalData(items, currentData.rank)
                    } else {
                        converter.convert(items)
                    }
                )
            )
        }, 3)
    }

    fun goToHistoryPage() {
        AppAnalytics.trackConditionalEvent(true, true, true, "referral_history_clicked")
        contract.goToHistory()
    }
}
