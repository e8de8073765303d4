/*
 * Has one method, which receives an Android Intent to navigate with.
 */
package com.garlazo.neuro.api

import android.content.Intent

interface Navigator {
    fun navigate(intent: Intent)
}
