/*
 * Lazily builds one SimpleDependentTest per factory, passing its constructor two
 * SimpleBeanDependent values, and returns that cached object on later get calls.
 */
package org.renlavan.injection.dependent;

import java.util.function.Supplier;

import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.gwt.crysknife.client.Instance;
import org.renlavan.gwt.crysknife.client.internal.Factory;

public class SimpleDependentTest_Factory implements Factory<SimpleDependentTest> {

    private Supplier<Instance<SimpleBeanDependent>> simpleBeanDependent = () -> BeanManagerImpl.get().lookupBean(SimpleBeanDependent.class);

    private SimpleDependentTest instance;

    @Override
    public SimpleDependentTest get() {
        if (instance != null) {
            return instance;
        }
        // Each argument comes from its own lookup through the supplier, so BeanManagerImpl is
        // asked twice, in left-to-right argument order.
        instance = new SimpleDependentTest(
                simpleBeanDependent.get().get(),
                simpleBeanDependent.get().get()
        );
        return instance;
    }

    private SimpleDependentTest_Factory() {
    }

    public static SimpleDependentTest_Factory create() {
        return new SimpleDependentTest_Factory();
    }


}
