/*
 * Reports seconds elapsed since this class was first initialized.
 */
package jsc.gui.util;

public class Tempo {
	private static long startTime=System.currentTimeMillis();
	public static double t(){
		// Dividing by 1000. keeps the fraction, so 1500 ms gives 1.5.
		return (System.currentTimeMillis()-startTime)/1000.;
	}
}
