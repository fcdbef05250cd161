/*
 * Aspect that fills three fields of QualifierFieldInjection lazily: qualifierBeanOne,
 * qualifierBeanTwo and qualifierBeanDefault. Each read of one of them is intercepted and the
 * matching bean is looked up through BeanManagerImpl. The bean is stored only if the field is
 * still null, and then the read proceeds. The three advice methods differ only in the field name
 * and supplier they pass to onInvoke. One aspect object is created during class initialization and
 * is returned by aspectOf.
 */
package org.renlavan.injection.qualifiers;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.gwt.crysknife.client.Instance;

@Aspect
public class QualifierFieldInjectionInfo {
  private Supplier<Instance<QualifierBeanOne>> qualifierBeanOne;

  private Supplier<Instance<QualifierBeanTwo>> qualifierBeanTwo;

  private Supplier<Instance<QualifierBeanDefault>> qualifierBeanDefault;


  /**
   * Each supplier calls lookupBean whenever an advice invokes it, so every intercepted read
   * performs a lookup, even once the field is filled. Only Instance.get() is skipped then.
   */
  public QualifierFieldInjectionInfo(){
    this.qualifierBeanOne = () -> BeanManagerImpl.get().lookupBean(QualifierBeanOne.class);
    this.qualifierBeanTwo = () -> BeanManagerImpl.get().lookupBean(QualifierBeanTwo.class);
    this.qualifierBeanDefault = () -> BeanManagerImpl.get().lookupBean(QualifierBeanDefault.class);
  }

  @Around(value = "get(* org.renlavan.injection.qualifiers.QualifierFieldInjection.qualifierBeanOne)")
  public Object qualifierBeanOne(ProceedingJoinPoint joinPoint) throws Throwable {
    // The name string must match the declared field name exactly, because onInvoke resolves it by
    // reflection.
    return onInvoke(joinPoint, "qualifierBeanOne", qualifierBeanOne.get());
  }

  @Around(value = "get(* org.renlavan.injection.qualifiers.QualifierFieldInjection.qualifierBeanTwo)")
  public Object qualifierBeanTwo(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "qualifierBeanTwo", qualifierBeanTwo.get());
  }

  @Around(value = "get(* org.renlavan.injection.qualifiers.QualifierFieldInjection.qualifierBeanDefault)")
  public Object qualifierBeanDefault(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "qualifierBeanDefault", qualifierBeanDefault.get());
  }

  /**
   * Reflective access does not match the get pointcut, so the null check and set do not re-enter
   * this advice. A missing field or a failed set becomes an Error. In both branches proceed()
   * performs the original read, which then sees the stored bean.
   */
  private Object onInvoke(ProceedingJoinPoint joinPoint, String name, Instance instance)
      throws Throwable {
    Field field;
    try {
      field = joinPoint.getTarget().getClass().getDeclaredField(name);
    } catch (NoSuchFieldException e) {
      throw new Error(e);
    }
    field.setAccessible(true);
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

    private static Throwable initFailureCause;
    public static QualifierFieldInjectionInfo ajc$perSingletonInstance;
    static {
        // If building the aspect throws, the cause is kept and ajc$perSingletonInstance stays
        // null. hasAspect then returns false, and aspectOf throws NoAspectBoundException carrying
        // that cause.
        try { postClinit();} catch (Throwable t) {initFailureCause = t;}
    }

    public static QualifierFieldInjectionInfo aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("org.renlavan.injection.qualifiers.QualifierFieldInjectionInfo", initFailureCause);
        }
        return ajc$perSingletonInstance;
    }
    
    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }
    
    // Reified per clause instantiation
    private static void postClinit() {
        ajc$perSingletonInstance = new QualifierFieldInjectionInfo();
    }
}
