/*
 * Enumerates terms, each carrying a fixed weight; several weights derive from
 * VariableConstants.size and change with it.
 */
package jsc.fuzzysystem.variable.fuzzyset;

import jsc.fuzzysystem.jatobafuzzysystem.varibles.VariableConstants;

public enum  Term {

    D_HIGH(VariableConstants.size), D_LOW(0.0), D_MEAN(VariableConstants.size / 2.0), V_HIGH(100.0),
    V_LOW(50.0), V_STOPED(0.0), NONE(0.0), WEAK(12.5), STRONG(25.0), NEAR(VariableConstants.size),
    /**
     * VERY_NEAR divides size by itself, giving 1 for any nonzero size.
     */
    FAR(VariableConstants.size / 2.0), VERY_NEAR(VariableConstants.size/VariableConstants.size);

    private final double weight;

    public double getWeight(){return weight;}

    Term(double weight) {
        this.weight = weight;
    }

}
