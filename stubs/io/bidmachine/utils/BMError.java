// Stand-in for BidMachine's BMError (code, message, parent).
package io.bidmachine.utils;

public final class BMError {
    public static final BMError NoFill = new BMError(null, 2, "No fill");
    public static final BMError InternalUnknownError = new BMError(null, 0, "Internal unknown error");

    public final BMError parent;
    public final int code;
    public final String message;

    public BMError(BMError parent, int code, String message) {
        this.parent = parent;
        this.code = code;
        this.message = message;
    }

    public static BMError internal(String message) {
        return new BMError(InternalUnknownError, 0, message);
    }
}
