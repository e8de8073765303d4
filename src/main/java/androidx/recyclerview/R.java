package androidx.recyclerview;

public final class R {
    public static final class attr {
    }

    public static final class dimen {
    }

    public static final class id {
    }

    public static final class styleable {
        public static final int[] a = new int[]{16842948, 16842987, 16842993, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969382, 2130969749, 2130970252, 2130970285};
    }
}
