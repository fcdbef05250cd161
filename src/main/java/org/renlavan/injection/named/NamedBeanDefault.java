/*
 * The NamedBean implementation chosen when an injection point asks for Default.
 */
package org.renlavan.injection.named;

import javax.enterprise.inject.Default;
import javax.inject.Singleton;

@Singleton
@Default
public class NamedBeanDefault implements NamedBean {
}
