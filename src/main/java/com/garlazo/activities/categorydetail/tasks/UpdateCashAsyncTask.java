/*
 * Writes a cash category's name, deleted flag and type to the repository off the main thread,
 * along with the current user and device ids. Only the first entity passed is used.
 */
package com.garlazo.activities.categorydetail.tasks;

import android.os.AsyncTask;

import com.garlazo.Application;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.database.repository.CashRepository;
import com.garlazo.session.User;

public final class UpdateCashAsyncTask extends AsyncTask<CashCategoryEntity, Void, Void> {
    @Override
    public Void doInBackground(CashCategoryEntity... cashCategoryEntities) {
        CashCategoryEntity cashCategoryEntity = cashCategoryEntities[0];
        CashRepository cashRepository = CashRepository.getInstance(Application.appContext);
        String userId = User.getUserId();
        String deviceId = User.getDeviceId();
        cashRepository.updateExistingCash(userId, deviceId, cashCategoryEntity.cashCategoryId, cashCategoryEntity.name, cashCategoryEntity.deleted, cashCategoryEntity.type);
        return null;
    }
}
