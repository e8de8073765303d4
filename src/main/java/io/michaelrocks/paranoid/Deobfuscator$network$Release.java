package io.michaelrocks.paranoid;

public class Deobfuscator$network$Release {
    /**
     * The static initializer fills this array before any getString call can run, so the helper
     * always receives a one-element array.
     */
    private static final String[] chunks = new String[1];

    static {
        chunks[0] = "\ufff8\uff9d\uff9e\u54d9\uff9a\uffaa\uff8d\uff93\uffcd\uff84\ufff5\u548a\uffdf\uffdf\uffdf\uffdf\uffdf\uffdf\uffdf\uffdf\uffdf\uffdf\uffdf\uff96\uff99\uffdf\uffd7\uffde\uff8d\uff9a\uff8b\uff8d\uff90\udfd9\uff9e\uff8c\uff9a\uffaa\uff8d\uff93\uffa2\uffde\uffde\uffd1\uff98\uff9a\uff8b\uffd7\uffd6\ufff5\uffdf\uffdf\uffdf\uffdf\uffdf\uffdf\uffdf\uffdf\uff82";
    }

    public static String getString(long j) {
        return DeobfuscatorHelper.getString(j, chunks);
    }
}
