/*
 * Holds the observable set of current screens that screen conditions watch.
 */
package com.talsano.surveys.targeting

import com.talsano.surveys.helpers.BehaviourObservable

internal class CurrentScreensStore {

    val currentScreens = BehaviourObservable<Set<String>>()
}
