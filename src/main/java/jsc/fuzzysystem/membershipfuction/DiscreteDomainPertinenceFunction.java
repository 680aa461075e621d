package jsc.fuzzysystem.membershipfuction;

import jsc.fuzzysystem.function.DiscreteDomainFunction;

/**
 *  This class represents an abstract class of a discrete domain function with
 * the determined methods of the MembershipFunction class.
 *
 **/

public abstract class DiscreteDomainPertinenceFunction implements MembershipFunction , DiscreteDomainFunction {

    /**
     * In a discrete domain, the membership degree is the function's value at x.
     */
    public double getMembership(double x){
        return evaluate(x);
    }


}
