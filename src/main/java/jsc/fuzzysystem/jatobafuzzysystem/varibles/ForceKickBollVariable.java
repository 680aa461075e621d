/*
 * Defines the F output with triangular sets NONE, WEAK and STRONG over 0 to
 * VariableConstants.MAX_FORCE, so with MAX_FORCE at 25 the middle arguments are 0, 12.5 and 25.
 * Rules in JSCFuzzyRuleBase name this variable only after THEN, as F=NONE, F=WEAK or F=STRONG.
 */
package jsc.fuzzysystem.jatobafuzzysystem.varibles;

import java.util.ArrayList;
import java.util.List;

import jsc.fuzzysystem.membershipfuction.TriangularMembershipFunction;
import jsc.fuzzysystem.variable.FuzzyVariable;
import jsc.fuzzysystem.variable.fuzzyset.FuzzySet;
import jsc.fuzzysystem.variable.fuzzyset.Term;

public class ForceKickBollVariable extends FuzzyVariable
{

	@Override
	public void buildFuzzyVariable() {
		FuzzySet NONE = new FuzzySet(Term.NONE, new TriangularMembershipFunction(0, 0, VariableConstants.MAX_FORCE));
		FuzzySet WEAK = new FuzzySet(Term.WEAK, new TriangularMembershipFunction(0, VariableConstants.MAX_FORCE / 2, VariableConstants.MAX_FORCE));
		FuzzySet STRONG = new FuzzySet(Term.STRONG, new TriangularMembershipFunction(0, VariableConstants.MAX_FORCE, VariableConstants.MAX_FORCE));
		List<FuzzySet> fuzzySets = new ArrayList<FuzzySet>();
		fuzzySets.add(NONE);
		fuzzySets.add(WEAK);
		fuzzySets.add(STRONG);
		this.setFuzzySets(fuzzySets);
	}

	@Override
	public String geSymbol() {
		return "F";
	}
}
