/*
 * Runs App.main with System.out captured and checks the ten printed lines. Qualifier and name
 * lines are compared exactly; id and value lines are checked by the numbers they contain.
 */
package org.renlavan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class AppTest {

    @Test
    void mainPrintsWhatArrivedInEachField() {
        // The old stream is restored in finally, so a throwing main does not leave later tests
        // writing into the buffer instead of the real console.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            App.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // \R splits on any line break, and split drops the trailing empty string after the last
        // println, so ten println calls give ten lines.
        String[] lines = buffer.toString().split("\\R");
        assertEquals(10, lines.length);
        assertEquals("qualifierFieldInjection: one=QualifierBeanOne, two=QualifierBeanTwo, "
                + "default=QualifierBeanDefault", lines[0]);
        assertEquals("qualifierConstructorInjection: two=QualifierBeanTwo, one=QualifierBeanOne, "
                + "qualifier=QualifierBeanDefault", lines[1]);
        // For example, constructor ids 1, 2 and field ids 3, 4 give a set of four, while a
        // singleton line such as 5, 5, 5, 5 gives a set of one.
        assertEquals(4, new HashSet<>(numbers(lines[2], "simpleDependentTest: ")).size());
        assertEquals(1, new HashSet<>(numbers(lines[3], "simpleSingletonTest: ")).size());
        assertEquals(1, numbers(lines[4], "simpleBeanApplicationScoped: ").size());
        assertEquals(1, numbers(lines[5], "simpleBeanSingleton: ").size());
        assertEquals(1, numbers(lines[6], "simpleBeanDependent: ").size());
        assertEquals("namedTestBean: constructor one=NamedBeanOne, two=NamedBeanTwo, default=NamedBeanDefault; "
                + "field one=NamedBeanOne, two=NamedBeanTwo, def=NamedBeanDefault", lines[7]);
        // Values may be negative, hence the optional minus sign in the pattern used by numbers.
        List<Integer> values = numbers(lines[8], "simpleBeanProducerTest: ");
        assertEquals(values.get(0), values.get(1));
        assertNotEquals(values.get(2), values.get(3));
        assertEquals("qualifierBeanProducerTest: qualifierBean=QualifierBean", lines[9]);
    }

    private static List<Integer> numbers(String line, String prefix) {
        assertEquals(prefix, line.substring(0, prefix.length()));
        Matcher m = Pattern.compile("-?\\d+").matcher(line);
        List<Integer> found = new ArrayList<>();
        while (m.find()) {
            found.add(Integer.parseInt(m.group()));
        }
        return found;
    }
}
