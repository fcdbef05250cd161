/*
 * Holds four SingletonBean references, two from the constructor and two from fields. With
 * singleton scope all four should be the same object with one id.
 */
package org.renlavan.injection.singleton;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Gets two beans through its constructor; fieldOne and fieldTwo are filled on their first read by
 * SimpleSingletonTestInfo.
 */
@Singleton
public class SimpleSingletonTest {

    private final SingletonBean constructorOne;

    private final SingletonBean constructorTwo;

    @Inject
    private SingletonBean fieldOne;

    @Inject
    private SingletonBean fieldTwo;

    /**
     * Both parameters share one unqualified type, so the scope alone decides whether they are the
     * same instance.
     */
    @Inject
    public SimpleSingletonTest(SingletonBean constructorOne, SingletonBean constructorTwo) {
        this.constructorOne = constructorOne;
        this.constructorTwo = constructorTwo;
    }

    public SingletonBean getConstructorOne() {
        return constructorOne;
    }

    public SingletonBean getConstructorTwo() {
        return constructorTwo;
    }

    public SingletonBean getFieldOne() {
        return fieldOne;
    }

    public SingletonBean getFieldTwo() {
        return fieldTwo;
    }
}
