/*
 * Single-method contract reporting a yes-or-no availability flag.
 */
package unnamed;

public interface BooleanProvider {
    boolean isAvailable();
}
