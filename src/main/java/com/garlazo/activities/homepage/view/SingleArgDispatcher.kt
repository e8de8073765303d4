/*
 * Routes a one-argument callback to one of six fixed handlers chosen by mode. It casts the stored
 * receiver and the call argument to the types that handler needs, and a wrong type throws
 * ClassCastException.
 */
package com.garlazo.activities.homepage.view

import com.garlazo.game.model.GameData
import com.garlazo.payments.data.model.QrisInfoSubset
import kotlin.jvm.internal.Ref

class SingleArgDispatcher(val receiver: Any, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Modes 0 to 4 each have their own handler, and any other value falls to the last branch.
        // Mode 3 takes a Ref.ObjectRef as its receiver.
        when (mode) {
            0 -> return HomeBnplFragment.onItemSelected(receiver as HomeBnplFragment, p1 as Int)
            1 -> return HomePaymentsBannerFragment.onReminderStateChanged(receiver as HomePaymentsBannerFragment, p1 as Boolean)
            2 -> return HomeSaldoFragment.onTopupError(receiver as HomeSaldoFragment, p1 as Throwable)
            3 -> return HomeTopBlueFragment.onAdapterRefresh(receiver as Ref.ObjectRef<*>, p1 as Boolean)
            4 -> return HomeTopBlueFragment.onQrisStatus(receiver as HomeTopBlueFragment, p1 as QrisInfoSubset)
            else -> return SubscriptionEntryPointFragment.onGameDataUpdated(receiver as SubscriptionEntryPointFragment, p1 as GameData)
        }
    }
}
