/*
 * Injectable CustomerLocalDataStore implementation that the injector builds from a CustomerDao.
 */
package com.garlazo.database.datastore

import com.garlazo.database.dao.CustomerDao
import javax.inject.Inject

class CustomerDataStore @Inject constructor(
    dao: CustomerDao
) : CustomerLocalDataStore
