package org.renlavan.injection.singleton;

import javax.annotation.PostConstruct;
import javax.inject.Singleton;

@Singleton
public class SingletonBean {

    /**
     * Counts initializations across the JVM, so a second instance anywhere would get id 2.
     */
    private static int created;

    private int id;

    /**
     * Numbers each instance in the order it is initialized, so the id shows which instances are
     * shared and that init() ran.
     */
    @PostConstruct
    public void init() {
        id = ++created;
    }

    public int getId() {
        return id;
    }
}
