/*
 * Holds Base64-encoded text as a distinct type rather than a plain String.
 */
package com.zoho.salesiqembed.ktx

class Base64String(val value: String)
