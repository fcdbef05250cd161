/*
 * Lazily builds one SimpleBeanProducerTest and returns that same object from every get(). The
 * private constructor forces use of create(), and each call gives a new factory with its own
 * cache.
 */
package org.renlavan.produces;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class SimpleBeanProducerTest_Factory implements Factory<SimpleBeanProducerTest> {

  private SimpleBeanProducerTest instance;

  @Override
  public SimpleBeanProducerTest get() {
    if (instance == null) {
      instance = new SimpleBeanProducerTest();
    }
    return instance;
  }

  private SimpleBeanProducerTest_Factory() {}

  public static SimpleBeanProducerTest_Factory create() {
    return new SimpleBeanProducerTest_Factory();
  }
}
