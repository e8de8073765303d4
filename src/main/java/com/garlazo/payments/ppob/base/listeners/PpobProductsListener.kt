/*
 * Callback fired when a PPOB entry, given as a possibly null BodyBlock, is selected.
 */
package com.garlazo.payments.ppob.base.listeners

import com.garlazo.activities.homepage.data.BodyBlock

interface PpobProductsListener {
    fun onPpobSelected(bodyBlock: BodyBlock?)
}
