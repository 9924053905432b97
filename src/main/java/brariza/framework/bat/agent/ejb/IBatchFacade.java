/*
 * Remote component interface through which clients run a batch on the facade.
 */
package brariza.framework.bat.agent.ejb;

import brariza.framework.bat.IBatchContext;

public interface IBatchFacade extends javax.ejb.EJBObject {
	void invoke(IBatchContext context) throws java.rmi.RemoteException;
}
