/*
 * Collects a module's type bindings in two maps, which Injector merges after calling configure().
 * Entries made with bindInstance are asked on every resolve. Entries made with bindSingleton are
 * created once and then cached by the injector. Binding the same class twice in one module keeps
 * only the last binding, and a class present in both maps resolves through its singleton binding.
 */
package com.garmin.android.framework.util.inject;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import provider.Provider;

public abstract class InjectionModule
{
    private final Map<Class<?>, Provider<?>> instanceFactoryMap  = new HashMap<Class<?>, Provider<?>>();
    private final Map<Class<?>, Provider<?>> singletonFactoryMap = new HashMap<Class<?>, Provider<?>>();

    public abstract void configure();

    private class ImplementationProviderFactory<T> implements Provider<T>
    {
        private final Class<? extends T> implementation;

        ImplementationProviderFactory(Class<? extends T> implementation)
        {
            this.implementation = implementation;
        }

        @Override
        public T create()
        {
            try
            {
                // Uses the implementation's no-argument constructor, so each call makes a new
                // object. Any failure, such as a missing or inaccessible constructor, is rethrown
                // as a RuntimeException that names the class.
                return (T) implementation.newInstance();
            }
            catch (Exception e)
            {
                throw new RuntimeException("Fail to new instance of type: " + implementation.getName(), e);
            }
        }
    }

    private class InstanceProviderFactory<T> implements Provider<T>
    {
        private final T instance;

        InstanceProviderFactory(T instance)
        {
            this.instance = instance;
        }

        @Override
        public T create()
        {
            // Returns the same object on every call, so bindInstance with an object hands out one
            // shared instance even though the injector does not cache it as a singleton.
            return instance;
        }
    }

    @NonNull
    Map<Class<?>, Provider<?>> getInstanceFactoryMap()
    {
        return instanceFactoryMap;
    }

    @NonNull
    Map<Class<?>, Provider<?>> getSingletonFactoryMap()
    {
        return singletonFactoryMap;
    }

    protected <T> void bindInstance(Class<T> clazz, T instance)
    {
        instanceFactoryMap.put(clazz, new InstanceProviderFactory<T>(instance));
    }

    protected <T> void bindInstance(Class<T> clazz, Class<? extends T> implementation)
    {
        instanceFactoryMap.put(clazz, new ImplementationProviderFactory<T>(implementation));
    }

    protected <T> void bindSingleton(Class<T> clazz, Provider<T> provider)
    {
        singletonFactoryMap.put(clazz, provider);
    }

    protected <T> void bindSingleton(Class<T> clazz, T instance)
    {
        singletonFactoryMap.put(clazz, new InstanceProviderFactory<T>(instance));
    }
}
