/*
 * Lazily builds one SimpleBeanSingleton, runs its init, and caches it so later get calls on this
 * factory return the same object.
 */
package org.renlavan.injection.singleton;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class SimpleBeanSingleton_Factory implements Factory<SimpleBeanSingleton> {

    private SimpleBeanSingleton instance;

    @Override
    public SimpleBeanSingleton get() {
        if (instance != null) {
            return instance;
        }
        instance = new SimpleBeanSingleton();
        // init runs only on the call that creates the object, never on cached returns.
        instance.init();

        return instance;
    };

    private SimpleBeanSingleton_Factory() {}

    public static SimpleBeanSingleton_Factory create() {
        return new SimpleBeanSingleton_Factory();
    }
}
