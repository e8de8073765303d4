/*
 * Type token that lets Gson parse JSON into a nullable RefreeEntryPointData.
 */
package com.garlazo.activities.profile

import com.garlazo.activities.homepage.data.RefreeEntryPointData
import com.google.gson.reflect.TypeToken

class RefereeEntryPointJsonType : TypeToken<RefreeEntryPointData?>()
