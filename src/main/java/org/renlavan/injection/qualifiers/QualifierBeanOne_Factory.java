/*
 * Supplies one QualifierBeanOne per factory object. The first get() creates it and caches it in
 * the field, and later calls return the cached bean.
 */
package org.renlavan.injection.qualifiers;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class QualifierBeanOne_Factory implements Factory<QualifierBeanOne> {

    private QualifierBeanOne instance;

    public QualifierBeanOne get() {
        if (instance != null) {
            return instance;
        }
        instance = new QualifierBeanOne();
        return instance;
    }

    private QualifierBeanOne_Factory() {
    }

    public static QualifierBeanOne_Factory create() {
        return new QualifierBeanOne_Factory();
    }
}
