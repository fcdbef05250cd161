/*
 * Builds a NamedBeanDefault on the first request and caches it, so each factory object yields a
 * single shared bean.
 */
package org.renlavan.injection.named;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class NamedBeanDefault_Factory implements Factory<NamedBeanDefault> {
    private NamedBeanDefault instance;

    private NamedBeanDefault_Factory() {
    }

    @Override
    public NamedBeanDefault get() {
        if (instance != null) {
            return instance;
        }
        instance = new NamedBeanDefault();
        return instance;
    }

    /**
     * This is the only way to obtain a factory, and each call starts with an empty cache.
     */
    public static NamedBeanDefault_Factory create() {
        return new NamedBeanDefault_Factory();
    }
}
