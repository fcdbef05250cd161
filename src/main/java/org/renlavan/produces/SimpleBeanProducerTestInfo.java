/*
 * Intercepts each read of four fields on SimpleBeanProducerTest and, when the field is still null,
 * fills it with a bean looked up through BeanManagerImpl before letting the read go ahead. Each
 * advice method passes its field name and the looked-up Instance to onInvoke, which does the
 * reflective check and write. The suppliers put off the lookup until an advised read happens,
 * rather than running it when the aspect is built.
 */
package org.renlavan.produces;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.gwt.crysknife.client.Instance;

@Aspect
public class SimpleBeanProducerTestInfo {

  /**
   * Lookups by bean type; the One and Two suppliers of a type make the same lookupBean call.
   */
  private Supplier<Instance<SimpleBeanSingleton>> simpleBeanSingletonOne =
      () -> BeanManagerImpl.get().lookupBean(SimpleBeanSingleton.class);
  private Supplier<Instance<SimpleBeanSingleton>> simpleBeanSingletonTwo =
      () -> BeanManagerImpl.get().lookupBean(SimpleBeanSingleton.class);
  private Supplier<Instance<SimpleBeanDependent>> simpleBeanDependentOne =
      () -> BeanManagerImpl.get().lookupBean(SimpleBeanDependent.class);
  private Supplier<Instance<SimpleBeanDependent>> simpleBeanDependentTwo =
      () -> BeanManagerImpl.get().lookupBean(SimpleBeanDependent.class);

  @Around("get(* org.renlavan.produces.SimpleBeanProducerTest.simpleBeanSingletonOne)")
  public Object simpleBeanSingletonOne(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "simpleBeanSingletonOne", simpleBeanSingletonOne.get());
  }

  @Around("get(* org.renlavan.produces.SimpleBeanProducerTest.simpleBeanSingletonTwo)")
  public Object simpleBeanSingletonTwo(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "simpleBeanSingletonTwo", simpleBeanSingletonTwo.get());
  }

  @Around("get(* org.renlavan.produces.SimpleBeanProducerTest.simpleBeanDependentOne)")
  public Object simpleBeanDependentOne(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "simpleBeanDependentOne", simpleBeanDependentOne.get());
  }

  @Around("get(* org.renlavan.produces.SimpleBeanProducerTest.simpleBeanDependentTwo)")
  public Object simpleBeanDependentTwo(ProceedingJoinPoint pjp) throws Throwable {
    return onInvoke(pjp, "simpleBeanDependentTwo", simpleBeanDependentTwo.get());
  }

  /**
   * Reads fieldName on the join point's target by reflection and keeps a non-null value as it is;
   * otherwise it stores instance.get(). Either way, proceed() then does the original read, which
   * sees the stored value.
   */
  private Object onInvoke(ProceedingJoinPoint joinPoint, String fieldName, Instance instance)
      throws Throwable {
    Field field;

    try {
      // Searches only the target's runtime class, not its superclasses, and turns a missing field
      // into an Error.
      field = joinPoint.getTarget().getClass().getDeclaredField(fieldName);
    } catch (NoSuchFieldException e) {
      throw new Error(e);
    }

    field.setAccessible(true);
    if (field.get(joinPoint.getTarget()) != null) {
      return joinPoint.proceed();
    }
    try {
      field.set(joinPoint.getTarget(), instance.get());
    } catch (IllegalAccessException e) {
      throw new Error(e);
    }

    return joinPoint.proceed();
  }


}
