/*
 * Private lambda that returns DataModule.gson each time it is called.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.google.gson.Gson
import com.zoho.livechat.android.modules.common.DataModule

private val GsonProvider: () -> Gson = { DataModule.gson }
