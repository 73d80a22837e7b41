package com.garmin.android.framework.util.inject;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import provider.Provider;

/**
 * Process-wide injector that builds and caches one object per bound class from the registered
 * modules.
 */
public class Injector
{
    private static final Collection<InjectionModule> modules            = new LinkedList<InjectionModule>();
    private static Injector                          instance           = null;
    private final Map<Class<?>, Provider<?>>         instanceFactories  = new HashMap<Class<?>, Provider<?>>();
    private final Map<Class<?>, Provider<?>>         singletonFactories = new HashMap<Class<?>, Provider<?>>();
    private final Map<Class<?>, Object>              instances          = new HashMap<Class<?>, Object>();

    private Injector(Collection<InjectionModule> modules)
    {
        for (InjectionModule module : modules)
        {
            module.configure();
            // Modules are applied in the order they were added, so a later module's binding for a
            // class overwrites an earlier one.
            instanceFactories.putAll(module.getInstanceFactoryMap());
            singletonFactories.putAll(module.getSingletonFactoryMap());
        }
    }

    @NonNull
    public static Injector getInjector()
    {
        // The injector is built on first use from the modules added so far. Modules added after
        // that are never configured.
        if (instance == null)
        {
            instance = new Injector(modules);
        }

        return instance;
    }

    public static void addModules(@NonNull InjectionModule... modules)
    {
        Collections.addAll(Injector.modules, modules);
    }

    public static <T> T getInstance(Class<T> c)
    {
        return getInjector().resolve(c);
    }

    @NonNull
    public <T> T resolve(@NonNull Class<T> c)
    {
        // Each singleton class is created at most once and then cached. A provider that returns null is
        // cached as null, so it is asked again on the next call.
        T instance = (T) instances.get(c);
        if (instance == null)
        {
            Provider provider = singletonFactories.get(c);
            if (provider == null)
            {
                // A class with no singleton binding gets a new object from its instance factory,
                // if any; otherwise it throws.
                Provider instanceProvider = instanceFactories.get(c);
                if (instanceProvider != null)
                {
                    return (T) instanceProvider.create();
                }
                throw new UnsupportedOperationException("Could not get instance of class " + c + ", please register one when instantiating an injector.");
            }

            instance = (T) provider.create();
            instances.put(c, instance);
        }

        return instance;
    }

}
