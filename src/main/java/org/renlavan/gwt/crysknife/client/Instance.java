package org.renlavan.gwt.crysknife.client;

/**
 * The result of a lookup; each get() asks the bean's factory, so the factory decides the scope.
 */
public interface Instance<T> {

    /**
     * Each call may return a new object or the same one, as the factory decides.
     */
    T get();
}
