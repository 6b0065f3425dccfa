/*
 * A ProxyBase whose next() returns a following ProxyBase.
 */
package app.syleren;

public interface SequencedProxy extends ProxyBase {
	
	ProxyBase next();
	
}
