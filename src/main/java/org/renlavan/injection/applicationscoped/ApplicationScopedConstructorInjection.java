/*
 * Receives the application-scoped ApplicationScopedBean through its constructor and exposes it, so
 * a test can compare it with a direct lookup and see one shared instance.
 */
package org.renlavan.injection.applicationscoped;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

@ApplicationScoped
public class ApplicationScopedConstructorInjection {

    private final ApplicationScopedBean applicationScopedBean;

    @Inject
    public ApplicationScopedConstructorInjection(ApplicationScopedBean applicationScopedBean) {
        this.applicationScopedBean = applicationScopedBean;
    }

    public ApplicationScopedBean getApplicationScopedBean() {
        return applicationScopedBean;
    }
}
