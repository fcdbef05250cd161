package org.renlavan.produces;

/**
 * Built by SimpleBeanProducer, holding a value from its RandomGenerator.
 */
public class SimpleBeanDependent {

    private final int value;

    /**
     * Takes any int, negative values included, as drawn by RandomGenerator.
     */
    public SimpleBeanDependent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
