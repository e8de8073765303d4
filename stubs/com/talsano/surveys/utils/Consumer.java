// Stand-in for the survey SDK's com.talsano.surveys.utils.Consumer (no registry serves the SDK): a callback that takes one value.
package com.talsano.surveys.utils;

public interface Consumer<T> {
    void accept(T value);
}
