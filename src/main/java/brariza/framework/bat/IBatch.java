package brariza.framework.bat;

/**
 * A batch, run by the facade.
 */
public interface IBatch {
	void execute(IBatchContext context) throws Exception;
}
