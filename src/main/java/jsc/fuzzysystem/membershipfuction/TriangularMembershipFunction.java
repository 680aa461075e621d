/*
 * Builds a triangle as a trapezoid whose flat top is the single point b, so its degree is 1 only
 * at b.
 */
package jsc.fuzzysystem.membershipfuction;

/**
 * Triangle a ≤ b ≤ c: the trapezoid a, b, b, c.
 */
public class TriangularMembershipFunction extends TrapezoidalMembershipFunction {

    public TriangularMembershipFunction(double a, double b, double c) {
        super(a, b, b, c);
    }
}
