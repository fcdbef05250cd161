/*
 * Carries three fields of one interface type that differ only in qualifier. Their runtime classes
 * show whether QualifierOne, QualifierTwo and Default each resolved to their own implementation.
 */
package org.renlavan.injection.qualifiers;

import javax.enterprise.inject.Default;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The fields are filled on their first read by QualifierFieldInjectionInfo.
 */
@Singleton
public class QualifierFieldInjection {

    @Inject
    @QualifierOne
    private QualifierBean qualifierBeanOne;

    @Inject
    @QualifierTwo
    private QualifierBean qualifierBeanTwo;

    @Inject
    @Default
    private QualifierBean qualifierBeanDefault;

    public QualifierBean getQualifierBeanOne() {
        return qualifierBeanOne;
    }

    public QualifierBean getQualifierBeanTwo() {
        return qualifierBeanTwo;
    }

    public QualifierBean getQualifierBeanDefault() {
        return qualifierBeanDefault;
    }
}
