package androidx.navigation.common;

public final class R {
    public static final class attr {
    }

    public static final class styleable {
        public static final int[] a = new int[]{16842960, 2130969064, 2130969149, 2130969167, 2130969378, 2130969700, 2130969701, 2130969702, 2130969703};
        public static final int[] b = new int[]{16842755, 16843245, 2130968648, 2130969651};
        public static final int[] c = new int[]{16844014, 2130970540};
        public static final int[] d = new int[]{2130970287};
        public static final int[] e = new int[]{16842753, 16842960};
    }
}
