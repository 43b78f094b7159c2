// Stand-in for the platform library.
package com.ds.common;

public class JDSException extends Exception {

    public JDSException(String message) {
        super(message);
    }
}
