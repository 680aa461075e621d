/*
 * Holds one rule as two maps from variable to term, so each side names a variable at most once.
 * MamdaniFuzzyInferencingStrategy reads the antecedents for the rule's firing strength and the
 * consequents for the terms that receive it. The text is only returned by toString and is not
 * parsed here.
 */
package jsc.fuzzysystem.fuzzyrules;

import java.util.Hashtable;

import jsc.fuzzysystem.variable.FuzzyVariable;
import jsc.fuzzysystem.variable.fuzzyset.Term;

/**
 * IF each antecedent variable has its term THEN each consequent variable has its term.
 */
public class FuzzyRule {

    private Hashtable<FuzzyVariable, Term> antecedents;
    private Hashtable<FuzzyVariable, Term> consequents;
    private String text;

    public FuzzyRule(Hashtable<FuzzyVariable, Term> antecedents, Hashtable<FuzzyVariable, Term> consequents, String text) {
        this.antecedents = antecedents;
        this.consequents = consequents;
        this.text = text;
    }

    public Hashtable<FuzzyVariable, Term> getAntecedents() {
        return antecedents;
    }

    public Hashtable<FuzzyVariable, Term> getConsequents() {
        return consequents;
    }

    @Override
    public String toString() {
        return text;
    }
}
