// Stand-in for Zoho SalesIQ's com.zoho.salesiqembed.ktx.Dp (chat SDK, not served): a length in density-independent pixels.
package com.zoho.salesiqembed.ktx

class Dp(val value: Number)
