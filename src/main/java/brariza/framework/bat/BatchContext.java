/*
 * Holds a batch's string input parameters, given once at construction, and a UserTransaction that
 * is set afterwards and read back by the batch.
 */
package brariza.framework.bat;

import java.util.Map;
import java.util.logging.Logger;

import javax.transaction.UserTransaction;

public class BatchContext implements IBatchContext {

	private final Map<String, String> inParameters;
	/**
	 * Transient, so a deserialized context has a null transaction until setUserTransaction is
	 * called again.
	 */
	private transient UserTransaction userTransaction;

	public BatchContext(Map<String, String> inParameters) {
		this.inParameters = inParameters;
	}

	public String getInParameter(String name) {
		return inParameters.get(name);
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public UserTransaction getUserTransaction() {
		return userTransaction;
	}

	public void setUserTransaction(UserTransaction userTransaction) {
		this.userTransaction = userTransaction;
	}
}
