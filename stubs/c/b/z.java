// Stand-in for the Facebook SDK (FacebookSdk, obfuscated c.b.z): keeps the flags and logging behaviors set.
package c.b;

import java.util.HashSet;
import java.util.Set;

public class z {

    public static boolean j_3;
    // last value given to a(boolean)
    public static boolean flag;
    public static Set<M> loggingBehaviors = new HashSet<>();

    public static void a(boolean value) {
        flag = value;
    }

    public static void a(M behavior) {
        loggingBehaviors.add(behavior);
    }
}
