/*
 * Produces SimpleBeanSingleton by asking the SimpleBeanProducer bean, found through
 * BeanManagerImpl on the first get(), for getSimpleBeanSingleton(). The result is cached in
 * holder, so later calls on this factory return it without another lookup.
 */
package org.renlavan.produces;

import java.util.function.Supplier;

import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.gwt.crysknife.client.Instance;
import org.renlavan.gwt.crysknife.client.internal.Factory;

public class SimpleBeanSingleton_Factory implements Factory<SimpleBeanSingleton> {

  private final Supplier<Instance<SimpleBeanProducer>> producer =
      () -> BeanManagerImpl.get().lookupBean(SimpleBeanProducer.class);

  private SimpleBeanSingleton holder;

  @Override
  public SimpleBeanSingleton get() {
    if (holder == null) {
      // The first get() yields the Instance and the second the producer itself. If the producer
      // returns null, the lookup is repeated on the next call.
      holder = producer.get().get().getSimpleBeanSingleton();
    }
    return holder;
  }

  public  static SimpleBeanSingleton_Factory create(){
    return new SimpleBeanSingleton_Factory();
  }
}
