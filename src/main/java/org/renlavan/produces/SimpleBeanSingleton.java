package org.renlavan.produces;

/**
 * Built by SimpleBeanProducer, holding a value from its RandomGenerator.
 */
public class SimpleBeanSingleton {

    private final int value;

    /**
     * A different class from injection.singleton.SimpleBeanSingleton, although the simple names
     * match.
     */
    public SimpleBeanSingleton(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
