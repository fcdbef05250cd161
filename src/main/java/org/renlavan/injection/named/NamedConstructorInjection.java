/*
 * Takes three NamedBean implementations through its constructor, picked by the names "one" and
 * "two" and by Default, and hands each back unchanged through a getter.
 */
package org.renlavan.injection.named;

import javax.enterprise.inject.Default;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class NamedConstructorInjection {

    private final NamedBean one;

    private final NamedBean two;

    /**
     * Named def rather than default, since default is a Java keyword.
     */
    private final NamedBean def;

    @Inject
    public NamedConstructorInjection(@Named("one") NamedBean one, @Named("two") NamedBean two,
            @Default NamedBean def) {
        this.one = one;
        this.two = two;
        this.def = def;
    }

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
