/*
 * Remote home that clients use to create facade bean instances.
 */
package brariza.framework.bat.agent.ejb;

public interface IBatchFacadeHome extends javax.ejb.EJBHome {
	IBatchFacade create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
