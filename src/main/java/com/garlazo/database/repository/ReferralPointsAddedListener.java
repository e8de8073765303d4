/*
 * Turns a Play services Task completion into a points-added notification. The kind fixed at
 * construction picks the handler: 0 goes to ReferralRepository$8.notifyPointsAdded, and any other
 * value goes to ReferralRepository.notifyPointsAdded. Each handler gets the stored callback and
 * the finished task.
 */
package com.garlazo.database.repository;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReferralPointsAddedListener implements OnCompleteListener {
    public final int kind;
    public final ReferralRepository.OnPointsAddedCallback callback;

    public ReferralPointsAddedListener(ReferralRepository.OnPointsAddedCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                ReferralRepository$8.notifyPointsAdded(this.callback, task);
                return;
            default:
                ReferralRepository.notifyPointsAdded(this.callback, task);
                return;
        }
    }
}
