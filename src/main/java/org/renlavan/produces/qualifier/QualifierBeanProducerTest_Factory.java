/*
 * Creates QualifierBeanProducerTest lazily and then returns that same object on later calls to
 * get.
 */
package org.renlavan.produces.qualifier;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class QualifierBeanProducerTest_Factory implements Factory<QualifierBeanProducerTest> {

  private QualifierBeanProducerTest instance;

  @Override
  public QualifierBeanProducerTest get() {
    // Caching is per factory object, so two factories from create() would produce two separate
    // instances.
    if (instance != null) {
      return instance;
    }
    instance = new QualifierBeanProducerTest();
    return instance;
  }

  private QualifierBeanProducerTest_Factory() { }

  /**
   * @return QualifierBeanProducerTest Factory
   */
  public static QualifierBeanProducerTest_Factory create() {
    return new QualifierBeanProducerTest_Factory();
  }

}
