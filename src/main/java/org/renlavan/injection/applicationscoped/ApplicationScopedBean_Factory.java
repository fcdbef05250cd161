/*
 * Lazily builds one ApplicationScopedBean per factory and returns that same object on each later
 * get call; factories come only from create, because the constructor is private.
 */
package org.renlavan.injection.applicationscoped;

import org.renlavan.gwt.crysknife.client.internal.Factory;

public class ApplicationScopedBean_Factory implements Factory<ApplicationScopedBean> {

    private ApplicationScopedBean instance;

    @Override
    public ApplicationScopedBean get() {
        if (instance != null) {
            return instance;
        }
        instance = new ApplicationScopedBean();
        return instance;
    }

    private ApplicationScopedBean_Factory() {
    }

    public static ApplicationScopedBean_Factory create() {
        return new ApplicationScopedBean_Factory();
    }


}
