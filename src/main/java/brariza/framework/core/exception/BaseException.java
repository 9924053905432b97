/*
 * A checked exception type with only the default constructor and no fields.
 */
package brariza.framework.core.exception;

public class BaseException extends Exception {
}
