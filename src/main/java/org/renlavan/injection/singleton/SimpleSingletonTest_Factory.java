/*
 * Lazily constructs one SimpleSingletonTest with two SingletonBean arguments resolved through
 * BeanManagerImpl, and caches it for later get calls.
 */
package org.renlavan.injection.singleton;

import java.util.function.Supplier;

import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.gwt.crysknife.client.Instance;
import org.renlavan.gwt.crysknife.client.internal.Factory;

public class SimpleSingletonTest_Factory implements Factory<SimpleSingletonTest> {

    private Supplier<Instance<SingletonBean>> singletonBean =
            () -> BeanManagerImpl.get().lookupBean(SingletonBean.class);

    private SimpleSingletonTest instance;

    @Override
    public SimpleSingletonTest get() {
        if (instance != null) {
            return instance;
        }
        // The supplier runs twice, one lookup per constructor argument, so whether both arguments
        // are the same object depends on what the lookup returns.
        instance =
                new SimpleSingletonTest(singletonBean.get().get(),
                        singletonBean.get().get());

        return instance;
    };

    private SimpleSingletonTest_Factory() {}

    public static SimpleSingletonTest_Factory create() {
        return new SimpleSingletonTest_Factory();
    }
}
