/*
 * Lazily creates and caches one NamedBeanOne, then returns that same object from every get call on
 * this factory.
 */
package org.renlavan.injection.named;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class NamedBeanOne_Factory implements Factory<NamedBeanOne> {
    private NamedBeanOne instance;

    private NamedBeanOne_Factory() {
    }

    @Override
    public NamedBeanOne get() {
        // A null field means nothing has been built yet.
        if (instance != null) {
            return instance;
        }
        instance = new NamedBeanOne();
        return instance;
    }

    public static NamedBeanOne_Factory create() {
        return new NamedBeanOne_Factory();
    }
}
