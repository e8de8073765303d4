/*
 * Connects a referral repository callback to an RxJava Flowable that a presenter owns. On
 * subscription the emitter is handed to the presenter. Each loaded referral model is passed back
 * to that same presenter to convert and emit.
 */
package referral.history;

import com.garlazo.activities.referral.history.ReferralHistoryPresenter;
import com.garlazo.database.dto.UserReferralModel;
import com.garlazo.database.repository.ReferralRepository;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public final class ReferralHistorySource
        implements FlowableOnSubscribe, ReferralRepository.OnUserReferralCompleteDataCallback {

    public final ReferralHistoryPresenter presenter;

    public ReferralHistorySource(ReferralHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(FlowableEmitter emitter) {
        // The presenter keeps the emitter, so this source holds no state beyond its presenter
        // reference.
        presenter.setFlowableEmitter(emitter);
    }

    @Override
    public void onUserReferralCompleteDataLoaded(UserReferralModel userReferralModel) {
        // Conversion and emission happen entirely inside the presenter.
        presenter.emitConvertedModel(userReferralModel);
    }
}
