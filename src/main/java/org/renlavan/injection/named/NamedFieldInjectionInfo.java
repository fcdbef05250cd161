/*
 * Aspect that fills the fields one, two and def of NamedFieldInjection when they are first read.
 * Each around advice matches reads of one field and hands its name and bean lookup to onInvoke.
 * That method sets the field by reflection while it is still null, then lets the read proceed, so
 * the caller sees the injected bean.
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
public class NamedFieldInjectionInfo {

  /**
   * The suppliers delay the bean manager call until an advice runs, and the lookup repeats on
   * every read.
   */
  private Supplier<Instance<NamedBeanOne>> one = () -> BeanManagerImpl.get().lookupBean(NamedBeanOne.class);

  private Supplier<Instance<NamedBeanTwo>> two = () -> BeanManagerImpl.get().lookupBean(NamedBeanTwo.class);

  private Supplier<Instance<NamedBeanDefault>> def = () -> BeanManagerImpl.get().lookupBean(NamedBeanDefault.class);

  @Around("get(* org.renlavan.injection.named.NamedFieldInjection.one)")
  public Object one(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "one", one.get());
  }

  @Around("get(* org.renlavan.injection.named.NamedFieldInjection.two)")
  public Object two(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "two", two.get());
  }

  @Around("get(* org.renlavan.injection.named.NamedFieldInjection.def)")
  public Object def(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "def", def.get());
  }

  private Object onInvoke(ProceedingJoinPoint joinPoint, String fieldName, Instance instance )throws Throwable{
    Field field;
    try {
      // getTarget is the NamedFieldInjection whose field is being read, and a missing field
      // becomes an unchecked Error.
      field = joinPoint.getTarget().getClass().getDeclaredField(fieldName);
    } catch (NoSuchFieldException e) {
      throw new Error(e);
    }

    field.setAccessible(true);
    // A non-null field is already set, so the read proceeds unchanged and instance.get is never
    // called.
    if(field.get(joinPoint.getTarget()) != null){
      return joinPoint.proceed();
    }

    try {
      field.set(joinPoint.getTarget(), instance.get());
    } catch (IllegalAccessException e) {
      throw new Error(e);
    }
    // Proceeding after the set makes the intercepted read return the bean just stored.
    return joinPoint.proceed();
  }
}
