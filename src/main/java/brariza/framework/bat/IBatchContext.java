/*
 * Declares what a batch receives: named string inputs, a logger and a settable UserTransaction; as
 * it extends Serializable, implementation fields must be serializable or transient.
 */
package brariza.framework.bat;

import java.util.logging.Logger;

import javax.transaction.UserTransaction;

/**
 * What a batch is given.
 */
public interface IBatchContext extends java.io.Serializable {
	String getInParameter(String name);

	Logger getLogger();

	UserTransaction getUserTransaction();

	void setUserTransaction(UserTransaction userTransaction);
}
