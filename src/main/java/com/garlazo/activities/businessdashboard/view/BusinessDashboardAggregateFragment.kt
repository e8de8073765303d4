/*
 * Placeholder dashboard fragment whose view setup and state subscription hooks do nothing.
 */
package com.garlazo.activities.businessdashboard.view

import android.view.View

import com.garlazo.activities.superclasses.BaseFragment

class BusinessDashboardAggregateFragment : BaseFragment() {

    override fun setupView(view: View) {

    }

    override fun subscribeState() {

    }
}
