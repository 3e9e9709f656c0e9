/*
 * Unchecked exception whose cause-taking constructors rebuild the cause chain before passing it to
 * RuntimeException. Every link that is not a RemotePublisherException becomes a private copy
 * keeping the class name, message and stack trace.
 */
package com.hp.systinet.publishing.remote;

/**
 * General exception indicating a problem in processing of a request.
 *
 */
public class RemotePublisherException extends RuntimeException {

    public RemotePublisherException() {
        super();
    }

    public RemotePublisherException(String message) {
        super(message);
    }

    public RemotePublisherException(String message, Throwable cause) {
        super(message, convertCause(cause));
    }

    public RemotePublisherException(Throwable cause) {
        super(convertCause(cause));
    }

    private static class DummyException extends Throwable {
        private String className;

        public DummyException(String className, String message, Throwable cause) {
            super(message, cause);
            this.className = className;
        }

        /**
         * Gives the "className: message" form of Throwable.toString, but with the copied name, so
         * printed traces show the original type.
         */
        public String toString() {
            String message = getMessage();
            return message != null ? className + ": " + message : className;
        }
    }
    
    /**
     * Recurses down getCause. Example: an IOException wrapping an SQLException becomes
     * copy(IOException) → copy(SQLException) → null. The chain stops unchanged at the first
     * RemotePublisherException, and a null input returns null.
     */
    private static Throwable convertCause(Throwable original) {
        if (original instanceof RemotePublisherException) {
            return original;
        } else {
            DummyException dummy = null;
            if (original != null) {
                dummy = new DummyException(original.getClass().getName(), original.getMessage(), convertCause(original.getCause()));
                dummy.setStackTrace(original.getStackTrace());
            }
            return dummy;
        }
    }

}
