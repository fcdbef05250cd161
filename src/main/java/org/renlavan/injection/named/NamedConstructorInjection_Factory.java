package org.renlavan.injection.named;

import java.util.function.Supplier;

import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.gwt.crysknife.client.Instance;
import org.renlavan.gwt.crysknife.client.internal.Factory;

public class NamedConstructorInjection_Factory implements Factory<NamedConstructorInjection> {

    /**
     * Never assigned here, so calling get() on it would throw NullPointerException.
     */
    private Supplier<Instance<NamedBean>> org_renlavan_injection_named_namedbean;

    /**
     * Lookups are deferred until get() runs, so the bean manager need not hold the bean when this
     * factory is built.
     */
    private Supplier<Instance<NamedBeanOne>> org_renlavan_injection_named_namedbeanone =
            () -> BeanManagerImpl.get().lookupBean(NamedBeanOne.class);

    private Supplier<Instance<NamedBeanTwo>> org_renlavan_injection_named_namedbeantwo =
            () -> BeanManagerImpl.get().lookupBean(NamedBeanTwo.class);

    private Supplier<Instance<NamedBeanDefault>>
            org_renlavan_injection_named_namedbeandefault =
                    () -> BeanManagerImpl.get().lookupBean(NamedBeanDefault.class);

    private NamedConstructorInjection instance;

    private NamedConstructorInjection_Factory() {}

    @Override
    public NamedConstructorInjection get() {
        if (instance != null) {
            return instance;
        }
        // Argument order must match the constructor's parameters: one, two, then default.
        instance =
                new NamedConstructorInjection(
                        org_renlavan_injection_named_namedbeanone.get().get(),
                        org_renlavan_injection_named_namedbeantwo.get().get(),
                        org_renlavan_injection_named_namedbeandefault.get().get());
        return instance;
    }

    public static NamedConstructorInjection_Factory create() {
        return new NamedConstructorInjection_Factory();
    }
}
