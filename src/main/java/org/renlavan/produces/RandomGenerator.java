/*
 * A singleton wrapper around one java.util.Random, giving each caller the next random int.
 */
package org.renlavan.produces;

import java.util.Random;

import javax.inject.Singleton;

@Singleton
public class RandomGenerator {

    private final Random random = new Random();

    public int nextInt() {
        return random.nextInt();
    }
}
