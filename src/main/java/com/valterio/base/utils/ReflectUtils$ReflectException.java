package com.valterio.base.utils;

/**
 * Unchecked, so reflection failures need no throws clause. The constructors mirror
 * RuntimeException's.
 */
public class ReflectUtils$ReflectException extends RuntimeException {

    /**
     * A fixed value keeps the serialized form compatible when the class changes.
     */
    private static final long serialVersionUID = 858774075258496016L;

    public ReflectUtils$ReflectException(String message) {
        super(message);
    }

    public ReflectUtils$ReflectException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReflectUtils$ReflectException(Throwable cause) {
        super(cause);
    }
}
