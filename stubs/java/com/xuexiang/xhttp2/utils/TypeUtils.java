/* Stand-in for XHttp2 (not served): TypeUtils, reads the type arguments a subclass gives to a generic base class. */
package com.xuexiang.xhttp2.utils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.Map;

public final class TypeUtils {
    private TypeUtils() {
    }

    /**
     * The type that {@code cls} (directly or through intermediate classes) binds to the type parameter number
     * {@code index} of its superclass {@code target}; Object when it is not bound to anything concrete.
     */
    public static Type typeArgument(Class<?> cls, Class<?> target, int index) {
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Class<?> c = cls;
        while (c != null && c != target) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) sup;
                Class<?> raw = (Class<?>) p.getRawType();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                Type[] args = p.getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    bindings.put(vars[i], substitute(args[i], bindings));
                }
                c = raw;
            } else {
                c = (Class<?>) sup;
            }
        }
        if (c == null) {
            return Object.class;
        }
        Type t = bindings.get(target.getTypeParameters()[index]);
        return t == null ? Object.class : t;
    }

    /** The class of a resolved type (the raw class of a parameterized one), or null. */
    public static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return null;
    }

    private static Type substitute(Type t, Map<TypeVariable<?>, Type> bindings) {
        if (t instanceof TypeVariable) {
            Type bound = bindings.get(t);
            return bound == null ? Object.class : bound;
        }
        if (t instanceof WildcardType) {
            return substitute(((WildcardType) t).getUpperBounds()[0], bindings);
        }
        if (t instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) t;
            Type[] args = p.getActualTypeArguments().clone();
            for (int i = 0; i < args.length; i++) {
                args[i] = substitute(args[i], bindings);
            }
            return TypeToken.getParameterized(p.getRawType(), args).getType();
        }
        return t;
    }
}
