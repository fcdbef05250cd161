/*
 * Creates QualifierFieldInjection with its no-argument constructor on the first get() and caches
 * it per factory. Its qualifier fields are not set here; they stay null until each is first read.
 */
package org.renlavan.injection.qualifiers;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class QualifierFieldInjection_Factory implements Factory<QualifierFieldInjection> {

    private QualifierFieldInjection instance;

    public QualifierFieldInjection get() {
        if (instance != null) {
            return instance;
        }
        instance = new QualifierFieldInjection();

        return instance;
    }

    private QualifierFieldInjection_Factory() {
    }

    public static QualifierFieldInjection_Factory create() {
        return new QualifierFieldInjection_Factory();
    }
}
