/*
 * Lazily builds one RandomGenerator and caches it so later get calls on this factory return the
 * same object; no init call follows construction.
 */
package org.renlavan.produces;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class RandomGenerator_Factory implements Factory<RandomGenerator> {

    private RandomGenerator instance;

    @Override
    public RandomGenerator get() {
        if (instance != null) {
            return instance;
        }
        instance = new RandomGenerator();

        return instance;
    };

    private RandomGenerator_Factory() {}

    public static RandomGenerator_Factory create() {
        return new RandomGenerator_Factory();
    }
}
