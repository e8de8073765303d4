/*
 * Success listener whose mode, fixed at construction, picks the handler. Mode 0 casts the result
 * to a Firestore QuerySnapshot for BusinessRepository.onBusinessTypeSnapshot, and any other mode
 * casts it to ClientCall and calls b().
 */
package com.garlazo.database.repository;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import io.grpc.ClientCall;

public final class SuccessDispatchListener implements OnSuccessListener {

    public final int mode;

    public SuccessDispatchListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.mode) {
            case 0:
                BusinessRepository.onBusinessTypeSnapshot(
                        (QuerySnapshot) object);
                return;
            default:
                ((ClientCall) object).b();
                return;
        }
    }
}
