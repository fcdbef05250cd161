/*
 * Creates a NamedBeanTwo on the first get call and returns the cached object afterwards, one per
 * factory.
 */
package org.renlavan.injection.named;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class NamedBeanTwo_Factory implements Factory<NamedBeanTwo> {
    private NamedBeanTwo instance;

    /**
     * Private, so callers must go through create.
     */
    private NamedBeanTwo_Factory() {
    }

    @Override
    public NamedBeanTwo get() {
        if (instance != null) {
            return instance;
        }
        instance = new NamedBeanTwo();
        return instance;
    }

    public static NamedBeanTwo_Factory create() {
        return new NamedBeanTwo_Factory();
    }
}
