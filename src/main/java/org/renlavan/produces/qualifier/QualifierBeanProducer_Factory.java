/*
 * Builds one QualifierBeanProducer on the first call to get and then reuses it on later calls.
 */
package org.renlavan.produces.qualifier;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class QualifierBeanProducer_Factory implements Factory<QualifierBeanProducer> {

  private QualifierBeanProducer instance;

  @Override
  public QualifierBeanProducer get() {
    // Instance is cached per factory, and each create() call returns a new, empty factory.
    if (instance != null) {
      return instance;
    }
    instance = new QualifierBeanProducer();
    return instance;
  }

  private QualifierBeanProducer_Factory() { }

  /**
   * @return QualifierBeanProducer Factory
   */
  public static QualifierBeanProducer_Factory create() {
    return new QualifierBeanProducer_Factory();
  }

}
