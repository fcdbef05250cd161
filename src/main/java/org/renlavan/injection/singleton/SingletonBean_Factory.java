/*
 * Lazily builds one SingletonBean, runs its init, and caches it so this factory returns the same
 * object on every later get.
 */
package org.renlavan.injection.singleton;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class SingletonBean_Factory implements Factory<SingletonBean> {

    private SingletonBean instance;

    @Override
    public SingletonBean get() {
        if (instance != null) {
            return instance;
        }
        instance = new SingletonBean();
        instance.init();

        return instance;
    };

    private SingletonBean_Factory() {}

    public static SingletonBean_Factory create() {
        return new SingletonBean_Factory();
    }
}
