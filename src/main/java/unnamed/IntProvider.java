/*
 * Single-method contract returning an integer level.
 */
package unnamed;

public interface IntProvider {
    int getLevel();
}
