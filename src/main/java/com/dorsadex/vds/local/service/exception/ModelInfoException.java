/*
 * Checked exception carrying a message and, through the second constructor, an underlying cause.
 */
package com.dorsadex.vds.local.service.exception;

public class ModelInfoException extends Exception {
    public ModelInfoException(String message) {
       super(message);
    }

    public ModelInfoException(String message, Throwable cause) {
        super(message, cause);
    }
}
