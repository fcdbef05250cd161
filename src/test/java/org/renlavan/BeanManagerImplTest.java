/*
 * Checks that BeanManagerImpl.get() serves plain lookups: the manager returns itself for
 * BeanManager, the Default implementation for each qualified interface, and an exception naming
 * any type it does not know.
 */
package org.renlavan;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.renlavan.gwt.crysknife.client.BeanManager;
import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.injection.named.NamedBean;
import org.renlavan.injection.named.NamedBeanDefault;
import org.renlavan.injection.qualifiers.QualifierBean;
import org.renlavan.injection.qualifiers.QualifierBeanDefault;

class BeanManagerImplTest {

    @Test
    void lookupGivesTheRegisteredBean() {
        BeanManager manager = BeanManagerImpl.get();
        assertSame(manager, manager.lookupBean(BeanManager.class).get());
        // Both interfaces have several implementations; a lookup without a qualifier is expected
        // to pick the Default one.
        assertInstanceOf(QualifierBeanDefault.class, manager.lookupBean(QualifierBean.class).get());
        assertInstanceOf(NamedBeanDefault.class, manager.lookupBean(NamedBean.class).get());
    }

    @Test
    void unregisteredTypeFailsNamingIt() {
        // Any RuntimeException passes, but the message must hold the fully qualified name that
        // Class.getName() gives.
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> BeanManagerImpl.get().lookupBean(String.class));
        assertTrue(e.getMessage().contains("java.lang.String"), e.getMessage());
    }
}
