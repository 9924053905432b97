/*
 * Creates the class named by the BATCH_CLASS input through its public no-argument constructor,
 * casts it to IBatch and runs it with the same context.
 */
package brariza.framework.bat.agent.internal;

import brariza.framework.bat.IBatch;
import brariza.framework.bat.IBatchContext;

public class BatchInvoker {

	public static void invoke(IBatchContext context) throws Exception {
		((IBatch) Class.forName(context.getInParameter("BATCH_CLASS")).getConstructor().newInstance()).execute(context);
	}
}
