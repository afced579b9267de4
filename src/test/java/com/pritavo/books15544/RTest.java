/*
 * Uses reflection over R's nested classes to check that every resource id starts with 0x7f, that
 * each class's ids share one type byte no other class uses, and that no id repeats.
 */
package com.pritavo.books15544;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInTheAppPackageOneTypePerGroupAndAreUnique() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        Map<Integer, String> groupOfType = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> group : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field field : group.getFields()) {
                int id = field.getInt(null);
                String name = group.getSimpleName() + "." + field.getName();
                // For 0x7f0b001c this yields 0x0b.
                int typeByte = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                if (type == null) {
                    type = typeByte;
                    // put returns the class already mapped to this type byte, so null means no
                    // earlier class used it.
                    assertEquals(name, null, groupOfType.put(type, group.getSimpleName()));
                }
                assertEquals(name, (int) type, typeByte);
                assertTrue(name, ids.add(id));
            }
        }
        // Classes without fields never set a type and are not counted.
        assertEquals(8, groupOfType.size());
    }
}
