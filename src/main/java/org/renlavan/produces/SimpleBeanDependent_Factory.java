/*
 * Produces SimpleBeanDependent values by looking up SimpleBeanProducer through BeanManagerImpl on
 * each get and returning what its getSimpleBeanDependent gives; nothing is cached here.
 */
package org.renlavan.produces;

import java.util.function.Supplier;

import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.gwt.crysknife.client.Instance;
import org.renlavan.gwt.crysknife.client.internal.Factory;

public class SimpleBeanDependent_Factory implements Factory<SimpleBeanDependent> {

    @Override
    public SimpleBeanDependent get() {
        return producer.get().get().getSimpleBeanDependent();
    }

    /**
     * The lookup is deferred until get and is not done when the factory is built.
     */
    private final Supplier<Instance<SimpleBeanProducer>> producer =
            () -> BeanManagerImpl.get().lookupBean(SimpleBeanProducer.class);

    public static SimpleBeanDependent_Factory create() {
        return new SimpleBeanDependent_Factory();
    }
}
