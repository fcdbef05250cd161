/*
 * Checks producer-made beans. The produced singleton must be shared between two fields while each
 * dependent is new with its own random value. The qualifier producer's result must stay the same
 * across repeated reads of the holder's field.
 */
package org.renlavan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;
import org.renlavan.gwt.crysknife.client.BeanManagerImpl;
import org.renlavan.produces.SimpleBeanProducerTest;
import org.renlavan.produces.qualifier.QualifierBean;
import org.renlavan.produces.qualifier.QualifierBeanProducerTest;

class ProducerTest {

    @Test
    void producedSingletonIsSharedAndDependentsAreNew() {
        SimpleBeanProducerTest test = BeanManagerImpl.get().lookupBean(SimpleBeanProducerTest.class).get();
        assertSame(test.getSimpleBeanSingletonOne(), test.getSimpleBeanSingletonTwo());
        assertNotSame(test.getSimpleBeanDependentOne(), test.getSimpleBeanDependentTwo());
        // Two dependents mean two nextInt() calls in SimpleBeanProducer, so their values are
        // expected to differ.
        assertNotEquals(test.getSimpleBeanDependentOne().getValue(), test.getSimpleBeanDependentTwo().getValue());
    }

    @Test
    void qualifierProducerFillsOnlyAnEmptyField() {
        QualifierBeanProducerTest test = BeanManagerImpl.get().lookupBean(QualifierBeanProducerTest.class).get();
        assertNotNull(test.getQualifierBean());
        assertSame(test.getQualifierBean(), test.getQualifierBean());
        // A holder built with new and given a bean through its setter must return that same bean,
        // not one made by the producer.
        QualifierBeanProducerTest preset = new QualifierBeanProducerTest();
        QualifierBean bean = new QualifierBean();
        preset.setQualifierBean(bean);
        assertSame(bean, preset.getQualifierBean());
    }
}
