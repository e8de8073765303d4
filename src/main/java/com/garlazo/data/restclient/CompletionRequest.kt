package com.garlazo.data.restclient

/** Body of the profile-completion event the loyalty service records, e.g. "USER_PROFILE_COMPLETION". */
data class CompletionRequest(val eventName: String)
