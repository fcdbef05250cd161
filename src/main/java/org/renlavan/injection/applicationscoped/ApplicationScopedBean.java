/*
 * An empty application-scoped bean, injected by ApplicationScopedConstructorInjection to show
 * sharing.
 */
package org.renlavan.injection.applicationscoped;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class ApplicationScopedBean {
}
