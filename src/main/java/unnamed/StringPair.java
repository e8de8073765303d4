/*
 * Immutable holder for two strings, both set once at construction.
 */
package unnamed;

public final class StringPair {
   public final String first;
   public final String second;

   public StringPair(String first, String second) {
      this.first = first;
      this.second = second;
   }
}
