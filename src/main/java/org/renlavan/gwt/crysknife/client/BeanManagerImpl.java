/*
 * Builds the application's bean registry. On the first get(), it creates one BeanManagerImpl and
 * registers a factory for each bean class through the inherited register method. Later calls
 * return that same object. Some entries use a three-argument form that adds a qualifier annotation
 * class, which lets one bean type be backed by several implementation factories.
 */
package org.renlavan.gwt.crysknife.client;

import org.renlavan.gwt.crysknife.client.internal.AbstractBeanManager;

public class BeanManagerImpl extends AbstractBeanManager {

    /**
     * Runs once, right after the first construction in get(). Each entry gets the factory returned
     * by its own create() call.
     */
    private void init() {
        // The manager registers itself. BeanManager_Factory returns BeanManagerImpl.get(), so a
        // lookup of BeanManager yields this same instance.
        register(org.renlavan.gwt.crysknife.client.BeanManager.class,
                org.renlavan.gwt.crysknife.client.BeanManager_Factory.create());
        register(org.renlavan.injection.qualifiers.QualifierFieldInjection.class,
                org.renlavan.injection.qualifiers.QualifierFieldInjection_Factory.create());
        register(org.renlavan.produces.SimpleBeanProducerTest.class,
                org.renlavan.produces.SimpleBeanProducerTest_Factory.create());
        register(org.renlavan.injection.named.NamedTestBean.class,
                org.renlavan.injection.named.NamedTestBean_Factory.create());
        register(org.renlavan.injection.applicationscoped.ApplicationScopedBean.class,
                org.renlavan.injection.applicationscoped.ApplicationScopedBean_Factory.create());
        register(org.renlavan.produces.RandomGenerator.class,
                org.renlavan.produces.RandomGenerator_Factory.create());
        register(org.renlavan.produces.SimpleBeanProducer.class,
                org.renlavan.produces.SimpleBeanProducer_Factory.create());
        register(org.renlavan.injection.qualifiers.QualifierBeanTwo.class,
                org.renlavan.injection.qualifiers.QualifierBeanTwo_Factory.create());
        register(org.renlavan.injection.singleton.SingletonBean.class,
                org.renlavan.injection.singleton.SingletonBean_Factory.create());
        register(org.renlavan.injection.qualifiers.QualifierBeanOne.class,
                org.renlavan.injection.qualifiers.QualifierBeanOne_Factory.create());
        register(org.renlavan.injection.named.NamedBeanDefault.class,
                org.renlavan.injection.named.NamedBeanDefault_Factory.create());
        register(org.renlavan.injection.applicationscoped.ApplicationScopedConstructorInjection.class,
                org.renlavan.injection.applicationscoped.ApplicationScopedConstructorInjection_Factory.create());
        register(org.renlavan.injection.singleton.SimpleSingletonTest.class,
                org.renlavan.injection.singleton.SimpleSingletonTest_Factory.create());
        register(org.renlavan.injection.named.NamedFieldInjection.class,
                org.renlavan.injection.named.NamedFieldInjection_Factory.create());
        register(org.renlavan.injection.qualifiers.QualifierBeanDefault.class,
                org.renlavan.injection.qualifiers.QualifierBeanDefault_Factory.create());
        // Two different SimpleBeanDependent classes are registered: this one and
        // org.renlavan.injection.dependent.SimpleBeanDependent below. Two SimpleBeanSingleton
        // classes are registered the same way, so the fully qualified name decides which entry a
        // caller reaches.
        register(org.renlavan.produces.SimpleBeanDependent.class,
                org.renlavan.produces.SimpleBeanDependent_Factory.create());
        register(org.renlavan.produces.SimpleBeanSingleton.class,
                org.renlavan.produces.SimpleBeanSingleton_Factory.create());
        register(org.renlavan.produces.qualifier.QualifierBeanProducerTest.class,
                org.renlavan.produces.qualifier.QualifierBeanProducerTest_Factory.create());
        register(org.renlavan.injection.qualifiers.QualifierConstructorInjection.class,
                org.renlavan.injection.qualifiers.QualifierConstructorInjection_Factory.create());
        register(org.renlavan.injection.singleton.SimpleBeanSingleton.class,
                org.renlavan.injection.singleton.SimpleBeanSingleton_Factory.create());
        register(org.renlavan.injection.named.NamedConstructorInjection.class,
                org.renlavan.injection.named.NamedConstructorInjection_Factory.create());
        register(org.renlavan.injection.dependent.SimpleBeanDependent.class,
                org.renlavan.injection.dependent.SimpleBeanDependent_Factory.create());
        register(org.renlavan.produces.qualifier.QualifierBeanProducer.class,
                org.renlavan.produces.qualifier.QualifierBeanProducer_Factory.create());
        register(org.renlavan.produces.qualifier.QualifierBean.class,
                org.renlavan.produces.qualifier.QualifierBean_Factory.create());
        register(org.renlavan.injection.named.NamedBeanOne.class,
                org.renlavan.injection.named.NamedBeanOne_Factory.create());
        register(org.renlavan.injection.dependent.SimpleDependentTest.class,
                org.renlavan.injection.dependent.SimpleDependentTest_Factory.create());
        register(org.renlavan.injection.applicationscoped.SimpleBeanApplicationScoped.class,
                org.renlavan.injection.applicationscoped.SimpleBeanApplicationScoped_Factory.create());
        register(org.renlavan.injection.named.NamedBeanTwo.class,
                org.renlavan.injection.named.NamedBeanTwo_Factory.create());
        // NamedBean is backed by the NamedBeanDefault factory under the Default qualifier. This
        // uses a separate create() call from the NamedBeanDefault entry above.
        register(org.renlavan.injection.named.NamedBean.class,
                org.renlavan.injection.named.NamedBeanDefault_Factory.create(), javax.enterprise.inject.Default.class);
        // QualifierBean is registered three times, each with a different qualifier (QualifierOne,
        // Default, QualifierTwo) and the factory of the matching implementation.
        register(org.renlavan.injection.qualifiers.QualifierBean.class,
                org.renlavan.injection.qualifiers.QualifierBeanOne_Factory.create(), org.renlavan.injection.qualifiers.QualifierOne.class);
        register(org.renlavan.injection.qualifiers.QualifierBean.class,
                org.renlavan.injection.qualifiers.QualifierBeanDefault_Factory.create(), javax.enterprise.inject.Default.class);
        register(org.renlavan.injection.qualifiers.QualifierBean.class,
                org.renlavan.injection.qualifiers.QualifierBeanTwo_Factory.create(), org.renlavan.injection.qualifiers.QualifierTwo.class);
    }

    /**
     * Null until the first get(). After that, every call returns this object.
     */
    private static BeanManagerImpl instance;

    public static BeanManager get() {
        if (instance == null) {
            // The instance is assigned before init() runs, so any call to get() made during
            // registration sees this object rather than building and initialising another.
            instance = new BeanManagerImpl();
            instance.init();
        }
        return instance;
    }
}
