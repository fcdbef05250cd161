/*
 * Mixes constructor and field injection of the same interface on one bean. Each getter returns its
 * reference untouched, so a caller sees exactly which implementation each qualifier selected.
 */
package org.renlavan.injection.qualifiers;

import javax.enterprise.inject.Default;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Gets Two and One through its constructor; the field qualifier is filled on its first read by
 * QualifierConstructorInjectionInfo.
 */
@Singleton
public class QualifierConstructorInjection {

    private final QualifierBean qualifierBeanTwo;

    private final QualifierBean qualifierBeanOne;

    @Inject
    @Default
    private QualifierBean qualifier;

    /**
     * Parameters come Two first, then One; the qualifier annotations, not the position or
     * parameter name, decide which implementation each receives.
     */
    @Inject
    public QualifierConstructorInjection(@QualifierTwo QualifierBean qualifierBeanTwo,
            @QualifierOne QualifierBean qualifierBeanOne) {
        this.qualifierBeanTwo = qualifierBeanTwo;
        this.qualifierBeanOne = qualifierBeanOne;
    }

    public QualifierBean getQualifierBeanTwo() {
        return qualifierBeanTwo;
    }

    public QualifierBean getQualifierBeanOne() {
        return qualifierBeanOne;
    }

    public QualifierBean getQualifier() {
        return qualifier;
    }
}
