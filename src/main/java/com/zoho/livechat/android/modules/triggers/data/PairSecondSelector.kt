/*
 * Maps a pair whose second element is a String to that String, returned as a CharSequence.
 */
package com.zoho.livechat.android.modules.triggers.data

private object PairSecondSelector : Function1<Pair<Any, String>, CharSequence> {
    override fun invoke(it: Pair<Any, String>): CharSequence {
        return it.second
    }
}
