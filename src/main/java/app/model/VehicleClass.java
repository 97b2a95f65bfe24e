/*
 * Vehicle classes, ordered from class 1 through special.
 */
package app.model;

public enum VehicleClass {
	CLASS_1,
	CLASS_1_LARGE,
	CLASS_2_MAN,
	CLASS_2_AUTO,
	SPECIAL;
}
