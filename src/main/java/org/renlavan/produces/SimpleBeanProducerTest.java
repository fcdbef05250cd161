/*
 * Asks twice for each produced type so the pairs can show scope. The two singleton fields are
 * expected to be one object, and the two dependent fields two objects with different values.
 */
package org.renlavan.produces;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The fields are filled on their first read by SimpleBeanProducerTestInfo.
 */
@Singleton
public class SimpleBeanProducerTest {

    @Inject
    private SimpleBeanSingleton simpleBeanSingletonOne;

    @Inject
    private SimpleBeanSingleton simpleBeanSingletonTwo;

    /**
     * These types come from the produces package, not the injection package of the same name.
     */
    @Inject
    private SimpleBeanDependent simpleBeanDependentOne;

    @Inject
    private SimpleBeanDependent simpleBeanDependentTwo;

    public SimpleBeanSingleton getSimpleBeanSingletonOne() {
        return simpleBeanSingletonOne;
    }

    public SimpleBeanSingleton getSimpleBeanSingletonTwo() {
        return simpleBeanSingletonTwo;
    }

    public SimpleBeanDependent getSimpleBeanDependentOne() {
        return simpleBeanDependentOne;
    }

    public SimpleBeanDependent getSimpleBeanDependentTwo() {
        return simpleBeanDependentTwo;
    }
}
