package com.yang.base.base;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the concrete class given as a type argument to a generic base (the binding, the presenter).
 */
public final class TypeArguments {

    /**
     * The first type argument of a superclass of start that is a subclass of bound, searching
     * from start upwards; null when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<? extends T> find(Class<?> start, Class<T> bound) {
        for (Class<?> c = start; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class && bound.isAssignableFrom((Class<?>) arg)) {
                    return (Class<? extends T>) arg;
                }
            }
        }
        return null;
    }

    /**
     * A new presenter of the type argument of owner's class, built by its one constructor with owner.
     */
    public static <T> T newPresenter(Object owner, Class<T> bound) {
        Class<? extends T> cls = find(owner.getClass(), bound);
        if (cls == null) {
            throw new IllegalStateException("no presenter type argument on " + owner.getClass());
        }
        try {
            java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructors()[0];
            ctor.setAccessible(true);
            return bound.cast(ctor.newInstance(owner));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + cls, e);
        }
    }

    /**
     * Calls the binding class's static inflate with the given arguments.
     */
    @SuppressWarnings("unchecked")
    public static <V extends ViewBinding> V inflate(Object owner, Class<?>[] types, Object... args) {
        Class<? extends ViewBinding> cls = find(owner.getClass(), ViewBinding.class);
        if (cls == null) {
            throw new IllegalStateException("no binding type argument on " + owner.getClass());
        }
        try {
            return (V) cls.getMethod("inflate", types).invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException("cannot inflate " + cls, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + cls, e);
        }
    }
}
