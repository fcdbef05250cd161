/*
 * Builds one NamedConstructorInjection by constructor injection. On the first get it asks the bean
 * manager for the three named beans, passes them to the constructor and caches the result. The
 * lookups sit inside suppliers, so BeanManagerImpl is consulted only when get first runs, not when
 * the factory is created.
 */
package org.renlavan.injection.named;

import java.util.function.Supplier;

import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.gwt.crysknife.client.Instance;
import org.renlavan.gwt.crysknife.client.internal.Factory;

public class NamedConstructorInjection_Factory implements Factory<NamedConstructorInjection> {

    private Supplier<Instance<NamedBean>> namedBean;

    /**
     * Each supplier defers the lookup, and the Instance it returns is unwrapped with a second get.
     */
    private Supplier<Instance<NamedBeanOne>> namedBeanOne =
            () -> BeanManagerImpl.get().lookupBean(NamedBeanOne.class);

    private Supplier<Instance<NamedBeanTwo>> namedBeanTwo =
            () -> BeanManagerImpl.get().lookupBean(NamedBeanTwo.class);

    private Supplier<Instance<NamedBeanDefault>>
            namedBeanDefault =
                    () -> BeanManagerImpl.get().lookupBean(NamedBeanDefault.class);

    private NamedConstructorInjection instance;

    private NamedConstructorInjection_Factory() {}

    @Override
    public NamedConstructorInjection get() {
        // Later calls reuse the first object, so the dependencies are resolved only once.
        if (instance != null) {
            return instance;
        }
        // Argument order must match the constructor's parameters: one, two, then default.
        instance =
                new NamedConstructorInjection(
                        namedBeanOne.get().get(),
                        namedBeanTwo.get().get(),
                        namedBeanDefault.get().get());
        return instance;
    }

    public static NamedConstructorInjection_Factory create() {
        return new NamedConstructorInjection_Factory();
    }
}
