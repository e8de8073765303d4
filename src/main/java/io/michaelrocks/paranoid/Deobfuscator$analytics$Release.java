package io.michaelrocks.paranoid;

/**
 * Every getString call in this class reads the same one-entry chunks array.
 */
public class Deobfuscator$analytics$Release {
    private static final String[] chunks = new String[1];

    static {
        chunks[0] = "\u5bb6\u8463\u0e34\u9072\uc43d\u4660\u0e35\u9062\u5bb2\u847a\u0e34\u9068\u5bb4\u8467\u0e30\u907d\uc427\u4677";
    }

    public static String getString(long j) {
        return DeobfuscatorHelper.getString(j, chunks);
    }
}
