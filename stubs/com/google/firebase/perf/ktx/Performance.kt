// Stand-in for the firebase-perf-ktx extension (not served): Firebase.performance is the one FirebasePerformance instance.
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
