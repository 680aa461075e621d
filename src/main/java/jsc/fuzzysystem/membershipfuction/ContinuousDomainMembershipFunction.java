package jsc.fuzzysystem.membershipfuction;

import jsc.fuzzysystem.function.ContinuousDomainFunction;

/**
 *     This class represents an abstract class of a continuous domain function with
 * the determined methods of the MembershipFunction class.
 *
 *
 **/
public abstract class ContinuousDomainMembershipFunction  implements MembershipFunction , ContinuousDomainFunction {


    /**
     * Over a continuous domain, summation is the integral of the membership over [x0, xf], and
     * multiplicationX is the integral of x times the membership.
     */
    @Override
    public double summation(double x0, double xf) {
        return integral(x0, xf);
    }

    @Override
    public double multiplicationX(double x0, double xf) {
        return integralMultiplicationX(x0, xf);
    }

    @Override
    public abstract double integral(double x0, double xf);

    @Override
    public abstract double integralMultiplicationX(double x0, double xf);

    @Override
    public abstract double getMembership(double x);
}
