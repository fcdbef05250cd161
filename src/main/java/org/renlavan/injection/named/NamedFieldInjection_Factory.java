/*
 * Supplies one NamedFieldInjection per factory, created with no arguments. Its fields stay unset
 * here and are filled on first read by the NamedFieldInjectionInfo aspect.
 */
package org.renlavan.injection.named;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class NamedFieldInjection_Factory implements Factory<NamedFieldInjection> {
    private NamedFieldInjection instance;

    private NamedFieldInjection_Factory() {
    }

    @Override
    public NamedFieldInjection get() {
        if (instance != null) {
            return instance;
        }
        instance = new NamedFieldInjection();
        return instance;
    }

    public static NamedFieldInjection_Factory create() {
        return new NamedFieldInjection_Factory();
    }
}
