/*
 * Thread that, when started, runs TransactionUtil.backupAllData and nothing else.
 */
package com.garlazo

import com.garlazo.utils.TransactionUtil

class BackupAllDataThread : Thread() {
    override fun run() {
        TransactionUtil.backupAllData()
    }
}
