package com.yd.saas.config.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * All state is static, so every SPUtil instance reads and writes the same preferences, editor and
 * context. init must run before any get, put, contains or clear call, because until then those
 * fields are null.
 */
public class SPUtil {
    private static final Set<String> emptySet = new HashSet<String>(0);

    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static String spName = "YD_SP";
    private static SPUtil instance;
    private static Context context;

    private SPUtil() {
        this("YD_SP");
    }

    /**
     * 传入文件名
     *
     * @param name 保存到xml的文件名字
     */
    private SPUtil(String name) {
        spName = name;
        Log.i("SPUtil", "SPUtil: "+spName);
    }

    /**
     * 获取单例对象
     *
     * @return 返回SPUtil对象
     */
    public static SPUtil getInstance() {
        // A new instance is built whenever spName is not "YD_SP". The no-arg constructor then
        // resets spName to "YD_SP", so later calls reuse that instance.
        if (instance == null||!spName.equals("YD_SP")) {
            synchronized (SPUtil.class) {
                instance = new SPUtil();
            }
        }
        return instance;
    }

    /**
     * 清除所有的数据
     *
     * @return 是否成功。
     */
    public boolean clear() {
        // Uses commit rather than apply, so the clear is written synchronously and the result
        // reports whether it succeeded.
        editor.clear();
        return editor.commit();
    }

    /**
     * 是否存在该键的映射关系。
     *
     * @param resId 键名的资源ID。
     * @return 是否存在该键的映射关系。
     */
    public boolean contains(int resId) {
        return contains(context.getString(resId));
    }

    /**
     * 是否存在该键的映射关系。
     *
     * @param key 名字。
     * @return 是否存在该键的映射关系。
     */
    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }

    /**
     * 获取对应键值类型的值。
     *
     * @param resId        键名的资源ID。
     * @param defaultValue 默认值。
     * @return 对应的值。
     */
    public Object get(int resId, Object defaultValue) {
        return get(context.getString(resId), defaultValue);
    }

    /**
     * 获取对应键值类型的值。
     *
     * @param key          名字。
     * @param defaultValue 默认值。
     * @return 对应的值。
     */
    public Object get(String key, Object defaultValue) {
        // The default's runtime type picks the getter. A null default, or any other type such as
        // Set, returns null without reading the store.
        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultValue);
        }
        return null;
    }

    /**
     * 获取全部 Key-ValueS。
     *
     * @return 所有的值。
     */
    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }

    /**
     * 获取保存的{@code boolean}类型的值。
     *
     * @param resId 键名的资源ID。
     * @return 如果没有返回{@code false}。
     */
    public boolean getBoolean(int resId) {
        return getBoolean(context.getString(resId));
    }

    /**
     * 获取保存的{@code boolean}类型的值。
     *
     * @param resId        键名的资源ID。
     * @param defaultValue 默认值。
     * @return 如果没有返回默认值。
     */
    public boolean getBoolean(int resId, boolean defaultValue) {
        return getBoolean(context.getString(resId), defaultValue);
    }

    /**
     * 获取保存的{@code boolean}类型的值。
     *
     * @param key 名字。
     * @return 如果没有返回{@code false}。
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * 获取保存的{@code boolean}类型的值。
     *
     * @param key          名字。
     * @param defaultValue 默认值。
     * @return 如果没有返回默认值。
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * 获取保存的{@code float}类型的值。
     *
     * @param resId 键名的资源ID。
     * @return 如果没有返回{@code 0.0f}。
     */
    public float getFloat(int resId) {
        return getFloat(context.getString(resId));
    }

    /**
     * 获取保存的{@code float}类型的值。
     *
     * @param resId        键名的资源ID。
     * @param defaultValue 默认值。
     * @return 如果没有返回默认值。
     */
    public float getFloat(int resId, float defaultValue) {
        return getFloat(context.getString(resId), defaultValue);
    }

    /**
     * 获取保存的{@code float}类型的值。
     *
     * @param key 名字。
     * @return 如果没有返回{@code 0.0f}。
     */
    public float getFloat(String key) {
        return getFloat(key, 0);
    }

    /**
     * 获取保存的{@code float}类型的值。
     *
     * @param key          名字。
     * @param defaultValue 默认值。
     * @return 如果没有返回默认值。
     */
    public float getFloat(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    /**
     * 获取保存的{@code int}类型的值。
     *
     * @param resId 键名的资源ID。
     * @return 如果没有返回{@code 0}。
     */
    public int getInt(int resId) {
        return getInt(context.getString(resId));
    }

    /**
     * 获取保存的{@code int}类型的值。
     *
     * @param resId        键名的资源ID。
     * @param defaultValue 默认值。
     * @return 如果没有返回默认值。
     */
    public int getInt(int resId, int defaultValue) {
        return getInt(context.getString(resId), defaultValue);
    }

    /**
     * 获取保存的{@code int}类型的值。
     *
     * @param key 名字。
     * @return 如果没有返回{@code 0}。
     */
    public int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * 获取保存的{@code int}类型的值。
     *
     * @param key          名字。
     * @param defaultValue 默认值。
     * @return 如果没有返回默认值。
     */
    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    /**
     * 获取保存的{@code long}类型的值。
     *
     * @param resId 键名的资源ID。
     * @return 如果没有返回{@code 0}。
     */
    public long getLong(int resId) {
        return getLong(context.getString(resId));
    }

    /**
     * 获取保存的{@code long}类型的值。
     *
     * @param resId        键名的资源ID。
     * @param defaultValue 默认值。
     * @return 如果没有返回默认值。
     */
    public long getLong(int resId, long defaultValue) {
        return getLong(context.getString(resId), defaultValue);
    }

    /**
     * 获取保存的{@code long}类型的值。
     *
     * @param key 名字。
     * @return 如果没有返回{@code 0}。
     */
    public long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * 获取保存的{@code long}类型的值
     *
     * @param key          名字。
     * @param defaultValue 默认值。
     * @return 如果没有返回默认值。
     */
    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    /**
     * 获取SharedPreferences
     *
     * @return SharedPreferences
     */
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * 获取SP文件中保存的字符串。
     *
     * @param resId 键名的资源ID。
     * @return 如果没有返回{@code ""}。
     */
    public String getString(int resId) {
        return getString(context.getString(resId), "");
    }

    /**
     * 获取SP文件中保存的字符串。
     *
     * @param resId        键名的资源ID。
     * @param defaultValue 默认值。
     * @return 如果没有返回默认值。
     */
    public String getString(int resId, String defaultValue) {
        return getString(context.getString(resId), defaultValue);
    }

    /**
     * 获取SP文件中保存的字符串。
     *
     * @param key 名字。
     * @return 如果没有返回{@code ""}。
     */
    public String getString(String key) {
        return getString(key, "");
    }

    /**
     * 获取SP文件中保存的字符串。
     *
     * @param key          名字。
     * @param defaultValue 默认值。
     * @return 如果没有返回默认值。
     */
    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * 获取SP文件中保存的字符串集合。
     *
     * @param resId 键名的资源ID。
     * @return 如果没有返回空{@link Set}。
     */
    public Set<String> getStringSet(int resId) {
        return getStringSet(context.getString(resId));
    }

    /**
     * 获取SP文件中保存的字符串集合。
     *
     * @param resId  键名的资源ID。
     * @param values 默认值。
     * @return 如果没有返回默认值。
     */
    public Set<String> getStringSet(int resId, Set<String> values) {
        return getStringSet(context.getString(resId), values);
    }

    /**
     * 获取SP文件中保存的字符串集合。
     *
     * @param key 名字。
     * @return 如果没有返回空{@link Set}。
     */
    public Set<String> getStringSet(String key) {
        return getStringSet(key, emptySet);
    }

    /**
     * 获取SP文件中保存的字符串集合。
     *
     * @param key    名字。
     * @param values 默认值。
     * @return 如果没有返回默认值。
     */
    public Set<String> getStringSet(String key, Set<String> values) {
        return sharedPreferences.getStringSet(key, values);
    }

    /**
     * 初始化参数。
     *
     * @param context Context
     */
    public void init(Context context) {
        init(context, "YD_SP");
    }

    /**
     * 初始化参数。
     *
     * @param context Context
     */
    public void init(Context context, String name) {
        // The application context is kept so the stored reference does not hold an Activity alive.
        this.context = context.getApplicationContext();
        // The file opened is the one named by the name argument.
        sharedPreferences = this.context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // init edit
        editor = sharedPreferences.edit();
        if (null == instance) {
            instance = new SPUtil(name);
        } else {
            if (!name.equals(spName)) {
                instance = new SPUtil(name);
            }
        }
    }

    /**
     * 该方法保存字符串、整型、浮点型、布尔类型以及长整型以外的对象时，调用对象 {@link Object#toString()}
     * 方法，将对象转化为字符串。如果对应类型想获取到相应的值，需要配对着用。
     *
     * @param resId 键名的资源ID。
     * @param value 保存的值。
     * @return 该对象。
     */
    public SPUtil put(int resId, Object value) {
        return put(context.getString(resId), value);
    }

    /**
     * 该方法保存字符串、整型、浮点型、布尔类型以及长整型以外的对象时，调用对象 {@link Object#toString()}
     * 方法，将对象转化为字符串。如果对应类型想获取到相应的值，需要配对着用。
     *
     * @param key   名字。
     * @param value 保存的值。
     * @return 该对象。
     */
    public SPUtil put(String key, Object value) {
        // Types other than the five primitives wrappers are stored as their toString() text, so
        // reading them back needs getString. A null value throws NullPointerException here.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply writes to disk asynchronously, but the in-memory preferences see the value at
        // once.
        editor.apply();
        return instance;
    }

    /**
     * 保存{@code boolean}类型的值。
     *
     * @param resId 键名的资源ID。
     * @param value 保存的值。
     * @return 该对象。
     * @see SharedPreferences.Editor#putBoolean(String, boolean)
     */
    public SPUtil putBoolean(int resId, boolean value) {
        return putBoolean(context.getString(resId), value);
    }

    /**
     * 保存{@code boolean}类型的值。
     *
     * @param key   名字。
     * @param value 保存的值。
     * @return 该对象。
     * @see SharedPreferences.Editor#putBoolean(String, boolean)
     */
    public SPUtil putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
        return instance;
    }

    /**
     * 保存{@code float}类型的值。
     *
     * @param resId 键名的资源ID。
     * @param value 保存的值。
     * @return 该对象。
     * @see SharedPreferences.Editor#putFloat(String, float)
     */
    public SPUtil putFloat(int resId, float value) {
        return putFloat(context.getString(resId), value);
    }

    /**
     * 保存{@code float}类型的值。
     *
     * @param key   名字。
     * @param value 保存的值。
     * @return 该对象。
     * @see SharedPreferences.Editor#putFloat(String, float)
     */
    public SPUtil putFloat(String key, float value) {
        editor.putFloat(key, value).apply();
        return instance;
    }

    /**
     * 保存{@code int}类型的值。
     *
     * @param resId 键名的资源ID。
     * @param value 保存的值。
     * @return 该对象。
     */
    public SPUtil putInt(int resId, int value) {
        return putInt(context.getString(resId), value);
    }

    /**
     * 保存{@code int}类型的值。
     *
     * @param key   名字。
     * @param value 保存的值。
     * @return 该对象。
     */
    public SPUtil putInt(String key, int value) {
        // Returns this, where the other put methods return the static instance. Both refer to the
        // same shared state.
        editor.putInt(key, value).apply();
        return this;
    }

    /**
     * 保存{@code long}类型的值。
     *
     * @param resId 键名的资源ID。
     * @param value 保存的值。
     * @return 该对象。
     * @see SharedPreferences.Editor#putLong(String, long)
     */
    public SPUtil putLong(int resId, long value) {
        return putLong(context.getString(resId), value);
    }

    /**
     * 保存{@code long}类型的值。
     *
     * @param key   名字。
     * @param value 保存的值。
     * @return 该对象。
     * @see SharedPreferences.Editor#putLong(String, long)
     */
    public SPUtil putLong(String key, long value) {
        editor.putLong(key, value).apply();
        return instance;
    }

    /**
     * 保存字符串。
     *
     * @param resId 键名的资源ID。
     * @param value 保存的值。
     * @return 该对象。
     * @see SharedPreferences.Editor#putString(String, String)
     */
    public SPUtil putString(int resId, String value) {
        return putString(context.getString(resId), value);
    }

    /**
     * 保存字符串。
     *
     * @param key   名字。
     * @param value 保存的值。
     * @return 该对象。
     * @see SharedPreferences.Editor#putString(String, String)
     */
    public SPUtil putString(String key, String value) {
        editor.putString(key, value).apply();
        return instance;
    }

    /**
     * 保存字符串集合。
     *
     * @param resId 键名的资源ID。
     * @param values  保存的值。
     * @return 该对象。
     * @see SharedPreferences.Editor#putStringSet(String, Set)
     */
    public SPUtil putStringSet(int resId, Set<String> values) {
        return putStringSet(context.getString(resId), values);
    }

    /**
     * 保存字符串集合。
     *
     * @param key   名字。
     * @param values  保存的值。
     * @return 该对象。
     * @see SharedPreferences.Editor#putStringSet(String, Set)
     */
    public SPUtil putStringSet(String key, Set<String> values) {
        editor.putStringSet(key, values).apply();
        return instance;
    }

    /**
     * 删除该键值对儿。
     *
     * @param resId 键名的资源ID。
     * @return 该对象。
     * @see SharedPreferences.Editor#remove(String)
     */
    public SPUtil remove(int resId) {
        return remove(context.getString(resId));
    }

    /**
     * 删除该键值对儿。
     *
     * @param key 名字。
     * @return 该对象。
     * @see SharedPreferences.Editor#remove(String)
     */
    public SPUtil remove(String key) {
        editor.remove(key).apply();
        return instance;
    }

}
