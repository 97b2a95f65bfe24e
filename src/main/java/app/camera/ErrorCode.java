/*
 * Three outcome codes, NO_ERROR, UNKOWN and TIME_OUT, with no attached data.
 */
package app.camera;

public enum ErrorCode {
    NO_ERROR,
    UNKOWN,
    TIME_OUT
}
