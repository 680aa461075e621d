/*
 * Binds a term to the membership function that gives its degree; JSCFuzzySystem.execute evaluates
 * the function at the input value and records the result under the term.
 */
package jsc.fuzzysystem.variable.fuzzyset;

import jsc.fuzzysystem.membershipfuction.MembershipFunction;

/**
 * A term of a variable and the membership function that gives its degree.
 */
public class FuzzySet {

    private Term term;
    private MembershipFunction function;

    public FuzzySet(Term term, MembershipFunction function) {
        this.term = term;
        this.function = function;
    }

    public Term getTerm() {
        return term;
    }

    public MembershipFunction getFunction() {
        return function;
    }
}
