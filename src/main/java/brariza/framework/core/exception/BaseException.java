package brariza.framework.core.exception;

public class BaseException extends Exception {

	private static final long serialVersionUID = 1L;
}
