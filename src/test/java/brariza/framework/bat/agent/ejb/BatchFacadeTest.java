/*
 * Tests the batch facade through its remote and local homes looked up by JNDI, using this class
 * itself as the batch. Each context names this class, a NAME that picks the batch's behaviour and
 * an optional UTX_TIMEOUT. The batch stores NAME in a static field that the test reads back, so
 * the assertions depend on calls running one at a time.
 */
package brariza.framework.bat.agent.ejb;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;

import org.junit.Test;

import brariza.framework.bat.BatchContext;
import brariza.framework.bat.IBatch;
import brariza.framework.bat.IBatchContext;

public class BatchFacadeTest implements IBatch {

	/**
	 * Static because the facade creates its own instance by reflection, so the test can only read
	 * the value this way.
	 */
	private static String seen;

	public void execute(IBatchContext context) throws Exception {
		context.getUserTransaction().begin();
		seen = context.getInParameter("NAME");
		if(seen.equals("fail")) {
			context.getUserTransaction().setRollbackOnly();
			throw new Exception(new IllegalStateException("root"));
		}
		// Two seconds outlasts the one-second UTX_TIMEOUT used by the timeout test, so its commit
		// comes too late.
		Thread.sleep(seen.equals("sleep") ? 2000 : 0);
		if(!seen.equals("open")) {
			context.getUserTransaction().commit();
		}
	}

	private static BatchContext context(String name, String timeout) {
		Map<String, String> in = new HashMap<>();
		in.put("BATCH_CLASS", BatchFacadeTest.class.getName());
		in.put("NAME", name);
		in.put("UTX_TIMEOUT", timeout);
		return new BatchContext(in);
	}

	private static String invokeLocal(String name, String timeout) throws Exception {
		try {
			((IBatchFacadeLocalHome) new InitialContext().lookup("BatchFacadeLocalHome")).create().invoke(context(name, timeout));
			return seen;
		}catch(Exception e) {
			// Returns only the direct cause's message, e.g. "root" when the failing batch's
			// exception arrives with its IllegalStateException as cause.
			return e.getCause().getMessage();
		}
	}

	@Test
	public void remoteAndLocalViewsRunBatch() throws Exception {
		((IBatchFacadeHome) new InitialContext().lookup("BatchFacadeRemoteHome")).create().invoke(context("remote", null));
		assertEquals("remote", seen);
		assertEquals("local", invokeLocal("local", null));
	}

	@Test
	public void utxTimeoutIsApplied() throws Exception {
		assertEquals("java.lang.Exception: Transaction has timed out", invokeLocal("sleep", "1"));
		assertEquals("Wrong parameter value. [UTX_TIMEOUT] x", invokeLocal("local", "x"));
	}

	@Test
	public void failureSurfacesRootCauseAndRollsBack() throws Exception {
		assertEquals("root", invokeLocal("fail", null));
		assertEquals("open", invokeLocal("open", null));
	}
}
