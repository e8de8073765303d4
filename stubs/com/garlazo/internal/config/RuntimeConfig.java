// Stand-in for the native runtimeconfig library behind src/main/java/com/garlazo/internal/config/RuntimeConfig.kt (whose System.loadLibrary cannot load under the JVM; that file stays out of the build): holds no secret and decodes nothing. Each value comes from the local settings file runtimeconfig.properties on the class path (key a0 ... a17), set for this machine; a value it lacks is empty, which requireCredential reports as a missing credential.
package com.garlazo.internal.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class RuntimeConfig {
    private static final Properties SETTINGS = new Properties();

    static {
        try (InputStream in = RuntimeConfig.class.getResourceAsStream("/runtimeconfig.properties")) {
            if (in != null) {
                SETTINGS.load(in);
            }
        } catch (IOException ignored) {
            // no settings: every value stays empty
        }
    }

    private static String value(String key) {
        return SETTINGS.getProperty(key, "");
    }

    public String a0() {
        return value("a0");
    }

    public String a1() {
        return value("a1");
    }

    public String a2() {
        return value("a2");
    }

    public String a3() {
        return value("a3");
    }

    public String a4() {
        return value("a4");
    }

    public String a5() {
        return value("a5");
    }

    public String a6() {
        return value("a6");
    }

    public String a7() {
        return value("a7");
    }

    public String a8() {
        return value("a8");
    }

    public String a9() {
        return value("a9");
    }

    public String a10() {
        return value("a10");
    }

    public String a11() {
        return value("a11");
    }

    public String a12() {
        return value("a12");
    }

    public String a13() {
        return value("a13");
    }

    public String a14() {
        return value("a14");
    }

    public String a15() {
        return value("a15");
    }

    public String a16() {
        return value("a16");
    }

    public String a17() {
        return value("a17");
    }
}
