/*
 * Aspect that fills the qualifier field of QualifierConstructorInjection on demand. Around each
 * read of that field, it looks up the QualifierBeanDefault bean through BeanManagerImpl and stores
 * the bean in the field if the field is still null. The read then proceeds. One aspect object is
 * built when the class initializes and is reached through aspectOf.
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
public class QualifierConstructorInjectionInfo {
  private Supplier<Instance<QualifierBeanDefault>> qualifier;


  public QualifierConstructorInjectionInfo(){
    // The lookup is deferred: lookupBean runs each time the advice calls this supplier, not when
    // the aspect is constructed.
    this.qualifier = () -> BeanManagerImpl.get().lookupBean(QualifierBeanDefault.class);
  }

  @Around(value = "get(* org.renlavan.injection.qualifiers.QualifierConstructorInjection.qualifier)")
  public Object qualifier(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "qualifier", qualifier.get());
  }

  /**
   * The field is resolved by name on the target's runtime class only, so a field declared in a
   * superclass gives NoSuchFieldException, which is rethrown as Error. instance.get() runs only
   * while the field is null, so an existing value is kept.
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
    public static QualifierConstructorInjectionInfo ajc$perSingletonInstance;
    static {
        // A failure while creating the singleton is kept in initFailureCause instead of breaking
        // class initialization. aspectOf later reports it inside NoAspectBoundException.
        try { postClinit();} catch (Throwable t) {initFailureCause = t;}
    }

    public static QualifierConstructorInjectionInfo aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("org.renlavan.injection.qualifiers.QualifierConstructorInjectionInfo", initFailureCause);
        }
        return ajc$perSingletonInstance;
    }
    
    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }
    
    // Reified per clause instantiation
    private static void postClinit() {
        ajc$perSingletonInstance = new QualifierConstructorInjectionInfo();
    }
}
