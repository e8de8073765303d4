/*
 * Repository for user reminders, shared as one lazily built instance over SelfReminderDao. Most
 * methods pass through to the DAO by reminder id or user id. saveReminder builds the entity with a
 * fresh UUID, stamps creation and update audit fields, marks it unsynced and inserts it.
 */
package com.garlazo.database.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.garlazo.database.AppDatabase;
import com.garlazo.database.dao.SelfReminderDao;
import com.garlazo.database.entity.SelfReminderEntity;
import com.garlazo.database.entity.enums.ReminderCategory;
import com.garlazo.session.User;
import com.garlazo.utils.AppIdGenerator;
import com.garlazo.utils.Utility;

import java.util.List;

public class SelfReminderRepository {

	private static volatile SelfReminderRepository sInstance;

	private AppDatabase mDatabase;
	private SelfReminderDao selfReminderDao;

	/**
	 * Private, so getInstance is the only way to get a repository.
	 */
	private SelfReminderRepository(Context context) {
		mDatabase = AppDatabase.getInstance(context);
		selfReminderDao = mDatabase.getSelfReminderDao();
	}

	/**
	 * The context is used only by the call that builds the instance; later calls ignore it.
	 */
	public static SelfReminderRepository getInstance(final Context context) {
		if (sInstance == null) {
			synchronized (SelfReminderRepository.class) {
				if (sInstance == null) {
					sInstance = new SelfReminderRepository(context);
				}
			}
		}
		return sInstance;
	}

	public void deleteReminder(String id) {
		selfReminderDao.deleteReminder(id);
	}

	public void disableReminder(String id) {
		selfReminderDao.disableReminder(id);
	}

	public void enableReminder(String id) {
		selfReminderDao.enableReminder(id);
	}

	public LiveData<List<SelfReminderEntity>> getObservableReminderByUser(String userId) {
		return selfReminderDao.getLiveReminderListByUser(userId);
	}

	public SelfReminderEntity getReminderById(String id) {
		return selfReminderDao.getReminderById(id);
	}

	public List<SelfReminderEntity> getReminderByUser(String userId) {
		return selfReminderDao.getReminderListByUser(userId);
	}

	/**
	 * Returns the generated id so the caller can refer to the reminder, for example to enable,
	 * disable or delete it later.
	 */
	public String saveReminder(Integer frequency, Integer time, String text, ReminderCategory reminderCategory, Integer active) {
		String reminderId = AppIdGenerator.generateUuid();
		SelfReminderEntity reminderEntity = new SelfReminderEntity(frequency, time, text, reminderCategory, active, reminderId);

		// Created and updated times come from separate clock reads, so they can differ by a few
		// milliseconds.
		reminderEntity.createdAt = Utility.currentTimeMillis();
		reminderEntity.createdByUser = User.getUserId();
		reminderEntity.createdByDevice = User.getDeviceId();
		reminderEntity.updatedAt = Utility.currentTimeMillis();
		reminderEntity.updatedByUser = User.getUserId();
		reminderEntity.updatedByDevice = User.getDeviceId();
		// A zero serverSeq and dirty = 1 mark the new reminder as not yet synced.
		reminderEntity.serverSeq = 0L;
		reminderEntity.dirty = 1;
		selfReminderDao.insert(reminderEntity);
		return reminderId;
	}

}
