package com.garlazo;

public final class R {

    public static final class anim {
    }

    public static final class animator {
    }

    public static final class array {
    }

    public static final class attr {
    }

    public static final class bool {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class font {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class interpolator {
    }

    public static final class layout {
    }

    public static final class menu {
    }

    public static final class mipmap {
    }

    public static final class plurals {
    }

    public static final class raw {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] customViewAttrs = {2130969030, 2130969787};
        public static final int[] customViewExtraAttrs = {2130968578, 2130968666, 2130969290, 2130969321, 2130969322, 2130970307, 2130970474};
        public static final int[] customViewThemeAttrs = {2130969366, 2130969368, 2130969369};
    }

    public static final class xml {
    }
}
