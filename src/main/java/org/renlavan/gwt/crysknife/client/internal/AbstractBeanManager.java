package org.renlavan.gwt.crysknife.client.internal;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import javax.enterprise.inject.Default;

import org.renlavan.gwt.crysknife.client.BeanManager;
import org.renlavan.gwt.crysknife.client.Instance;

/**
 * Holds each type's factories, one per qualifier annotation; an entry without a qualifier is the
 * type's Default one, and a plain lookup answers with it.
 */
public abstract class AbstractBeanManager implements BeanManager {

    /**
     * Keyed first by the looked-up type, then by the qualifier annotation class.
     */
    private final Map<Class<?>, Map<Class<? extends Annotation>, Factory<?>>> beans = new HashMap<>();

    protected <T> void register(Class<T> type, Factory<? extends T> factory) {
        register(type, factory, Default.class);
    }

    protected <T> void register(Class<T> type, Factory<? extends T> factory,
            Class<? extends Annotation> qualifier) {
        // A second registration for the same type and qualifier replaces the first factory.
        beans.computeIfAbsent(type, k -> new HashMap<>()).put(qualifier, factory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Instance<T> lookupBean(Class<T> type) {
        // Only the Default entry is consulted. A type registered only under a qualifier fails here
        // just like an unregistered one.
        Factory<?> factory = beans.getOrDefault(type, Map.of()).get(Default.class);
        if (factory == null) {
            throw new IllegalArgumentException("No bean registered for " + type.getName());
        }
        // The factory is found once, and every get() on the returned Instance calls that same
        // factory.
        return () -> (T) factory.get();
    }
}
