/*
 * Loads referral data from the repository, converts it into list items and pushes each result
 * through a Flowable whose emitter is captured at subscription. The last emitted view model is
 * kept as currentData.
 */
package com.garlazo.activities.referral.history

import com.garlazo.activities.referral.history.converters.UserReferralToReferralHistoryItemConverter
import com.garlazo.database.dto.UserReferralModel
import com.garlazo.database.repository.ReferralRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter

class ReferralHistoryPresenter(private val referralRepository: ReferralRepository) {

    val converter = UserReferralToReferralHistoryItemConverter()
    var currentData: ReferralHistoryViewModel = ReferralHistoryViewModel()
    lateinit var flowableEmitter: FlowableEmitter<ReferralHistoryViewModel>

    /**
     * Each subscription replaces flowableEmitter, so only the latest subscriber receives
     * emissions. BUFFER queues emissions until the subscriber consumes them.
     */
    var data = Flowable.create<ReferralHistoryViewModel>({ emitter ->
        flowableEmitter = emitter
    }, BackpressureStrategy.BUFFER).doOnNext {
        currentData = it
    }

    fun initData() {
        referralRepository.getUserReferralDataWithSentLinks { emitConvertedModel(it) }
    }

    fun emitConvertedModel(userReferral: UserReferralModel) {
        val data = currentData.copy(
            items = converter.convert(userReferral)
        )

        flowableEmitter.onNext(data)
    }
}
