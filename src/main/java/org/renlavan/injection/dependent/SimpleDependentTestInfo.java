/*
 * An AspectJ aspect that fills SimpleDependentTest's fieldOne and fieldTwo on demand. Each read of
 * either field is intercepted, and if the field is still null it is set by reflection to a
 * SimpleBeanDependent obtained from BeanManagerImpl before the read proceeds. A single aspect
 * object is created in the static initializer and is handed out through aspectOf and hasAspect.
 */
package org.renlavan.injection.dependent;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.gwt.crysknife.client.Instance;

@Aspect
public class SimpleDependentTestInfo {

    private Supplier<Instance<SimpleBeanDependent>> fieldOne = () -> BeanManagerImpl.get().lookupBean(SimpleBeanDependent.class);

    private Supplier<Instance<SimpleBeanDependent>> fieldTwo = () -> BeanManagerImpl.get().lookupBean(SimpleBeanDependent.class);

    /**
     * Holds whatever the static initializer threw, so aspectOf can report it as the cause when no
     * aspect object exists.
     */
    private static Throwable initFailureCause;

    public static SimpleDependentTestInfo perSingletonInstance;

    static {
        try {
            postClinit();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    @Around(value = "get(* org.renlavan.injection.dependent.SimpleDependentTest.fieldOne)")
    public Object fieldOne(ProceedingJoinPoint joinPoint) throws Throwable {
        // fieldOne.get() runs the lookup before onInvoke checks the field, so a lookup happens on
        // every read, even when the field is already set.
        return onInvoke(joinPoint, "fieldOne", fieldOne.get());
    }

    @Around(value = "get(* org.renlavan.injection.dependent.SimpleDependentTest.fieldTwo)")
    public Object fieldTwo(ProceedingJoinPoint joinPoint) throws Throwable {
        return onInvoke(joinPoint, "fieldTwo", fieldTwo.get());
    }

    private Object onInvoke(ProceedingJoinPoint joinPoint, String fieldName, Instance instance) throws Throwable {
        Field field;
        try {
            // getDeclaredField searches only the target's runtime class, not its superclasses; a
            // missing field is rethrown as an Error.
            field = joinPoint.getTarget().getClass().getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            throw new Error(e);
        }
        field.setAccessible(true);
        // A non-null field is left untouched, so an injected value is set once and never replaced
        // by later reads.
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

    public static SimpleDependentTestInfo aspectOf() {
        if (perSingletonInstance == null) {
            throw new NoAspectBoundException("org.renlavan.injection.dependent.SimpleDependentTestInfo", initFailureCause);
        }
        return perSingletonInstance;
    }

    public static boolean hasAspect() {
        if (perSingletonInstance != null) {
            return true;
        }
        return false;
    }

    private static void postClinit() {
        perSingletonInstance = new SimpleDependentTestInfo();
    }
}
