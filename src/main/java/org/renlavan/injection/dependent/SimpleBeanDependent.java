package org.renlavan.injection.dependent;

import javax.annotation.PostConstruct;
import javax.enterprise.context.Dependent;

@Dependent
public class SimpleBeanDependent {

    /**
     * Static and shared by all instances, so each new dependent gets the next id: 1, 2, 3 and so
     * on.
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
