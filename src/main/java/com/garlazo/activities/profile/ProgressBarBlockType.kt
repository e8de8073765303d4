/*
 * Type token that lets Gson parse a JSON array into a List<ProgressBarItemLiannya>.
 */
package com.garlazo.activities.profile

import com.garlazo.activities.profile.model.ProgressBarItemLiannya
import com.google.gson.reflect.TypeToken

class ProgressBarBlockType : TypeToken<List<ProgressBarItemLiannya>>()
