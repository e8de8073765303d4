/*
 * Holds one shared InventoryRepository built lazily around InventoryDao. addMeasurementUnit finds
 * a measurement unit by name or creates it; the other methods pass inventory history and
 * measurement queries straight to the DAO.
 */
package com.garlazo.database.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.Transaction;

import com.garlazo.database.AppDatabase;
import com.garlazo.database.dao.InventoryDao;
import com.garlazo.database.entity.InventoryHistoryEntity;
import com.garlazo.database.entity.MeasurementEntity;
import com.garlazo.database.helper.EntityHelper;
import com.garlazo.session.User;
import com.garlazo.utils.AppIdGenerator;

import java.util.List;

public class InventoryRepository {

    private static volatile InventoryRepository sInstance;
    private AppDatabase mDatabase;

    private InventoryDao inventoryDao;

    private InventoryRepository(Context context){
        mDatabase = AppDatabase.getInstance(context);
        inventoryDao = mDatabase.getInventoryDao();
    }

    public static InventoryRepository getInstance(Context context){

        // Double-checked locking on the class; the volatile field keeps other threads from seeing
        // a partly built instance. Unlike the other repositories, the context is not checked for
        // null.
        if (sInstance==null){
            synchronized (InventoryRepository.class){
                if (sInstance == null)
                    sInstance = new InventoryRepository(context);
            }
        }
        return sInstance;
    }

    /**
     * If a unit with this name is found, it is returned unchanged. Otherwise a new one gets a
     * fresh UUID and the current business, has its audit fields stamped, is inserted, and the same
     * object is returned.
     */
    @Transaction
    public MeasurementEntity addMeasurementUnit(String unit){
        /* add the measurement unit but only if not exists */
        MeasurementEntity measurement = inventoryDao.findMeasurementByName(unit);
        if (measurement != null){
            return measurement;
        }
        else{
            measurement = new MeasurementEntity(AppIdGenerator.generateUuid(), User.getBusinessId(),
                    0, unit);
            EntityHelper.stampAppAudit(measurement);
            inventoryDao.insert(measurement);
            return measurement;
        }
    }

    public LiveData<List<InventoryHistoryEntity>> getInventoryHistory(String productId){
        return inventoryDao.getInventoryHistory(productId);
    }

    /**
     * Returns the transaction id linked to one inventory history entry.
     */
    public String getInventoryHistoryTransactionId(String inventoryId){
        return inventoryDao.getInventoryHistoryTransactionId(inventoryId);
    }

    public List<MeasurementEntity> getMeasurementList(){
        return inventoryDao.getAllMeasurements();
    }
}
