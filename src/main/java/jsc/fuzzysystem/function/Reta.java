/*
 * Models one straight piece of a piecewise-linear graph, built from its two end points. It gives
 * the line's value anywhere, and its integral and the integral of x times it, taken only over the
 * part of a range inside the segment's x-interval. TrapezoidalMembershipFunction sums these
 * per-segment integrals and asks each pair of segments for their crossing point.
 */
package jsc.fuzzysystem.function;

import jsc.fuzzysystem.membershipfuction.FunctionConstants;
import jsc.fuzzysystem.util.Point;

/**
 * One straight segment y = slope·x + intercept of a piecewise-linear function, defined on the
 * domain between its two end points.
 */
public class Reta {

    private double slope;
    private double intercept;
    private Domain domain;

    public Reta(Point start, Point end) {
        // The two x values must differ; TrapezoidalMembershipFunction only builds segments with
        // start.x < end.x. Example: (0, 0) to (1, 1) gives slope 1 and intercept 0.
        this.slope = (end.getY() - start.getY()) / (end.getX() - start.getX());
        this.intercept = start.getY() - slope * start.getX();
        this.domain = new Domain(start.getX(), end.getX());
    }

    public double evaluate(double x) {
        return slope * x + intercept;
    }

    /**
     * Integral of the segment over the part of [x0, xf] that lies in its domain.
     */
    public double integral(double x0, double xf) {
        double min = Math.max(x0, domain.getBoundMin()), max = Math.min(xf, domain.getBoundMax());
        // An empty overlap, including x0 ≥ xf, adds nothing.
        if (min >= max) {
            return 0;
        }
        // Antiderivative slope·x²/2 + intercept·x between the clipped bounds; for (0, 0)–(1, 1)
        // over [0, 2], clipping to [0, 1] gives 1·1/2 = 0.5.
        return slope * (max * max - min * min) / 2 + intercept * (max - min);
    }

    /**
     * Integral of x times the segment over the part of [x0, xf] that lies in its domain.
     */
    public double integralMultiplicationX(double x0, double xf) {
        double min = Math.max(x0, domain.getBoundMin()), max = Math.min(xf, domain.getBoundMax());
        if (min >= max) {
            return 0;
        }
        // Antiderivative of x·(slope·x + intercept), which is slope·x³/3 + intercept·x²/2.
        return slope * (max * max * max - min * min * min) / 3 + intercept * (max * max - min * min) / 2;
    }

    /**
     * The point where the two segments cross, or null when they are parallel or cross outside
     * either domain.
     */
    public Point intersection(Reta reta) {
        // Slopes closer than FunctionConstants.diference count as parallel, which also covers two
        // flat pieces.
        if (Math.abs(slope - reta.slope) < FunctionConstants.diference) {
            return null;
        }
        // Solves slope·x + intercept = reta.slope·x + reta.intercept.
        double x = (reta.intercept - intercept) / (slope - reta.slope);
        // The bounds are inclusive, so segments meeting at a shared end point report that point.
        if (x < domain.getBoundMin() || x > domain.getBoundMax()
                || x < reta.domain.getBoundMin() || x > reta.domain.getBoundMax()) {
            return null;
        }
        return new Point(x, evaluate(x));
    }
}
