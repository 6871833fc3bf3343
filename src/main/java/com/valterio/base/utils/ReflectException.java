/*
 * An unchecked exception with message, message-and-cause and cause-only constructors. As a
 * RuntimeException, it needs no throws clause.
 */
package com.valterio.base.utils;

public class ReflectException extends RuntimeException {

    private static final long serialVersionUID = 858774075258496016L;

    public ReflectException(String message) {
        super(message);
    }

    public ReflectException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReflectException(Throwable cause) {
        super(cause);
    }
}
