package com.garlazo.managers;

/**
 * Common supertype for the manager classes; it declares no members of its own.
 */
public abstract class Manager {
}
