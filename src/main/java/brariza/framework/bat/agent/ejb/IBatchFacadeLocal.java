/*
 * Local view of the facade's batch run, for callers within the same container.
 */
package brariza.framework.bat.agent.ejb;

import brariza.framework.bat.IBatchContext;
import brariza.framework.core.exception.BaseException;

public interface IBatchFacadeLocal extends javax.ejb.EJBLocalObject {
	void invoke(IBatchContext context) throws BaseException;
}
