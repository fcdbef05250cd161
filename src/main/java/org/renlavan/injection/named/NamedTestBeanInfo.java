/*
 * Aspect that injects the namedConstructorInjection and namedFieldInjection fields of
 * NamedTestBean on first read. Both advices look up their bean through BeanManagerImpl and call
 * onInvoke. That method assigns the bean by reflection only when the field is still null, then
 * proceeds with the original read.
 */
package org.renlavan.injection.named;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.gwt.crysknife.client.Instance;

@Aspect
public class NamedTestBeanInfo {

  /**
   * Lookups are deferred, and each advice call runs one whether or not the field needs setting.
   */
  private Supplier<Instance<NamedConstructorInjection>> namedConstructorInjection = () -> BeanManagerImpl.get().lookupBean(NamedConstructorInjection.class);

  private Supplier<Instance<NamedFieldInjection>> namedFieldInjection = () -> BeanManagerImpl.get().lookupBean(NamedFieldInjection.class);

  @Around("get(* org.renlavan.injection.named.NamedTestBean.namedConstructorInjection)")
  public Object namedConstructorInjection(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "namedConstructorInjection", namedConstructorInjection.get());
  }

  @Around("get(* org.renlavan.injection.named.NamedTestBean.namedFieldInjection)")
  public Object namedFieldInjection(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint,  "namedFieldInjection", namedFieldInjection.get());
  }

  private Object onInvoke(ProceedingJoinPoint joinPoint, String fieldName, Instance instance )throws Throwable{
    Field field;
    try {
      field = joinPoint.getTarget().getClass().getDeclaredField(fieldName);
    } catch (NoSuchFieldException e) {
      throw new Error(e);
    }

    // setAccessible lets reflection read and write the field regardless of its declared access.
    field.setAccessible(true);
    if(field.get(joinPoint.getTarget()) != null){
      return joinPoint.proceed();
    }

    try {
      field.set(joinPoint.getTarget(), instance.get());
    } catch (IllegalAccessException e) {
      throw new Error(e);
    }
    // Proceeding after the set makes the intercepted read return the newly stored bean.
    return joinPoint.proceed();
  }
}
