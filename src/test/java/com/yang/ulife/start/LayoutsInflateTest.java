/*
 * Scans the compiled class folders of three binding packages, loads each generated Binding class
 * and calls its static inflate(inflater, parent, false) by reflection with a themed inflater.
 * Failures are collected with their cause instead of stopping at the first one, and the count
 * check catches a scan that finds too few classes.
 */
package com.yang.ulife.start;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;
import com.yang.ulife.R;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding's layout inflates and binds (each id there, with the class bind() casts to). */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // Themed with AppTheme so layouts that resolve theme attributes can inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com/yang/ulife/databinding", "com/yang/base/databinding", "com/solnelor/payment/databinding"}) {
            File dir = new File("target/classes", pkg);
            for (String name : dir.list()) {
                // Skips nested classes, whose file names contain $, and any class file that is not
                // a binding.
                if (!name.endsWith("Binding.class") || name.contains("$")) continue;
                Class<?> cls = Class.forName(pkg.replace('/', '.') + "." + name.replace(".class", ""));
                count++;
                try {
                    ViewBinding b = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                            .invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                    if (b.getRoot() == null) failed.add(name);
                } catch (Exception e) {
                    // Reflection wraps what inflate throws, so the cause is reported when there is
                    // one.
                    failed.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
                }
            }
        }
        // The message carries the count found, so a shortfall shows how many were seen.
        assertTrue("bindings found: " + count, count >= 128);
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
