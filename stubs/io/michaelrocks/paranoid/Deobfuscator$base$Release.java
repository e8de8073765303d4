// Stand-in for Paranoid's generated Deobfuscator$base$Release (its hidden strings are not in the tree): holds no chunk data and decodes nothing; every id answers an empty string.
package io.michaelrocks.paranoid;

public class Deobfuscator$base$Release {
    public static String getString(long id) {
        return "";
    }
}
