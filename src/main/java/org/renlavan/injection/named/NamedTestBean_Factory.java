/*
 * Creates NamedTestBean on the first get and caches it. Its two dependency fields are filled later
 * by the NamedTestBeanInfo aspect on first read, not here.
 */
package org.renlavan.injection.named;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class NamedTestBean_Factory implements Factory<NamedTestBean> {
    private NamedTestBean instance;

    private NamedTestBean_Factory() {
    }

    @Override
    public NamedTestBean get() {
        if (instance != null) {
            return instance;
        }
        instance = new NamedTestBean();
        return instance;
    }

    public static NamedTestBean_Factory create() {
        return new NamedTestBean_Factory();
    }
}
