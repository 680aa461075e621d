/*
 * Holds an x, y pair whose ordering uses only x, so points with equal x but different y compare as
 * equal. TrapezoidalMembershipFunction relies on this to sort crossings and drop repeats in a
 * TreeSet.
 */
package jsc.fuzzysystem.util;

/**
 * A point of the plane; points are ordered by x.
 */
public class Point implements Comparable<Point> {

    private double x;
    private double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    @Override
    public int compareTo(Point point) {
        return Double.compare(x, point.x);
    }
}
