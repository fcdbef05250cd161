/*
 * Wraps the BeanManagerImpl singleton as a Factory, so the manager can be registered and looked up
 * like any other bean.
 */
package org.renlavan.gwt.crysknife.client;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class BeanManager_Factory implements Factory<BeanManager> {

    @Override
    public BeanManager get() {
        return BeanManagerImpl.get();
    }

    private BeanManager_Factory() {
    }

    public static BeanManager_Factory create() {
        return new BeanManager_Factory();
    }
}
