/*
 * Holds four SimpleBeanDependent references, two from the constructor and two from fields, so
 * their ids can show whether each injection point got its own bean.
 */
package org.renlavan.injection.dependent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Gets two beans through its constructor; fieldOne and fieldTwo are filled on their first read by
 * SimpleDependentTestInfo.
 */
@Singleton
public class SimpleDependentTest {

    private final SimpleBeanDependent constructorOne;

    private final SimpleBeanDependent constructorTwo;

    @Inject
    private SimpleBeanDependent fieldOne;

    @Inject
    private SimpleBeanDependent fieldTwo;

    /**
     * Both parameters have the same type and no qualifier. Only the dependent scope makes them two
     * different instances, which InjectionTest checks by id.
     */
    @Inject
    public SimpleDependentTest(SimpleBeanDependent constructorOne, SimpleBeanDependent constructorTwo) {
        this.constructorOne = constructorOne;
        this.constructorTwo = constructorTwo;
    }

    public SimpleBeanDependent getConstructorOne() {
        return constructorOne;
    }

    public SimpleBeanDependent getConstructorTwo() {
        return constructorTwo;
    }

    public SimpleBeanDependent getFieldOne() {
        return fieldOne;
    }

    public SimpleBeanDependent getFieldTwo() {
        return fieldTwo;
    }
}
