/*
 * Groups the constructor-injected and field-injected named holders behind one bean, so a single
 * lookup gives both to App and InjectionTest.
 */
package org.renlavan.injection.named;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The fields are filled on their first read by NamedTestBeanInfo.
 */
@Singleton
public class NamedTestBean {

    @Inject
    private NamedConstructorInjection namedConstructorInjection;

    @Inject
    private NamedFieldInjection namedFieldInjection;

    public NamedConstructorInjection getNamedConstructorInjection() {
        return namedConstructorInjection;
    }

    public NamedFieldInjection getNamedFieldInjection() {
        return namedFieldInjection;
    }
}
