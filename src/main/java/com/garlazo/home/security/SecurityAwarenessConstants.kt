/*
 * Declares an empty object in the security package, with no members.
 */
package com.garlazo.home.security

object SecurityAwarenessConstants {

}
