/*
 * Firestore success listener that adds a fixed number of points to a fetched user referral
 * document and logs the new total to analytics. When told to update, it writes the document back
 * under the given user id and notifies the callback once that write succeeds.
 */
package com.garlazo.database.repository;

import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.entity.referral.UserReferral;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

class ReferralPointsSuccessListener implements OnSuccessListener<DocumentSnapshot> {
    final ReferralRepository repository;
    final int pointsToAdd;
    final boolean isUpdate;
    final String userId;
    final ReferralRepository.OnPointsAddedCallback onPointsAddedCallback;

    public ReferralPointsSuccessListener(ReferralRepository referralRepository, int pointsToAdd, boolean isUpdate, String userId,
                                         ReferralRepository.OnPointsAddedCallback callback) {
        this.repository = referralRepository;
        this.pointsToAdd = pointsToAdd;
        this.isUpdate = isUpdate;
        this.userId = userId;
        this.onPointsAddedCallback = callback;
    }

    /**
     * Fires the callback only when the write task succeeded, so a failed write leaves the caller
     * without a notification.
     */
    public static void notifyPointsAdded(ReferralRepository.OnPointsAddedCallback onPointsAddedCallback, Task task) {
        if (task.isSuccessful()) {
            onPointsAddedCallback.onPointsAdded();
        }
    }

    @Override
    public void onSuccess(DocumentSnapshot documentSnapshot) {
        UserReferral userReferral = documentSnapshot.toObject(UserReferral.class);
        userReferral.points = userReferral.points + pointsToAdd;
        AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
        propBuilder.putValue("points", userReferral.points);
        AppAnalytics.logEventWithProps("referral_earned_points", propBuilder, true, true);
        // With isUpdate false the new total is only logged: nothing is stored and the callback
        // never fires.
        if (isUpdate) {
            ReferralRepository.getFirestore(repository).collection(ReferralRepository.USER_REFERRAL_COLLECTION)
                    .document(userId)
                    .set(userReferral)
                    .addOnCompleteListener(task -> notifyPointsAdded(onPointsAddedCallback, task));
        }

    }
}
