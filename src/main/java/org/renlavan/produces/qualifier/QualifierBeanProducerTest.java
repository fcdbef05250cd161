/*
 * Holds a singleton-scoped QualifierBean reference; reads of the field are intercepted by
 * QualifierBeanProducerTestInfo, which fills it when null.
 */
package org.renlavan.produces.qualifier;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QualifierBeanProducerTest {

    @Inject
    private QualifierBean qualifierBean;

    /**
     * The constructor leaves the field null, so the first read triggers the lookup.
     */
    public QualifierBeanProducerTest() {
    }

    public QualifierBean getQualifierBean() {
        return qualifierBean;
    }

    public void setQualifierBean(QualifierBean qualifierBean) {
        this.qualifierBean = qualifierBean;
    }
}
