/*
 * Type token that lets Gson parse a JSON array into a List<BannerInfo>.
 */
package com.garlazo.activities.profile

import com.garlazo.model.BannerInfo
import com.google.gson.reflect.TypeToken

class BannerInfoJsonType : TypeToken<List<BannerInfo>>()
