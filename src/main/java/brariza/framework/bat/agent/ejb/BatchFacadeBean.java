/*
 * Runs a batch through BatchInvoker inside a bean-managed UserTransaction taken from the
 * container's session context. It may first apply a transaction timeout from the context's
 * UTX_TIMEOUT parameter. It rethrows any failure as an unchecked exception and afterwards rolls
 * back a transaction the batch left open. The container must call setSessionContext before invoke.
 */
package brariza.framework.bat.agent.ejb;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.transaction.Status;

import brariza.framework.bat.IBatchContext;
import brariza.framework.bat.agent.internal.BatchInvoker;
import brariza.framework.bat.util.Util;
import brariza.framework.core.exception.BaseException;

public class BatchFacadeBean implements SessionBean {

	private static final long serialVersionUID = -7176847128694498483L;
	/**
	 * Set by the container through setSessionContext and null until then.
	 */
	private SessionContext sessionCtx = null;

	public void invoke(IBatchContext context) throws BaseException {
		try {
			context.setUserTransaction(sessionCtx.getUserTransaction());	
			// Without this parameter the container's default timeout stays, and a value of "600"
			// sets 600 seconds.
			if(context.getInParameter("UTX_TIMEOUT")!=null) {
				int utxTimeout=0;
				try{
					utxTimeout = Integer.parseInt(context.getInParameter("UTX_TIMEOUT"));
				}catch(Exception e) {
					// A non-numeric value stops the run before BatchInvoker is called.
					throw new IllegalArgumentException("Wrong parameter value. [UTX_TIMEOUT] "+context.getInParameter("UTX_TIMEOUT"));
				}
				if(utxTimeout>0) {
					context.getUserTransaction().setTransactionTimeout(utxTimeout);
					context.getLogger().info("Set UserTransaction Timeout : "+utxTimeout+" sec");
				}
			}
			BatchInvoker.invoke(context);
		} catch (Exception e) {
			throw Util.toRuntimeException(Util.getCauseException(e));
		} finally {
			// Errors from the status check or the rollback are discarded.
			try {
				// a transaction the batch left uncompleted is rolled back
				int status=context.getUserTransaction().getStatus();
				if(status==Status.STATUS_ACTIVE || status==Status.STATUS_MARKED_ROLLBACK) {
					context.getLogger().info("BatchFacade rollback UserTransaction forcibly.");
					context.getUserTransaction().rollback();
				}
			}catch(Exception ign){}
		}
	}

	/**
	 * The lifecycle callbacks do nothing, as the bean keeps no state beyond its session context.
	 */
	public void ejbCreate() {
	}

	public void ejbActivate() throws EJBException {
	}

	public void ejbPassivate() throws EJBException {
	}

	public void ejbRemove() throws EJBException {
	}

	public void setSessionContext(SessionContext _sessionCtx) throws EJBException {
		this.sessionCtx = _sessionCtx;
	}
}
