package org.renlavan.injection.named;

/**
 * Implemented by the beans named "one" and "two" and by the Default one.
 */
public interface NamedBean {
}
