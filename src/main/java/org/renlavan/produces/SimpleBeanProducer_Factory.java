/*
 * Builds a SimpleBeanProducer on the first get() and returns the cached one afterwards. Each
 * factory from create() keeps its own instance, since the constructor is private.
 */
package org.renlavan.produces;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class SimpleBeanProducer_Factory implements Factory<SimpleBeanProducer> {

  private SimpleBeanProducer instance;

  @Override
  public SimpleBeanProducer get() {
    if (instance == null) {
      instance = new SimpleBeanProducer();
    }
    return instance;
  }

  private SimpleBeanProducer_Factory() {}

  public static SimpleBeanProducer_Factory create() {
    return new SimpleBeanProducer_Factory();
  }
}
