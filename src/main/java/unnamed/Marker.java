/*
 * Empty final class that declares no state or behaviour of its own.
 */
package unnamed;

public final class Marker {
}
