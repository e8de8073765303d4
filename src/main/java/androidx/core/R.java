package androidx.core;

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
        public static final int[] a = new int[]{16843173, 16843551, 16844359, 2130968635, 2130969364};
        public static final int[] b = new int[]{2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250};
        public static final int[] c = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969242, 2130969251, 2130969252, 2130969253, 2130970527};
        public static final int[] d = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] e = new int[]{16843173, 16844052};
    }
}
