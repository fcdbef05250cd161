/*
 * The NamedBean implementation chosen for injection points marked @Named("one").
 */
package org.renlavan.injection.named;

import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
@Named("one")
public class NamedBeanOne implements NamedBean {
}
