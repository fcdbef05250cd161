/*
 * Lazily builds one SimpleBeanApplicationScoped per factory, runs its init, and returns that
 * cached object on later get calls.
 */
package org.renlavan.injection.applicationscoped;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class SimpleBeanApplicationScoped_Factory implements Factory<SimpleBeanApplicationScoped> {

    private SimpleBeanApplicationScoped instance;

    @Override
    public SimpleBeanApplicationScoped get() {
        if (instance != null) {
            return instance;
        }
        instance = new SimpleBeanApplicationScoped();
        // init runs only on the first call; instance is assigned before it, so if init throws,
        // later calls return the cached bean without retrying init.
        instance.init();
        return instance;
    }

    private SimpleBeanApplicationScoped_Factory() {
    }

    public static SimpleBeanApplicationScoped_Factory create() {
        return new SimpleBeanApplicationScoped_Factory();
    }
}
