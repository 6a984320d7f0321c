// Stand-in for the Helpshift SDK (All): the provider given to Core.init.
package com.helpshift;

public class All {

    public static All instance = new All();

    public static All getInstance() {
        return instance;
    }
}
