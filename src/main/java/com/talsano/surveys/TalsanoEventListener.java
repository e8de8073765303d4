package com.talsano.surveys;

/**
 * Declares no fields or methods, so instances carry only Object behaviour.
 */
public class TalsanoEventListener {
}
