package org.renlavan.produces.qualifier;

import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

@Singleton
public class QualifierBeanProducer {

    /**
     * Each call returns a new QualifierBean; the method declares no scope.
     */
    @Produces
    public QualifierBean getSimpleQualifierBean() {
        return new QualifierBean();
    }
}
