/*
 * Lazily builds one ApplicationScopedConstructorInjection per factory, passing its constructor an
 * ApplicationScopedBean fetched through BeanManagerImpl on first use; later get calls return the
 * cached object without another lookup.
 */
package org.renlavan.injection.applicationscoped;

import java.util.function.Supplier;

import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.gwt.crysknife.client.Instance;
import org.renlavan.gwt.crysknife.client.internal.Factory;

public class ApplicationScopedConstructorInjection_Factory implements Factory<ApplicationScopedConstructorInjection> {

    /**
     * Wrapped in a Supplier so BeanManagerImpl is queried only when get first builds the bean, not
     * when this factory is created.
     */
    private Supplier<Instance<ApplicationScopedBean>> applicationScopedBean = () -> BeanManagerImpl.get().lookupBean(ApplicationScopedBean.class);

    private ApplicationScopedConstructorInjection instance;

    @Override
    public ApplicationScopedConstructorInjection get() {
        if (instance != null) {
            return instance;
        }
        instance = new ApplicationScopedConstructorInjection(
                applicationScopedBean.get().get()
        );
        return instance;
    }

    private ApplicationScopedConstructorInjection_Factory() {
    }

    public static ApplicationScopedConstructorInjection_Factory create() {
        return new ApplicationScopedConstructorInjection_Factory();
    }
}
