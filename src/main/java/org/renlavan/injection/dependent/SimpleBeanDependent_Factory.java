/*
 * Builds a fresh SimpleBeanDependent and runs its init on every get call, with no caching; the
 * instance field only keeps the most recent one.
 */
package org.renlavan.injection.dependent;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class SimpleBeanDependent_Factory implements Factory<SimpleBeanDependent> {

    private SimpleBeanDependent instance;

    @Override
    public SimpleBeanDependent get() {
        instance = new SimpleBeanDependent();
        instance.init();
        return instance;
    }

    private SimpleBeanDependent_Factory() {
    }

    public static SimpleBeanDependent_Factory create() {
        return new SimpleBeanDependent_Factory();
    }
}
