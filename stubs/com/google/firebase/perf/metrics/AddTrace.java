// Stand-in for com.google.firebase.perf.metrics.AddTrace (not served): plain marker; nothing instruments the marked methods.
package com.google.firebase.perf.metrics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface AddTrace {
    String name() default "";

    boolean enabled() default true;
}
