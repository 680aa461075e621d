/*
 * Shared numeric bounds; size alone is not final and can be reassigned.
 */
package jsc.fuzzysystem.jatobafuzzysystem.varibles;

public class VariableConstants
{

	public static final double RADIUS_ENEMIES = 120;
	
	public static final double MAX_FORCE = 25;

	public static final double NEAR_GOAL = 120;

	public static double size = 400;
	

}
