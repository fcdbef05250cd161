/*
 * Intercepts every read of SimpleSingletonTest's fieldOne and fieldTwo. When the field on the
 * object being read is still null, it fills the field by reflection with a SingletonBean obtained
 * through BeanManagerImpl, then lets the read go ahead. The two advice methods pass the field name
 * and a looked-up Instance to onInvoke, which does the null check and the write. One aspect object
 * is made in the static initializer and aspectOf hands it out. The static inline-access methods
 * reach private members from outside the class.
 */
package org.renlavan.injection.singleton;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.gwt.crysknife.client.Instance;

@Aspect
public class SimpleSingletonTestInfo {

    /**
     * Each advised read calls this supplier and so performs a lookup, even when the field is
     * already set and the result goes unused.
     */
    private Supplier<Instance<SingletonBean>> fieldOne = () -> BeanManagerImpl.get().lookupBean(SingletonBean.class);

    private Supplier<Instance<SingletonBean>> fieldTwo = () -> BeanManagerImpl.get().lookupBean(SingletonBean.class);

    /**
     * Kept so aspectOf can report why the aspect instance was never created.
     */
    private static Throwable initFailureCause;
    public static org.renlavan.injection.singleton.SimpleSingletonTestInfo ajc$perSingletonInstance;

    static {
        // Catching everything keeps class initialization from failing, and the aspect simply stays
        // unbound.
        try {
            postClinit();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    @Around("get(* org.renlavan.injection.singleton.SimpleSingletonTest.fieldOne)")
    public Object fieldOne(ProceedingJoinPoint joinPoint) throws Throwable {
        return onInvoke(joinPoint, "fieldOne", fieldOne.get());
    }

    @Around("get(* org.renlavan.injection.singleton.SimpleSingletonTest.fieldTwo)")
    public Object fieldTwo(ProceedingJoinPoint joinPoint) throws Throwable {
        return onInvoke(joinPoint, "fieldTwo", fieldTwo.get());
    }

    private Object onInvoke(ProceedingJoinPoint joinPoint, String name, Instance instance) throws Throwable {
        Field field = null;
        try {
            // getDeclaredField sees only fields declared on the target's exact runtime class, so a
            // read through a subclass instance ends in an Error.
            field = joinPoint.getTarget().getClass().getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            throw new Error(e);
        }
        field.setAccessible(true);

        // Example: the first read of a null fieldOne sets it and then proceeds, returning the
        // bean. A second read finds it non-null and proceeds without writing.
        if (field.get(joinPoint.getTarget()) != null) {
            return joinPoint.proceed();
        } else {
            try {
                field.set(joinPoint.getTarget(), instance.get());
            } catch (IllegalAccessException e) {
                throw new Error(e);
            }
        }
        return joinPoint.proceed();
    }

    /**
     * @return the singleton instance of this AspectJ aspect
     */
    public static org.renlavan.injection.singleton.SimpleSingletonTestInfo aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("org.renlavan.injection.singleton.SimpleSingletonTestInfo", initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * @return true if the singleton aspect instance has been initialized
     */
    public static boolean hasAspect() {
        if (ajc$perSingletonInstance != null) {
            return true;
        }
        return false;
    }

    /**
     * Creates the singleton aspect instance; called from the static initializer.
     */
    private static void postClinit() {
        ajc$perSingletonInstance = new SimpleSingletonTestInfo();
    }

    public static Object ajc$inlineAccessMethod$org_renlavan_injection_singleton_SimpleSingletonTestInfo$org_renlavan_injection_singleton_SimpleSingletonTestInfo$onInvoke(SimpleSingletonTestInfo aspect,
            ProceedingJoinPoint joinPoint, String name, Instance instance) throws Throwable {
        return aspect.onInvoke(joinPoint, name, instance);
    }

    public static Supplier ajc$inlineAccessFieldGet$org_renlavan_injection_singleton_SimpleSingletonTestInfo$org_renlavan_injection_singleton_SimpleSingletonTestInfo$fieldOne(SimpleSingletonTestInfo aspect) {
        return aspect.fieldOne;
    }

    public static Supplier ajc$inlineAccessFieldGet$org_renlavan_injection_singleton_SimpleSingletonTestInfo$org_renlavan_injection_singleton_SimpleSingletonTestInfo$fieldTwo(SimpleSingletonTestInfo aspect) {
        return aspect.fieldTwo;
    }

}
