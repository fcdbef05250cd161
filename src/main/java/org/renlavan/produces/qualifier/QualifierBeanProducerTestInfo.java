/*
 * Around advice on every read of QualifierBeanProducerTest.qualifierBean: when the field is still
 * null, it resolves QualifierBean through BeanManagerImpl, writes it into the target by
 * reflection, then lets the read proceed so it returns the stored value. A static singleton, built
 * once when the class initializes, backs aspectOf and hasAspect.
 */
package org.renlavan.produces.qualifier;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.gwt.crysknife.client.Instance;

@Aspect
public class QualifierBeanProducerTestInfo {

  private Supplier<Instance<QualifierBean>> qualifierBean =
      () -> BeanManagerImpl.get().lookupBean(QualifierBean.class);

  @Around("get(* org.renlavan.produces.qualifier.QualifierBeanProducerTest.qualifierBean)")
  public Object qualifierBean(ProceedingJoinPoint joinPoint) throws Throwable {
    // The supplier runs on every intercepted read, so lookupBean is called each time even though
    // the instance is only dereferenced when the field is null.
    return onInvoke(joinPoint, "qualifierBean", qualifierBean.get());
  }

  // Lazily fills the target field from the bean manager on first read
  private Object onInvoke(ProceedingJoinPoint joinPoint, String fieldName, Instance instance)
      throws Throwable {
    Field field;
    try {
      field = joinPoint.getTarget().getClass().getDeclaredField(fieldName);
    } catch (NoSuchFieldException e) {
      // A missing field is treated as unrecoverable and rethrown unchecked.
      throw new Error(e);
    }
    field.setAccessible(true);

    // A non-null value, including one set through the setter, is kept and never replaced.
    if (field.get(joinPoint.getTarget()) == null) {
      try {
        field.set(joinPoint.getTarget(), instance.get());
      } catch (IllegalAccessException e) {
        throw new Error(e);
      }
    } else {
      return joinPoint.proceed();
    }
    return joinPoint.proceed();
  }

  public static QualifierBeanProducerTestInfo aspectOf() {
    return singletonInstance();
  }

  public static boolean hasAspect() {
    return singletonInstance != null;
  }

  private static QualifierBeanProducerTestInfo singletonInstance() {
    if (singletonInstance == null) {
      // Reached only if construction in the static initializer failed; the stored cause is
      // attached to the exception.
      throw new NoAspectBoundException(
          "org.renlavan.produces.qualifier.QualifierBeanProducerTestInfo", initFailureCause);
    } else {
      return singletonInstance;
    }
  }

  private static Throwable initFailureCause;

  public static QualifierBeanProducerTestInfo singletonInstance;

  static {
    // Catching here lets the class still load; the failure surfaces later through aspectOf
    // instead.
    try {
      initSingleton();
    } catch (Throwable e) {
      initFailureCause = e;
    }
  }

  private static void initSingleton() {
    singletonInstance = new QualifierBeanProducerTestInfo();
  }
}
