// Stand-in for the native runtimeconfig library behind src/main/java/com/garlazo/internal/config/RuntimeConfig.kt (whose System.loadLibrary cannot load under the JVM; that file stays out of the build): holds no secret and decodes nothing; every value is empty, which requireCredential reports as a missing credential.
package com.garlazo.internal.config;

public class RuntimeConfig {
    public String a0() {
        return "";
    }

    public String a1() {
        return "";
    }

    public String a2() {
        return "";
    }

    public String a3() {
        return "";
    }

    public String a4() {
        return "";
    }

    public String a5() {
        return "";
    }

    public String a6() {
        return "";
    }

    public String a7() {
        return "";
    }

    public String a8() {
        return "";
    }

    public String a9() {
        return "";
    }

    public String a10() {
        return "";
    }

    public String a11() {
        return "";
    }

    public String a12() {
        return "";
    }

    public String a13() {
        return "";
    }

    public String a14() {
        return "";
    }

    public String a15() {
        return "";
    }

    public String a16() {
        return "";
    }

    public String a17() {
        return "";
    }
}
