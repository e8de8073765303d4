/*
 * Empty class with no members, state or behaviour.
 */
package unnamed;

public final class DefaultMarker {}
