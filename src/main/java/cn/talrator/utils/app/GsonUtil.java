/*
 * Serialises objects to JSON with one shared default Gson instance.
 */
package cn.talrator.utils.app;

import com.google.gson.Gson;

/**
 * Gson 工具
 */
public class GsonUtil {

    /**
     * Gson instances are thread-safe, so a single one is reused for every call.
     */
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
