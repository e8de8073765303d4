/*
 * Interface with no members, implemented by CustomerDataStore.
 */
package com.garlazo.database.datastore

interface CustomerLocalDataStore
