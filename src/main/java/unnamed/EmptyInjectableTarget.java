/*
 * Holds only an @Inject no-argument constructor, so Dagger can build it without any other
 * bindings.
 */
package unnamed;

import javax.inject.Inject;

public final class EmptyInjectableTarget {

    @Inject
    public EmptyInjectableTarget() {
    }
}
