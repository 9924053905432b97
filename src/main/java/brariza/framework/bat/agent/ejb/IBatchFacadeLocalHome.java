/*
 * Local home that creates instances of the facade's local view.
 */
package brariza.framework.bat.agent.ejb;

public interface IBatchFacadeLocalHome extends javax.ejb.EJBLocalHome {
	IBatchFacadeLocal create() throws javax.ejb.CreateException;
}
