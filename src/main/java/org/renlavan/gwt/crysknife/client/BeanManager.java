package org.renlavan.gwt.crysknife.client;

/**
 * Hands out the registered beans by type.
 */
public interface BeanManager {

    <T> Instance<T> lookupBean(Class<T> type);
}
