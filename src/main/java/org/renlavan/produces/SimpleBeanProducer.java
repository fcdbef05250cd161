/*
 * Produces the produces-package beans, each holding a random int. The scope on each producer
 * method decides how often that method runs.
 */
package org.renlavan.produces;

import javax.enterprise.context.Dependent;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * randomGenerator is filled on its first read by SimpleBeanProducerInfo.
 */
@Singleton
public class SimpleBeanProducer {

    @Inject
    private RandomGenerator randomGenerator;

    @Produces
    @Singleton
    public SimpleBeanSingleton getSimpleBeanSingleton() {
        return new SimpleBeanSingleton(randomGenerator.nextInt());
    }

    @Produces
    @Dependent
    public SimpleBeanDependent getSimpleBeanDependent() {
        // Each call draws a new nextInt(), so two dependents normally carry different values.
        return new SimpleBeanDependent(randomGenerator.nextInt());
    }
}
