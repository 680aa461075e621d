package jsc.fuzzysystem.membershipfuction;

import java.util.List;

import jsc.fuzzysystem.function.Function;
import jsc.fuzzysystem.function.Reta;

/**
 * This class represents an interface for the membership function
 *
 */
public interface MembershipFunction extends Function {

    /**
     * Returns the membership degree for a given value of the domain
     * @param x -> the given value of the domain
     * @return The fuzzy value for the given x
     */
    public double getMembership(double x);

    /**
     * Returns all the Reta of that membership function
     */
    public List<Reta> getRetas();

}
