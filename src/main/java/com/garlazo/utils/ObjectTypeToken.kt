/*
 * Gson TypeToken for Any, whose type can be passed to safeFromJson.
 */
package com.garlazo.utils

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()
