// Stand-in for the Helpshift SDK (InstallException): failure of Core.install.
package com.helpshift.exceptions;

public class InstallException extends Exception {

    public InstallException(String message) {
        super(message);
    }
}
