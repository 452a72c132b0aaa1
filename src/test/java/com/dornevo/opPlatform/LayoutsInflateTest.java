/*
 * Robolectric test that finds every generated view binding class in the built classes directory
 * and calls its static inflate on a context themed with AppTheme. Inflation failures are collected
 * rather than thrown, so one run reports every broken layout with its root cause.
 */
package com.dornevo.opPlatform;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every Binding class in the build inflates its layout on the app theme and finds all its views.
 * The application is the plain one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // the directory holding the app's classes: three levels above com/dornevo/opPlatform/BuildConfig.class
        Path classes = new File(getClass().getClassLoader().getResource("com/dornevo/opPlatform/BuildConfig.class").toURI())
                .toPath().getParent().getParent().getParent().getParent();
        List<String> names;
        try (Stream<Path> files = Files.walk(classes)) {
            // For example, com/x/databinding/FooBinding.class becomes
            // com.x.databinding.FooBinding. Sorting keeps the failure report in a stable order.
            names = files.map(p -> classes.relativize(p).toString().replace(File.separatorChar, '.'))
                    .filter(n -> n.contains(".databinding.") && n.endsWith("Binding.class"))
                    .map(n -> n.substring(0, n.length() - ".class".length()))
                    .sorted().collect(Collectors.toList());
        }
        // Requiring more than 300 classes makes a wrong root or a partial build fail here instead
        // of passing with few layouts checked.
        assertTrue("no Binding classes found under " + classes, names.size() > 300);

        // Theme attributes used in the layouts resolve against AppTheme through this wrapper.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            // A class without a static inflate(LayoutInflater, ViewGroup, boolean) throws here and
            // ends the test instead of being collected.
            Method inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // The FrameLayout parent supplies layout params without attaching the view.
                inflate.invoke(null, inflater, new FrameLayout(context), false);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // Unwraps causes whose message starts with Binary XML, stopping at the first other
                // cause or where the chain ends.
                while (cause.getCause() != null && cause.getMessage() != null && cause.getMessage().startsWith("Binary XML")) {
                    cause = cause.getCause();
                }
                // Failures are collected, so one run reports every broken layout.
                failures.add(name + ": " + cause);
            }
        }
        // The message gives the count of failures and one line per failure.
        assertTrue(failures.size() + " of " + names.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
