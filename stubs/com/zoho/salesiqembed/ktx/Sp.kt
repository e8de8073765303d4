// Stand-in for Zoho SalesIQ's com.zoho.salesiqembed.ktx.Sp (chat SDK, not served): a text size in scale-independent pixels.
package com.zoho.salesiqembed.ktx

class Sp(val value: Number)
