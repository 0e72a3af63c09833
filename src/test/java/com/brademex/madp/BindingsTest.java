/*
 * Loads each view-binding class found under target/classes, calls its static
 * inflate(LayoutInflater, ViewGroup, boolean) with a throwaway FrameLayout parent, and asserts
 * that the root and every public instance View field are non-null. The final count fixes how many
 * binding classes must exist, so adding or removing a bound layout means changing that number.
 * Each assertion message names the class, and the field where one is checked.
 */
package com.brademex.madp;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Each view-binding class inflates its layout and binds every one of its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingInflatesItsLayoutWithAllViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is set so that layouts using its theme attributes can inflate inside this
        // plain AppCompatActivity.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Lists the binding package's folder in the build output. The file names there are turned
        // into class names below.
        String[] names = new File("target/classes/com/brademex/madp/databinding").list();
        int bound = 0;
        for (String name : names) {
            // Only files ending in Binding.class are used, so any other class files in that folder
            // are skipped.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> cls = Class.forName("com.brademex.madp.databinding." + name.replace(".class", ""));
            Object binding = cls.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                    .invoke(null, inflater, new FrameLayout(activity), false);
            assertNotNull(name, cls.getMethod("getRoot").invoke(binding));
            // Only non-static fields whose type is a View or a subclass are checked, which skips
            // the static methods' helpers and any non-view fields.
            for (Field f : cls.getFields())
                if (!Modifier.isStatic(f.getModifiers()) && View.class.isAssignableFrom(f.getType()))
                    assertNotNull(name + "." + f.getName(), f.get(binding));
            bound++;
        }
        // The loop must have inflated exactly 34 binding classes.
        assertEquals(34, bound);
    }
}
