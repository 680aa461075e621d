/*
 * Gives membership degrees for a trapezoid and describes the same graph as up to three straight
 * segments. Integrals (area and first moment) and crossings with another membership function are
 * computed segment by segment through Reta, so evaluate and getRetas must describe the same shape.
 */
package jsc.fuzzysystem.membershipfuction;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import jsc.fuzzysystem.function.Domain;
import jsc.fuzzysystem.function.Function;
import jsc.fuzzysystem.function.Reta;
import jsc.fuzzysystem.util.Point;

/**
 * Trapezoid a ≤ b ≤ c ≤ d: 0 outside [a, d], rising from a to b, 1 on [b, c], falling from c to d.
 * A vertical side (a == b or c == d) is 1 at that edge.
 */
public class TrapezoidalMembershipFunction extends ContinuousDomainMembershipFunction {

    private double a, b, c, d;

    public TrapezoidalMembershipFunction(double a, double b, double c, double d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public double evaluate(double x) {
        if (x < a || x > d) {
            return 0;
        }
        // With a == b this branch is never reached, because x ≥ a and x < b cannot both hold, so
        // there is no division by zero.
        if (x < b) {
            return (x - a) / (b - a);
        }
        // Example: the triangle (0, 0, 400) is the trapezoid 0, 0, 0, 400, so evaluate(0) is 1
        // here, while evaluate(300) reaches the last line, (400 − 300) / 400 = 0.25.
        if (x <= c) {
            return 1;
        }
        // Reached only for c < x ≤ d, so d − c is positive.
        return (d - x) / (d - c);
    }

    /**
     * A value beyond the domain counts at its nearest bound.
     */
    @Override
    public double getMembership(double x) {
        // Example: for 1.5, 8, 400, 400, getMembership(430) evaluates at 400 and gives 1, while
        // the triangle 0, 0, 400 gives 0 there.
        return evaluate(Math.max(a, Math.min(d, x)));
    }

    @Override
    public Domain getDomain() {
        return new Domain(a, d);
    }

    @Override
    public List<Reta> getRetas() {
        List<Reta> retas = new ArrayList<Reta>();
        // Zero-width sides are skipped, so no Reta divides by zero and a vertical side adds no
        // area.
        if (a < b) {
            retas.add(new Reta(new Point(a, 0), new Point(b, 1)));
        }
        if (b < c) {
            retas.add(new Reta(new Point(b, 1), new Point(c, 1)));
        }
        if (c < d) {
            retas.add(new Reta(new Point(c, 1), new Point(d, 0)));
        }
        return retas;
    }

    @Override
    public double integral(double x0, double xf) {
        // Example: for 0, 1, 3, 4 over [−1, 5], the segments give 0.5 + 2 + 0.5 = 3.
        double sum = 0;
        for (Reta reta : getRetas()) {
            sum += reta.integral(x0, xf);
        }
        return sum;
    }

    @Override
    public double integralMultiplicationX(double x0, double xf) {
        double sum = 0;
        for (Reta reta : getRetas()) {
            sum += reta.integralMultiplicationX(x0, xf);
        }
        return sum;
    }

    /**
     * Crossings of the two graphs, segment by segment, sorted by x; a crossing at a shared end of
     * two segments is given once.
     */
    @Override
    public List<Point> intersection(Function function) {
        // The TreeSet sorts by x; because Point compares only x, it keeps the first of several
        // crossings with the same x.
        TreeSet<Point> points = new TreeSet<Point>();
        for (Reta reta : getRetas()) {
            // The argument must be a MembershipFunction, or the cast throws ClassCastException.
            for (Reta other : ((MembershipFunction) function).getRetas()) {
                Point point = reta.intersection(other);
                if (point != null) {
                    points.add(point);
                }
            }
        }
        return new ArrayList<Point>(points);
    }
}
