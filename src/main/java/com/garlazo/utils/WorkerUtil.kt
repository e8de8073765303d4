/*
 * Declares WorkerUtil as a class with no members.
 */
package com.garlazo.utils

class WorkerUtil {

}
