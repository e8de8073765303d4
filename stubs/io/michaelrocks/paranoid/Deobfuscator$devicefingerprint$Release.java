// Stand-in for Paranoid's generated Deobfuscator$devicefingerprint$Release (its hidden strings are not in the tree): holds no chunk data and decodes nothing; every id answers an empty string.
package io.michaelrocks.paranoid;

public class Deobfuscator$devicefingerprint$Release {
    public static String getString(long id) {
        return "";
    }
}
