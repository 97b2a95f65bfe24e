/*
 * Two account kinds, read from a call's service type.
 */
package app.model;

public enum AccountType2 {
	NORMAL,
	BUSINESS;
}
