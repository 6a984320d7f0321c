// Stand-in for the Facebook SDK (FacebookException): the error a share or game-request dialog fails with.
package com.facebook;

public class FacebookException extends RuntimeException {
}
