// Stand-in for the Facebook SDK (sign-in is not rebuilt): a sign-in failure.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
