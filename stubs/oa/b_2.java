// Stand-in for slf4j's SubstituteLogger under an obfuscated name; extends the real class.
package oa;

import java.util.Queue;

public class b_2 extends org.slf4j.helpers.SubstituteLogger implements ma.a_2 {
    public b_2(String name, Queue eventQueue, boolean createdPostInitialization) {
        super(name, eventQueue, createdPostInitialization);
    }
}
