/*
 * Stores and reads values in one named private SharedPreferences file chosen at construction.
 * String, Integer, Boolean, Float and Long values go straight through the matching typed getter or
 * putter. putValue hands any other object to setObject, which Java-serializes it and keeps it as a
 * Base64 string that getObject turns back into an object. Each construction also publishes its
 * preferences in a static field, so that field refers to whichever instance was built last. Writes
 * use apply, so they reach memory at once and disk asynchronously.
 */
package cn.talrator.utils.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class SharedPreferencesUtils {

    /**
     * Every constructor call overwrites this, so code that reads it sees only the file of the most
     * recently constructed instance.
     */
    public static SharedPreferences sharedPreferences;

    private final SharedPreferences prefs;

    public SharedPreferencesUtils(Application application, String name) {
        // MODE_PRIVATE keeps the file readable by this app only, and the same name always yields
        // the same underlying preferences.
        prefs = application.getSharedPreferences(name, Context.MODE_PRIVATE);
        sharedPreferences = prefs;
    }

    /**
     * The object must be Serializable, or writeObject throws NotSerializableException, which is an
     * IOException. On any IOException the stack trace is printed and the key is left unchanged.
     */
    public void setObject(String objName, Object object) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            // Base64.DEFAULT inserts line breaks into long output, and Base64.decode in getObject
            // accepts them, so the stored text round-trips.
            String s = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(objName, s);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
                if (oos != null) oos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when the key is absent or the bytes can't be read back, for example when the
     * stored class has changed. The cast to T is unchecked, so a wrong tClass only fails later,
     * where the result is used as a T.
     */
    public <T> T getObject(String objName, Class<T> tClass) {
        if (prefs.contains(objName)) {
            String objectVal = prefs.getString(objName, null);
            byte[] buffer = Base64.decode(objectVal, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bais);
                Object o = ois.readObject();
                return (T) o;
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    bais.close();
                    if (ois != null) ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * The runtime type of the default picks the getter, so the default decides how the value is
     * read. A stored value of another type makes that getter throw ClassCastException, and a
     * default of any other type, including null, returns null.
     */
    public Object getValue(String name, Object param) {
        if (param instanceof String) {
            return prefs.getString(name, (String) param);
        } else if (param instanceof Integer) {
            return prefs.getInt(name, (Integer) param);
        } else if (param instanceof Boolean) {
            return prefs.getBoolean(name, (Boolean) param);
        } else if (param instanceof Float) {
            return prefs.getFloat(name, (Float) param);
        } else if (param instanceof Long) {
            return prefs.getLong(name, (Long) param);
        }
        return null;
    }

    public void putValue(String name, Object param) {
        SharedPreferences.Editor editor = prefs.edit();
        if (param instanceof String) {
            editor.putString(name, (String) param);
        } else if (param instanceof Integer) {
            editor.putInt(name, (Integer) param);
        } else if (param instanceof Boolean) {
            editor.putBoolean(name, (Boolean) param);
        } else if (param instanceof Float) {
            editor.putFloat(name, (Float) param);
        } else if (param instanceof Long) {
            editor.putLong(name, (Long) param);
        } else {
            // Objects of other types are written through setObject's own editor and applied there.
            // The editor here then applies with no pending changes.
            setObject(name, param);
        }
        editor.apply();
    }

    public void clearData() {
        prefs.edit().clear().apply();
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

}
