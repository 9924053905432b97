/*
 * Sample batch that logs a greeting inside a UserTransaction, plus a command-line launcher. main
 * turns each key=value argument into an input, splitting at the first '=' only, then runs the
 * context through the remote facade home; an argument lacking '=' throws
 * ArrayIndexOutOfBoundsException.
 */
package brariza.framework.bat.agent.ejb;

import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;

import brariza.framework.bat.BatchContext;
import brariza.framework.bat.IBatch;
import brariza.framework.bat.IBatchContext;

public class Example implements IBatch {

	public void execute(IBatchContext context) throws Exception {
		context.getUserTransaction().begin();
		context.getLogger().info("Hello, " + context.getInParameter("NAME"));
		context.getUserTransaction().commit();
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> in = new HashMap<>();
		in.put("BATCH_CLASS", Example.class.getName());
		for(String arg : args) {
			String[] keyValue = arg.split("=", 2);
			in.put(keyValue[0], keyValue[1]);
		}
		((IBatchFacadeHome) new InitialContext().lookup("BatchFacadeRemoteHome")).create().invoke(new BatchContext(in));
	}
}
