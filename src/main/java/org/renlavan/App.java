/*
 * Builds an App and prints ten lines, one per injected field, each showing what arrived there.
 * Beans picked by qualifier, name or producer print as their simple class name. Beans whose scope
 * decides sharing print ids or values instead. print reads every field through its getters, so a
 * field that comes back null makes it throw a NullPointerException. AppTest splits this output and
 * checks each line, so the order and wording of the printed text are part of what it tests.
 */
package org.renlavan;

import javax.inject.Inject;

import org.renlavan.injection.applicationscoped.SimpleBeanApplicationScoped;
import org.renlavan.injection.dependent.SimpleBeanDependent;
import org.renlavan.injection.dependent.SimpleDependentTest;
import org.renlavan.injection.named.NamedConstructorInjection;
import org.renlavan.injection.named.NamedFieldInjection;
import org.renlavan.injection.named.NamedTestBean;
import org.renlavan.injection.qualifiers.QualifierConstructorInjection;
import org.renlavan.injection.qualifiers.QualifierFieldInjection;
import org.renlavan.injection.singleton.SimpleBeanSingleton;
import org.renlavan.injection.singleton.SimpleSingletonTest;
import org.renlavan.produces.SimpleBeanProducerTest;
import org.renlavan.produces.qualifier.QualifierBeanProducerTest;

/**
 * Starts the demo. Each field is filled by AppInfo on its first read; main prints one line per
 * field saying what arrived there.
 */
public class App {

    @Inject
    private QualifierFieldInjection qualifierFieldInjection;

    @Inject
    private QualifierConstructorInjection qualifierConstructorInjection;

    @Inject
    private SimpleDependentTest simpleDependentTest;

    @Inject
    private SimpleSingletonTest simpleSingletonTest;

    @Inject
    private SimpleBeanApplicationScoped simpleBeanApplicationScoped;

    @Inject
    private SimpleBeanSingleton simpleBeanSingleton;

    @Inject
    private SimpleBeanDependent simpleBeanDependent;

    @Inject
    private NamedTestBean namedTestBean;

    @Inject
    private SimpleBeanProducerTest simpleBeanProducerTest;

    @Inject
    private QualifierBeanProducerTest qualifierBeanProducerTest;

    /**
     * Uses a plain new App(); nothing here asks a bean manager for the App itself, and the
     * command-line arguments are ignored.
     */
    public static void main(String[] args) {
        new App().print();
    }

    private void print() {
        System.out.println("qualifierFieldInjection: one=" + name(qualifierFieldInjection.getQualifierBeanOne())
                + ", two=" + name(qualifierFieldInjection.getQualifierBeanTwo())
                + ", default=" + name(qualifierFieldInjection.getQualifierBeanDefault()));
        System.out.println("qualifierConstructorInjection: two=" + name(qualifierConstructorInjection.getQualifierBeanTwo())
                + ", one=" + name(qualifierConstructorInjection.getQualifierBeanOne())
                + ", qualifier=" + name(qualifierConstructorInjection.getQualifier()));
        // Ids come from each bean class's static counter in init(). Equal ids mean one shared
        // instance, four different ids mean a new bean at each injection point, and an id of 0
        // would mean init() never ran.
        System.out.println("simpleDependentTest: constructor ids " + simpleDependentTest.getConstructorOne().getId()
                + ", " + simpleDependentTest.getConstructorTwo().getId()
                + ", field ids " + simpleDependentTest.getFieldOne().getId()
                + ", " + simpleDependentTest.getFieldTwo().getId());
        System.out.println("simpleSingletonTest: constructor ids " + simpleSingletonTest.getConstructorOne().getId()
                + ", " + simpleSingletonTest.getConstructorTwo().getId()
                + ", field ids " + simpleSingletonTest.getFieldOne().getId()
                + ", " + simpleSingletonTest.getFieldTwo().getId());
        System.out.println("simpleBeanApplicationScoped: id " + simpleBeanApplicationScoped.getId());
        System.out.println("simpleBeanSingleton: id " + simpleBeanSingleton.getId());
        System.out.println("simpleBeanDependent: id " + simpleBeanDependent.getId());
        // Both holders are read once and reused for the six names printed below.
        NamedConstructorInjection constructor = namedTestBean.getNamedConstructorInjection();
        NamedFieldInjection field = namedTestBean.getNamedFieldInjection();
        System.out.println("namedTestBean: constructor one=" + name(constructor.getOne())
                + ", two=" + name(constructor.getTwo()) + ", default=" + name(constructor.getDef())
                + "; field one=" + name(field.getOne()) + ", two=" + name(field.getTwo())
                + ", def=" + name(field.getDef()));
        // Each value is a nextInt() from RandomGenerator, taken when the producer built the bean,
        // so a shared singleton prints the same number twice. The numbers may be negative.
        System.out.println("simpleBeanProducerTest: singleton values "
                + simpleBeanProducerTest.getSimpleBeanSingletonOne().getValue()
                + ", " + simpleBeanProducerTest.getSimpleBeanSingletonTwo().getValue()
                + ", dependent values " + simpleBeanProducerTest.getSimpleBeanDependentOne().getValue()
                + ", " + simpleBeanProducerTest.getSimpleBeanDependentTwo().getValue());
        System.out.println("qualifierBeanProducerTest: qualifierBean="
                + name(qualifierBeanProducerTest.getQualifierBean()));
    }

    /**
     * Prints the runtime class, not the declared type, so an interface-typed field shows which
     * implementation was injected; a null bean throws here.
     */
    private static String name(Object bean) {
        return bean.getClass().getSimpleName();
    }
}
