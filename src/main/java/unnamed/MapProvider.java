/*
 * Contract returning a raw, untyped Map of parameters, so callers must cast keys and values.
 */
package unnamed;

import java.util.Map;

public interface MapProvider {
    Map getParams();
}
