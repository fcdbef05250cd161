/*
 * The NamedBean implementation chosen for injection points marked @Named("two").
 */
package org.renlavan.injection.named;

import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
@Named("two")
public class NamedBeanTwo implements NamedBean {
}
