/*
 * Exception helpers: one follows getCause links to the innermost throwable, the other wraps a
 * throwable in RuntimeException unless it already is one.
 */
package brariza.framework.bat.util;

public class Util {

	public static Throwable getCauseException(Throwable t) {
		while(t.getCause()!=null) {
			t = t.getCause();
		}
		return t;
	}

	public static RuntimeException toRuntimeException(Throwable t) {
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}
}
