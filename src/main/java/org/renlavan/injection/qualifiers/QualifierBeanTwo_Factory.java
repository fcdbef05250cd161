/*
 * Supplies one QualifierBeanTwo per factory object. The first get() creates it and caches it in
 * the field, and later calls return the cached bean.
 */
package org.renlavan.injection.qualifiers;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class QualifierBeanTwo_Factory implements Factory<QualifierBeanTwo> {

    private QualifierBeanTwo instance;

    public QualifierBeanTwo get() {
        if (instance != null) {
            return instance;
        }
        instance = new QualifierBeanTwo();
        return instance;
    }

    private QualifierBeanTwo_Factory() {
    }

    public static QualifierBeanTwo_Factory create() {
        return new QualifierBeanTwo_Factory();
    }
}
