/*
 * Builds QualifierConstructorInjection once per factory, passing the QualifierBeanTwo bean first
 * and the QualifierBeanOne bean second. Both beans come from BeanManagerImpl, and later get()
 * calls return the same object.
 */
package org.renlavan.injection.qualifiers;

import java.util.function.Supplier;

import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.gwt.crysknife.client.Instance;
import org.renlavan.gwt.crysknife.client.internal.Factory;

public class QualifierConstructorInjection_Factory implements Factory<QualifierConstructorInjection> {

    private Supplier<Instance<QualifierBeanTwo>> qualifierBeanTwo;
    private Supplier<Instance<QualifierBeanOne>> qualifierBeanOne;
    private QualifierConstructorInjection instance;

    public QualifierConstructorInjection get() {
        if (instance != null) {
            return instance;
        }
        // Swapping these two lookups would swap which bean goes to which parameter, since both
        // parameters have the same QualifierBean type.
        instance = new QualifierConstructorInjection(qualifierBeanTwo.get().get(),
                qualifierBeanOne.get()
                .get());
        return instance;
    }

    /**
     * These suppliers only wrap the lookups, so BeanManagerImpl is first consulted on the first
     * get(), not when create() builds the factory.
     */
    private QualifierConstructorInjection_Factory() {
        this.qualifierBeanTwo = () -> BeanManagerImpl.get().lookupBean(QualifierBeanTwo.class);
        this.qualifierBeanOne = () -> BeanManagerImpl.get().lookupBean(QualifierBeanOne.class);
    }

    public static QualifierConstructorInjection_Factory create() {
        return new QualifierConstructorInjection_Factory();
    }
}
