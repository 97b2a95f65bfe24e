/*
 * Shared marker object for an argument slot with no value, recognised by identity comparison.
 */
package json.binding;

public abstract class Absent 
{	
	public static final Object ABSENT = new Object();
}
