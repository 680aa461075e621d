/*
 * Declares three constant values with no fields or behavior.
 */
package jsc.fuzzysystem.util;

public enum Direction {
	
	FRIEND, GOL , BOLL

}
