/*
 * Holds an error message: the public constructor takes only the message, and EMPTY is one shared
 * instance whose message is null.
 */
package com.dravarix.cskzfc.nearme.gamecenter.affhug.cache;

public class ErrorInfo {

    public static ErrorInfo EMPTY = new ErrorInfo(null);

    String message;
    private Object[] args = null;
    private Throwable cause = null;

    public ErrorInfo(String message) {
        this(message, null, null);
    }

    private ErrorInfo(String message, Object[] args, Throwable cause) {
        super();
        this.message = message;
    }

}
