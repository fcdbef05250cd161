/*
 * Holds three NamedBean fields, each with its own name or the Default qualifier, so their runtime
 * classes show which implementation each qualifier selected.
 */
package org.renlavan.injection.named;

import javax.enterprise.inject.Default;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The fields are filled on their first read by NamedFieldInjectionInfo.
 */
@Singleton
public class NamedFieldInjection {

    @Inject
    @Named("one")
    private NamedBean one;

    @Inject
    @Named("two")
    private NamedBean two;

    @Inject
    @Default
    private NamedBean def;

    public NamedBean getOne() {
        return one;
    }

    public NamedBean getTwo() {
        return two;
    }

    public NamedBean getDef() {
        return def;
    }
}
