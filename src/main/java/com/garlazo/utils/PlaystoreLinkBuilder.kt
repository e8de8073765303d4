/*
 * A class with no members beyond an empty companion object.
 */
package com.garlazo.utils

class PlaystoreLinkBuilder {
    companion object
}
