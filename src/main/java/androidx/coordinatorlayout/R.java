package androidx.coordinatorlayout;

public final class R {
    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class layout {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] a = new int[]{2130969363, 2130970304};
        public static final int[] b = new int[]{16842931, 2130969384, 2130969385, 2130969386, 2130969435, 2130969448, 2130969449};
    }
}
