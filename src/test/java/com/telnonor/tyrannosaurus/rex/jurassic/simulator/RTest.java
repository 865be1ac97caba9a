/*
 * Runs aapt on the packaged file and checks that each public field of every nested class of R
 * appears in its dump by id and name.
 */
package com.telnonor.tyrannosaurus.rex.jurassic.simulator;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsPackagedResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").redirectErrorStream(true).start();
        String dump = new String(aapt.getInputStream().readAllBytes());
        String pkg = R.class.getPackageName();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field f : type.getFields()) {
                // getInt(null) reads a static int, and %08x zero-pads it, so value 18 in nested
                // class string, field a, gives "0x00000012 pkg:string/a:".
                String entry = String.format("0x%08x %s:%s/%s:", f.getInt(null), pkg, type.getSimpleName(), f.getName());
                // The failure message is the missing entry itself.
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
