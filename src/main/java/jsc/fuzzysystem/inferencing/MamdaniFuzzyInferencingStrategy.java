/*
 * Computes each rule's firing strength from the input membership tables. For each output variable,
 * it keeps the strongest firing for each consequent term, producing the tables the defuzzification
 * strategy takes.
 */
package jsc.fuzzysystem.inferencing;

import java.util.Hashtable;
import java.util.Map;

import jsc.fuzzysystem.fuzzyrules.FuzzyRule;
import jsc.fuzzysystem.fuzzyrules.FuzzyRuleBase;
import jsc.fuzzysystem.variable.FuzzyVariable;
import jsc.fuzzysystem.variable.fuzzyset.Term;

/**
 * Mamdani inference: a rule fires with the least membership among its antecedents, and each
 * consequent term gets the greatest firing among the rules that name it.
 */
public class MamdaniFuzzyInferencingStrategy implements FuzzyInferencingSrategy {

	public Hashtable<FuzzyVariable, Hashtable<Term, Double>> inference(
			FuzzyRuleBase fuzzyRuleBase,
			Hashtable<FuzzyVariable, Hashtable<Term, Double>> memberships) {
		Hashtable<FuzzyVariable, Hashtable<Term, Double>> outputs = new Hashtable<FuzzyVariable, Hashtable<Term, Double>>();
		for (FuzzyRule rule : fuzzyRuleBase.getFuzzyRules()) {
			// Starting at 1 leaves the firing at the least antecedent degree; a rule with no
			// antecedents fires fully.
			double firing = 1;
			for (Map.Entry<FuzzyVariable, Term> antecedent : rule.getAntecedents().entrySet()) {
				// A variable or term missing from memberships yields a null Double, and unboxing
				// it throws NullPointerException.
				firing = Math.min(firing, memberships.get(antecedent.getKey()).get(antecedent.getValue()));
			}
			for (Map.Entry<FuzzyVariable, Term> consequent : rule.getConsequents().entrySet()) {
				// Example: r1 fires min(0.3, 0.8) = 0.3 and r2 fires 0.6 for V_HIGH, which keeps
				// the max 0.6. Terms that no rule names are absent from the result rather than 0.
				outputs.computeIfAbsent(consequent.getKey(), variable -> new Hashtable<Term, Double>())
						.merge(consequent.getValue(), firing, Math::max);
			}
		}
		return outputs;
	}
}
