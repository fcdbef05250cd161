package org.renlavan.gwt.crysknife.client.internal;

/**
 * Builds, or hands out its cached, bean of one type.
 */
public interface Factory<T> {

    /**
     * Whether repeated calls return one instance is up to the implementation.
     */
    T get();
}
