/*
 * Obtains QualifierBean from QualifierBeanProducer, found through BeanManagerImpl; this factory
 * caches nothing, so each get reaches the producer again.
 */
package org.renlavan.produces.qualifier;

import java.util.function.Supplier;

import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.gwt.crysknife.client.Instance;
import org.renlavan.gwt.crysknife.client.internal.Factory;

public class QualifierBean_Factory implements Factory<QualifierBean> {

  @Override
  public QualifierBean get() {
    // The first get returns the Instance, the second the producer object; the producer's
    // getSimpleQualifierBean decides whether a fresh or shared bean comes back.
    return producer.get().get().getSimpleQualifierBean();
  }

  private final Supplier<Instance<QualifierBeanProducer>> producer =
      () -> BeanManagerImpl.get().lookupBean(QualifierBeanProducer.class);

  /**
   * @return QualifierBean Factory
   */
  public static QualifierBean_Factory create() {
    return new QualifierBean_Factory();
  }

}
