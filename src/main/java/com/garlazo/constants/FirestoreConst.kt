/*
 * Declares an empty holder class for Firestore constants.
 */
package com.garlazo.constants

class FirestoreConst
