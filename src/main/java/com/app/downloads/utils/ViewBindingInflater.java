/*
 * Finds the ViewBinding class that a screen names as a type argument and calls its static inflate
 * by reflection. It walks from type up through its superclasses, inspecting each generic
 * superclass, and uses the first argument that is a ViewBinding class.
 */
package com.app.downloads.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the view binding that a screen names as its type argument, through the binding's static
 * inflate(LayoutInflater, ViewGroup, boolean), without attaching it to parent.
 */
public final class ViewBindingInflater {

    public static ViewBinding inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) {
        // Walking up lets a subclass of a class declared as BaseActivity<ActivityMainBinding>
        // still be resolved through that parameterized superclass higher up.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            // A raw or plain superclass carries no type arguments, so the walk moves on to the
            // next level.
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                // Type variables and parameterized arguments are not Class instances and are
                // skipped; for X extends BaseActivity<ActivityMainBinding>, the argument is the
                // Class ActivityMainBinding.
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        // The receiver is null because inflate is static; false leaves attaching
                        // the view to the caller.
                        return (ViewBinding) ((Class<?>) argument)
                                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot inflate " + argument, e);
                    }
                }
            }
        }
        // Reached when no superclass up to Object names a ViewBinding class.
        throw new IllegalArgumentException(type + " names no view binding");
    }
}
