/*
 * Empty view model scoped to the application; it holds no state and exposes no members yet.
 */
package com.garlazo.activities.businessdashboard.viewmodel

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel

@StabilityInferred(parameters = 0)
class BusinessCashListViewModel(application: Application) : AndroidViewModel(application) {

}
