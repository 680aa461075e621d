/*
 * Sorts four points by Point's natural ordering and prints each x value in sorted order.
 */
package jsf.tests;

import java.util.Arrays;

import jsc.fuzzysystem.util.Point;

public class T{
	public static void main(String[] args) {
		Point[] ss={new Point(10.3,3),new Point(.4,3.2),new Point(-1.55,3.4),new Point(1.59,3.4)};
		Arrays.sort(ss);
		for(Point s:ss) System.out.print(" "+s.getX());
		
	}
}
