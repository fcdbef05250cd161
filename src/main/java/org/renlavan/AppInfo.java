/*
 * Fills selected fields of org.renlavan.App lazily with beans from BeanManagerImpl. Each around
 * advice fires when App reads one of those fields. It takes an Instance from its supplier and
 * passes it to onInvoke with the field's name. onInvoke uses reflection to store instance.get()
 * into the field only while the field is null, then lets the original read go ahead. A single
 * AppInfo, created in the static block and returned by aspectOf, carries all the advice.
 */
package org.renlavan;

import java.lang.reflect.Field;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.gwt.crysknife.client.Instance;
import org.renlavan.injection.applicationscoped.SimpleBeanApplicationScoped;
import org.renlavan.injection.dependent.SimpleBeanDependent;
import org.renlavan.injection.dependent.SimpleDependentTest;
import org.renlavan.injection.named.NamedTestBean;
import org.renlavan.injection.qualifiers.QualifierConstructorInjection;
import org.renlavan.injection.qualifiers.QualifierFieldInjection;
import org.renlavan.injection.singleton.SimpleBeanSingleton;
import org.renlavan.injection.singleton.SimpleSingletonTest;
import org.renlavan.produces.SimpleBeanProducerTest;
import org.renlavan.produces.qualifier.QualifierBeanProducerTest;

@Aspect
public class AppInfo {

    /**
     * Each supplier waits until its advice runs before calling BeanManagerImpl.get(), so creating
     * this aspect does not build the bean registry.
     */
    private java.util.function.Supplier<Instance<QualifierFieldInjection>> qualifierFieldInjection =
            () -> BeanManagerImpl.get().lookupBean(QualifierFieldInjection.class);
    private java.util.function.Supplier<Instance<QualifierConstructorInjection>> qualifierConstructorInjection =
            () -> BeanManagerImpl.get().lookupBean(QualifierConstructorInjection.class);
    private java.util.function.Supplier<Instance<SimpleDependentTest>> simpleDependentTest =
            () -> BeanManagerImpl.get().lookupBean(SimpleDependentTest.class);
    private java.util.function.Supplier<Instance<SimpleSingletonTest>> simpleSingletonTest =
            () -> BeanManagerImpl.get().lookupBean(SimpleSingletonTest.class);
    private java.util.function.Supplier<Instance<SimpleBeanApplicationScoped>> simpleBeanApplicationScoped =
            () -> BeanManagerImpl.get().lookupBean(SimpleBeanApplicationScoped.class);
    private java.util.function.Supplier<Instance<SimpleBeanSingleton>> simpleBeanSingleton =
            () -> BeanManagerImpl.get().lookupBean(SimpleBeanSingleton.class);
    private java.util.function.Supplier<Instance<SimpleBeanDependent>> simpleBeanDependent =
            () -> BeanManagerImpl.get().lookupBean(SimpleBeanDependent.class);
    private java.util.function.Supplier<Instance<NamedTestBean>> namedTestBean =
            () -> BeanManagerImpl.get().lookupBean(NamedTestBean.class);
    private java.util.function.Supplier<Instance<SimpleBeanProducerTest>> simpleBeanProducerTest =
            () -> BeanManagerImpl.get().lookupBean(SimpleBeanProducerTest.class);
    private java.util.function.Supplier<Instance<QualifierBeanProducerTest>> qualifierBeanProducerTest =
            () -> BeanManagerImpl.get().lookupBean(QualifierBeanProducerTest.class);

    /**
     * The get() pointcut matches every read of this App field, whatever its type. Each advice's
     * string must equal the field's declared name exactly.
     */
    @Around("get(* org.renlavan.App.qualifierFieldInjection)")
    public Object qualifierFieldInjection(final ProceedingJoinPoint joinPoint) throws Throwable {
        // The supplier is called before onInvoke checks the field, so lookupBean runs on every
        // read; once the field is set, only instance.get() is skipped.
        return onInvoke(joinPoint, "qualifierFieldInjection", this.qualifierFieldInjection.get());
    }

    @Around("get(* org.renlavan.App.qualifierConstructorInjection)")
    public Object qualifierConstructorInjection(final ProceedingJoinPoint joinPoint) throws Throwable {
        return onInvoke(joinPoint, "qualifierConstructorInjection", this.qualifierConstructorInjection.get());
    }

    @Around("get(* org.renlavan.App.simpleDependentTest)")
    public Object simpleDependentTest(final ProceedingJoinPoint joinPoint) throws Throwable {
        return onInvoke(joinPoint, "simpleDependentTest", this.simpleDependentTest.get());
    }

    @Around("get(* org.renlavan.App.simpleSingletonTest)")
    public Object simpleSingletonTest(final ProceedingJoinPoint joinPoint) throws Throwable {
        return onInvoke(joinPoint, "simpleSingletonTest", this.simpleSingletonTest.get());
    }

    @Around("get(* org.renlavan.App.simpleBeanApplicationScoped)")
    public Object simpleBeanApplicationScoped(final ProceedingJoinPoint joinPoint) throws Throwable {
        return onInvoke(joinPoint, "simpleBeanApplicationScoped", this.simpleBeanApplicationScoped.get());
    }

    @Around("get(* org.renlavan.App.simpleBeanSingleton)")
    public Object simpleBeanSingleton(final ProceedingJoinPoint joinPoint) throws Throwable {
        return onInvoke(joinPoint, "simpleBeanSingleton", this.simpleBeanSingleton.get());
    }

    @Around("get(* org.renlavan.App.simpleBeanDependent)")
    public Object simpleBeanDependent(final ProceedingJoinPoint joinPoint) throws Throwable {
        return onInvoke(joinPoint, "simpleBeanDependent", this.simpleBeanDependent.get());
    }

    @Around("get(* org.renlavan.App.namedTestBean)")
    public Object namedTestBean(final ProceedingJoinPoint joinPoint) throws Throwable {
        return onInvoke(joinPoint, "namedTestBean", this.namedTestBean.get());
    }

    @Around("get(* org.renlavan.App.simpleBeanProducerTest)")
    public Object simpleBeanProducerTest(final ProceedingJoinPoint joinPoint) throws Throwable {
        return onInvoke(joinPoint, "simpleBeanProducerTest", this.simpleBeanProducerTest.get());
    }

    @Around("get(* org.renlavan.App.qualifierBeanProducerTest)")
    public Object qualifierBeanProducerTest(final ProceedingJoinPoint joinPoint) throws Throwable {
        return onInvoke(joinPoint, "qualifierBeanProducerTest", this.qualifierBeanProducerTest.get());
    }

    /**
     * Example: the first read of App.namedTestBean finds null, stores instance.get() and returns
     * it. A later read finds a non-null value and returns that value without calling instance.
     */
    private Object onInvoke(final ProceedingJoinPoint joinPoint, final String fieldName,
            final Instance instance) throws Throwable {
        Field field = null;
        try {
            // getDeclaredField searches only the target's runtime class and not its superclasses,
            // so that class must declare the field itself.
            field = joinPoint.getTarget().getClass().getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            // Wrapping the exception in Error makes it unchecked, so it passes handlers that catch
            // only Exception.
            throw new Error(e);
        }
        // The App fields may be private; without this, get and set throw IllegalAccessException.
        field.setAccessible(true);
        // A value that is already non-null is never replaced.
        if (field.get(joinPoint.getTarget()) != null) {
            return joinPoint.proceed();
        }
        try {
            // Instance is raw here, so a bean of the wrong type surfaces as an
            // IllegalArgumentException from set, which is not caught below.
            field.set(joinPoint.getTarget(), instance.get());
        } catch (IllegalAccessException ex) {
            throw new Error(ex);
        }
        // The intercepted read now returns the value just stored.
        return joinPoint.proceed();
    }

    /**
     * Aspects internals start from here
     */
    private static Throwable initFailureCause;
    /**
     * Null only if creating the instance failed during class initialisation.
     */
    public static AppInfo ajc$perSingletonInstance;

    static {
        // A Throwable here is kept for aspectOf to report instead of failing class loading.
        try {
            postClinit();
        } catch (Throwable exc) {
            initFailureCause = exc;
        }
    }

    /**
     * When creation failed, this throws NoAspectBoundException with the stored failure as its
     * cause.
     */
    public static AppInfo aspectOf() {
        if (AppInfo.ajc$perSingletonInstance == null) {
            throw new org.aspectj.lang.NoAspectBoundException("org.renlavan.AppInfo", AppInfo.initFailureCause);
        }
        return AppInfo.ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return AppInfo.ajc$perSingletonInstance != null;
    }

    private static void postClinit() {
        AppInfo.ajc$perSingletonInstance = new AppInfo();
    }

}
