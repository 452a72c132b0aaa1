// Stand-in for the Saber library (com.zl.weilu.saber.api): bind(target) runs the generated <TargetClass>_Providers(target) that fills the target's view models.
package com.zl.weilu.saber.api;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Saber {
    private static final Map<Class<?>, Constructor<? extends UnBinder>> BINDINGS = new LinkedHashMap<>();

    private Saber() {
    }

    /** Finds <TargetClass>_Providers (or that of the nearest superclass that has one); EMPTY if none. */
    public static UnBinder bind(Object target) {
        Constructor<? extends UnBinder> constructor = findConstructor(target.getClass());
        if (constructor == null) {
            return UnBinder.EMPTY;
        }
        try {
            return constructor.newInstance(target);
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("Unable to invoke " + constructor, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        }
    }

    @SuppressWarnings("unchecked")
    private static synchronized Constructor<? extends UnBinder> findConstructor(Class<?> cls) {
        if (BINDINGS.containsKey(cls)) {
            return BINDINGS.get(cls);
        }
        String name = cls.getName();
        Constructor<? extends UnBinder> constructor = null;
        if (!name.startsWith("android.") && !name.startsWith("androidx.") && !name.startsWith("java.")) {
            try {
                Class<?> bindingClass = Class.forName(name + "_Providers", true, cls.getClassLoader());
                constructor = (Constructor<? extends UnBinder>) bindingClass.getConstructor(cls);
            } catch (ClassNotFoundException e) {
                constructor = cls.getSuperclass() == null ? null : findConstructor(cls.getSuperclass());
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Unable to find binding constructor for " + name, e);
            }
        }
        BINDINGS.put(cls, constructor);
        return constructor;
    }
}
