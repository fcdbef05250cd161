/*
 * Intercepts reads of SimpleBeanProducer's randomGenerator. When the field on the object being
 * read is still null, it sets the field by reflection to a RandomGenerator obtained through
 * BeanManagerImpl, then lets the read proceed so it returns that value. The advice hands the field
 * name and the looked-up Instance to onInvoke. The single aspect object is created during static
 * initialization and served by aspectOf.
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
public class SimpleBeanProducerInfo {

    /**
     * Called on every advised read, so a lookup happens even when the field is already set.
     */
    private Supplier<Instance<RandomGenerator>> randomGenerator = () -> BeanManagerImpl.get().lookupBean(RandomGenerator.class);

    private static Throwable initFailureCause;
    public static SimpleBeanProducerInfo ajc$perSingletonInstance;

    static {
        try {
            // Any failure is recorded rather than thrown, which leaves hasAspect false and makes
            // aspectOf throw with this cause.
            postClinit();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    @Around("get(* org.renlavan.produces.SimpleBeanProducer.randomGenerator)")
    public Object randomGenerator(ProceedingJoinPoint joinPoint) throws Throwable {
        return onInvoke(joinPoint, "randomGenerator", randomGenerator.get());
    }

    private Object onInvoke(ProceedingJoinPoint joinPoint, String name, Instance instance) throws Throwable {
        Field field = null;
        try {
            field = joinPoint.getTarget().getClass().getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            throw new Error(e);
        }
        // Lets get and set work on a non-public field, which would otherwise throw
        // IllegalAccessException.
        field.setAccessible(true);

        if (field.get(joinPoint.getTarget()) != null) {
            return joinPoint.proceed();
        } else {
            try {
                // instance.get() resolves the bean only here, so an already-set field is never
                // overwritten.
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
    public static SimpleBeanProducerInfo aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("org.renlavan.produces.SimpleBeanProducerInfo", initFailureCause);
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
        ajc$perSingletonInstance = new SimpleBeanProducerInfo();
    }

    /**
     * Static bridge through which woven code calls the private onInvoke.
     */
    public static Object ajc$inlineAccessMethod$org_renlavan_produces_SimpleBeanProducerInfo$org_renlavan_produces_SimpleBeanProducerInfo$onInvoke(SimpleBeanProducerInfo aspect,
            ProceedingJoinPoint joinPoint, String name, Instance instance) throws Throwable {
        return aspect.onInvoke(joinPoint, name, instance);
    }

    public static Supplier ajc$inlineAccessFieldGet$org_renlavan_produces_SimpleBeanProducerInfo$org_renlavan_produces_SimpleBeanProducerInfo$randomGenerator(SimpleBeanProducerInfo aspect) {
        return aspect.randomGenerator;
    }

}
