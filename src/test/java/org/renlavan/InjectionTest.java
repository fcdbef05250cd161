/*
 * Looks up each demo holder from BeanManagerImpl and checks what arrived in it. It checks the
 * implementation chosen per qualifier or name, a fresh bean for each dependent injection point,
 * and one shared, once-initialized bean for singleton and application scope. Ids come from static
 * counters in each bean class, so the checks on id 1 also assume no earlier instance of that class
 * was initialized in the same JVM.
 */
package org.renlavan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.renlavan.gwt.crysknife.client.BeanManager;
import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.injection.applicationscoped.ApplicationScopedBean;
import org.renlavan.injection.applicationscoped.ApplicationScopedConstructorInjection;
import org.renlavan.injection.applicationscoped.SimpleBeanApplicationScoped;
import org.renlavan.injection.dependent.SimpleBeanDependent;
import org.renlavan.injection.dependent.SimpleDependentTest;
import org.renlavan.injection.named.NamedBeanDefault;
import org.renlavan.injection.named.NamedBeanOne;
import org.renlavan.injection.named.NamedBeanTwo;
import org.renlavan.injection.named.NamedConstructorInjection;
import org.renlavan.injection.named.NamedFieldInjection;
import org.renlavan.injection.named.NamedTestBean;
import org.renlavan.injection.qualifiers.QualifierBeanDefault;
import org.renlavan.injection.qualifiers.QualifierBeanOne;
import org.renlavan.injection.qualifiers.QualifierBeanTwo;
import org.renlavan.injection.qualifiers.QualifierConstructorInjection;
import org.renlavan.injection.qualifiers.QualifierFieldInjection;
import org.renlavan.injection.singleton.SimpleBeanSingleton;
import org.renlavan.injection.singleton.SimpleSingletonTest;
import org.renlavan.injection.singleton.SingletonBean;

class InjectionTest {

    /**
     * JUnit Jupiter builds a new test instance per method by default, so get() runs once for each
     * test.
     */
    private final BeanManager manager = BeanManagerImpl.get();

    @Test
    void qualifiedBeansArriveInFieldsAndConstructor() {
        QualifierFieldInjection fields = manager.lookupBean(QualifierFieldInjection.class).get();
        // Each assertion checks the runtime class, so a wrong qualifier that still yields some
        // QualifierBean fails here.
        assertInstanceOf(QualifierBeanOne.class, fields.getQualifierBeanOne());
        assertInstanceOf(QualifierBeanTwo.class, fields.getQualifierBeanTwo());
        assertInstanceOf(QualifierBeanDefault.class, fields.getQualifierBeanDefault());
        QualifierConstructorInjection constructor = manager.lookupBean(QualifierConstructorInjection.class).get();
        assertInstanceOf(QualifierBeanTwo.class, constructor.getQualifierBeanTwo());
        assertInstanceOf(QualifierBeanOne.class, constructor.getQualifierBeanOne());
        // The @Default field on this class must get the Default implementation even though the
        // constructor took the two qualified ones.
        assertInstanceOf(QualifierBeanDefault.class, constructor.getQualifier());
    }

    @Test
    void namedBeansArriveInFieldsAndConstructor() {
        NamedTestBean bean = manager.lookupBean(NamedTestBean.class).get();
        NamedConstructorInjection constructor = bean.getNamedConstructorInjection();
        assertInstanceOf(NamedBeanOne.class, constructor.getOne());
        assertInstanceOf(NamedBeanTwo.class, constructor.getTwo());
        assertInstanceOf(NamedBeanDefault.class, constructor.getDef());
        NamedFieldInjection fields = bean.getNamedFieldInjection();
        assertInstanceOf(NamedBeanOne.class, fields.getOne());
        assertInstanceOf(NamedBeanTwo.class, fields.getTwo());
        assertInstanceOf(NamedBeanDefault.class, fields.getDef());
    }

    @Test
    void dependentBeanIsNewAtEachInjectionPoint() {
        SimpleDependentTest test = manager.lookupBean(SimpleDependentTest.class).get();
        List<SimpleBeanDependent> beans = List.of(test.getConstructorOne(), test.getConstructorTwo(),
                test.getFieldOne(), test.getFieldTwo());
        // HashSet compares by identity here, since SimpleBeanDependent does not override equals,
        // so a size of four means four distinct objects.
        assertEquals(4, new HashSet<>(beans).size());
        // Filtering id > 0 drops any bean whose init() never ran, since its id stays 0. Four
        // distinct positive ids show every bean was initialized separately.
        assertEquals(4, beans.stream().map(SimpleBeanDependent::getId).filter(id -> id > 0).distinct().count());
    }

    @Test
    void singletonBeanIsSharedAndInitializedOnce() {
        SimpleSingletonTest test = manager.lookupBean(SimpleSingletonTest.class).get();
        SingletonBean bean = test.getConstructorOne();
        assertSame(bean, test.getConstructorTwo());
        assertSame(bean, test.getFieldOne());
        assertSame(bean, test.getFieldTwo());
        // Id 1 shows init() ran exactly once for all four references.
        assertEquals(1, bean.getId());
        SimpleBeanSingleton simple = manager.lookupBean(SimpleBeanSingleton.class).get();
        // Two lookups must return the same object, not two equal ones.
        assertSame(simple, manager.lookupBean(SimpleBeanSingleton.class).get());
        assertEquals(1, simple.getId());
    }

    @Test
    void applicationScopedBeanIsShared() {
        SimpleBeanApplicationScoped bean = manager.lookupBean(SimpleBeanApplicationScoped.class).get();
        assertSame(bean, manager.lookupBean(SimpleBeanApplicationScoped.class).get());
        assertEquals(1, bean.getId());
        ApplicationScopedBean shared = manager.lookupBean(ApplicationScopedBean.class).get();
        // The bean looked up directly and the one injected through
        // ApplicationScopedConstructorInjection's constructor must be the same instance.
        assertSame(shared, manager.lookupBean(ApplicationScopedConstructorInjection.class).get()
                .getApplicationScopedBean());
    }
}
