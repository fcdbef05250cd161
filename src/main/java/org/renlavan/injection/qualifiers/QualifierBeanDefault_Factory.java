/*
 * Supplies one QualifierBeanDefault per factory object. The first get() builds it with the
 * no-argument constructor, and every later call returns that same object.
 */
package org.renlavan.injection.qualifiers;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class QualifierBeanDefault_Factory implements Factory<QualifierBeanDefault> {

    private QualifierBeanDefault instance;

    public QualifierBeanDefault get() {
        if (instance != null) {
            return instance;
        }
        instance = new QualifierBeanDefault();
        return instance;
    }

    private QualifierBeanDefault_Factory() {
    }

    public static QualifierBeanDefault_Factory create() {
        return new QualifierBeanDefault_Factory();
    }
}
