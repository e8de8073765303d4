package com.garlazo;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every binding class in the build inflates its layout and binds it: a view that the binding
 * looks up and the layout lacks, or holds as another class, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private static final String[] PACKAGES = {
        "com/garlazo/databinding", "com/garlazo/ui_component/databinding", "com/garlazo/lib/webview/databinding",
        "com/zoho/livechat/android/databinding", "id/lanvira/privypass_liveness/databinding",
        "id/lanvira/privypass_merchant_core/databinding"};

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String pkg : PACKAGES) {
            File[] classes = new File("target/classes", pkg).listFiles((dir, name) ->
                name.endsWith("Binding.class"));
            if (classes == null) continue;
            for (File file : classes) {
                String name = pkg.replace('/', '.') + "." + file.getName().replace(".class", "");
                checked++;
                try {
                    Class<?> type = Class.forName(name);
                    if (Modifier.isPublic(type.getModifiers())) {
                        inflateAndBind(type, inflater, new FrameLayout(inflater.getContext()));
                    }
                } catch (InvocationTargetException e) {
                    failures.add(name + ": " + e.getCause());
                } catch (LinkageError | ReflectiveOperationException e) {
                    failures.add(name + ": " + e);
                }
            }
        }
        assertTrue("no binding classes in target/classes", checked > 0);
        assertTrue(failures.size() + " of " + checked + " bindings fail:\n" + String.join("\n", failures),
            failures.isEmpty());
    }

    /** Uses the binding's own inflate, which binds the views it inflated (a view binding calls its bind). */
    private static void inflateAndBind(Class<?> type, LayoutInflater inflater, ViewGroup parent)
        throws Exception {
        try {
            type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                .invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException mergeLayout) {
            // A <merge> layout inflates into its parent and binds the parent.
            type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
        }
    }
}
