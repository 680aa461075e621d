package jsc.fuzzysystem.inferencing;

import java.util.Hashtable;

import jsc.fuzzysystem.fuzzyrules.FuzzyRuleBase;
import jsc.fuzzysystem.variable.FuzzyVariable;
import jsc.fuzzysystem.variable.fuzzyset.Term;

/**
 * Strategy for the rule inference step. Input and output use the same shape: memberships keyed by
 * variable, then by term.
 */
public interface FuzzyInferencingSrategy {

	/**
	 * Inference process with the given fuzzy rule base and the memberships of
	 * all fuzzy rule bases input variables.
	 * 
	 * @param fuzzyRuleBase
	 *            the fuzzy rule base that contains all inputs and suboutputs
	 *            variables.
	 * @param memberships
	 *            contains the memberships of all input variables that were
	 *            processed by the fuzzification block.
	 * @return memberships of all output variables calculated by the rule base inference.
	 */
	public Hashtable<FuzzyVariable, Hashtable<Term, Double>> inference(
			FuzzyRuleBase fuzzyRuleBase,
			Hashtable<FuzzyVariable, Hashtable<Term, Double>> memberships);
}
