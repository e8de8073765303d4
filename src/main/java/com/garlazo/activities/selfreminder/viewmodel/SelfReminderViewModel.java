/*
 * Turns the repository's reminder stream for the current user into list rows. A MediatorLiveData
 * observes the repository's LiveData and, on every emission, rebuilds the whole row list and
 * publishes it to getDataHolderList().
 */
package com.garlazo.activities.selfreminder.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.garlazo.activities.selfreminder.adapter.dataholder.EmptyReminderDataHolder;
import com.garlazo.activities.selfreminder.adapter.dataholder.SelfReminderDataHolder;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.database.entity.SelfReminderEntity;
import com.garlazo.database.repository.SelfReminderRepository;
import com.garlazo.session.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's self reminders as list rows: one row per reminder, then the closing row.
 */
public class SelfReminderViewModel extends AndroidViewModel {
    private final MediatorLiveData<List<? extends DataHolder>> dataHolderList = new MediatorLiveData<>();

    public SelfReminderViewModel(@NonNull Application application) {
        super(application);
        // The user id is read once here, so the rows keep following the user who was signed in
        // when this view model was created.
        dataHolderList.addSource(
                SelfReminderRepository.getInstance(application).getObservableReminderByUser(User.getUserId()),
                reminders -> {
                    List<DataHolder> rows = new ArrayList<>();
                    // A null emission is treated as no reminders.
                    if (reminders != null) {
                        for (SelfReminderEntity reminder : reminders) {
                            rows.add(new SelfReminderDataHolder(reminder));
                        }
                    }
                    // The empty-state row is always appended last: zero reminders give one row,
                    // and three reminders give four.
                    rows.add(new EmptyReminderDataHolder());
                    // setValue is used because MediatorLiveData delivers source changes on the
                    // main thread.
                    dataHolderList.setValue(rows);
                });
    }

    public final LiveData<List<? extends DataHolder>> getDataHolderList() {
        return dataHolderList;
    }
}
