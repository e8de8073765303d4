// Stand-in for Zoho SalesIQ's com.zoho.zsiqcore.av.contracts.ZSIQAVContract (voice-call SDK, not served): the call library's entry point; no library implements it here.
package com.zoho.zsiqcore.av.contracts

interface ZSIQAVContract
