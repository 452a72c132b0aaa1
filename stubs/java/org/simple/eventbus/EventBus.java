// Stand-in for the AndroidEventBus library (org.simple.eventbus): delivers posted events to the @Subscriber methods of registered objects by tag and parameter type.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The library's sticky-event calls, registerSticky and postSticky, have no counterpart in this
 * stub; only plain register, unregister and post are imitated.
 */
public final class EventBus {
    /** The tag of events posted and subscribed without one. */
    public static final String DEFAULT_TAG = "default_tag";

    private static volatile EventBus sDefault;

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mAsyncPool = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    /**
     * Registers every one-argument method annotated with {@link Subscriber} of the object's class
     * and its superclasses (an overridden method counts once). Registering twice has no effect.
     */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            for (Subscription s : mSubscriptions) {
                if (s.subscriber.get() == subscriber) {
                    return;
                }
            }
            Set<String> seen = new HashSet<>();
            Class<?> clazz = subscriber.getClass();
            while (clazz != null && !isSystemClass(clazz.getName())) {
                for (Method method : clazz.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    Class<?>[] params = method.getParameterTypes();
                    if (annotation == null || params.length != 1 || method.isBridge()) {
                        continue;
                    }
                    if (!seen.add(method.getName() + "#" + params[0].getName())) {
                        continue;
                    }
                    method.setAccessible(true);
                    mSubscriptions.add(new Subscription(subscriber, method, box(params[0]),
                            annotation.tag(), annotation.mode()));
                }
                clazz = clazz.getSuperclass();
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            List<Subscription> gone = new ArrayList<>();
            for (Subscription s : mSubscriptions) {
                Object target = s.subscriber.get();
                if (target == null || target == subscriber) {
                    gone.add(s);
                }
            }
            mSubscriptions.removeAll(gone);
        }
    }

    /** Posts with the default tag. */
    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    /**
     * Delivers the event to every registered method with this tag whose parameter type accepts the
     * event. MAIN subscribers run at once when posted from the main thread, else through the main
     * looper.
     */
    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        String eventTag = tag == null ? DEFAULT_TAG : tag;
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (final Subscription s : mSubscriptions) {
            if (!s.tag.equals(eventTag) || !s.paramType.isInstance(event)) {
                continue;
            }
            final Object target = s.subscriber.get();
            if (target == null) {
                mSubscriptions.remove(s);
                continue;
            }
            final Object e = event;
            switch (s.mode) {
                case POST:
                    s.invoke(target, e);
                    break;
                case ASYNC:
                    mAsyncPool.execute(() -> s.invoke(target, e));
                    break;
                case MAIN:
                default:
                    if (onMain) {
                        s.invoke(target, e);
                    } else {
                        mMainHandler.post(() -> s.invoke(target, e));
                    }
                    break;
            }
        }
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }

    private static final class Subscription {
        final WeakReference<Object> subscriber;
        final Method method;
        final Class<?> paramType;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, Class<?> paramType, String tag, ThreadMode mode) {
            this.subscriber = new WeakReference<>(subscriber);
            this.method = method;
            this.paramType = paramType;
            this.tag = tag;
            this.mode = mode;
        }

        /** Like the library, a failing subscriber is logged and the other deliveries go on. */
        void invoke(Object target, Object event) {
            try {
                method.invoke(target, event);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                Log.e("EventBus", "cannot deliver to " + method, e);
            } catch (InvocationTargetException e) {
                Log.e("EventBus", "subscriber " + method + " failed", e.getCause());
            }
        }
    }
}
