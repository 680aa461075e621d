/*
 * Defines the V output with triangular sets V_STOPED, V_LOW and V_HIGH over a literal 0 to 100
 * range, with middle arguments 0, 50 and 100, independent of VariableConstants. Every rule in
 * JSCFuzzyRuleBase assigns one of these terms to V after THEN.
 */
package jsc.fuzzysystem.jatobafuzzysystem.varibles;

import java.util.ArrayList;
import java.util.List;

import jsc.fuzzysystem.membershipfuction.TriangularMembershipFunction;
import jsc.fuzzysystem.variable.FuzzyVariable;
import jsc.fuzzysystem.variable.fuzzyset.FuzzySet;
import jsc.fuzzysystem.variable.fuzzyset.Term;

public class VelocityVariable extends FuzzyVariable
{

	@Override
	public void buildFuzzyVariable() {
		FuzzySet V_STOPED = new FuzzySet(Term.V_STOPED, new TriangularMembershipFunction(0, 0, 100));
		FuzzySet V_LOW = new FuzzySet(Term.V_LOW, new TriangularMembershipFunction(0, 50, 100));
		FuzzySet V_HIGH = new FuzzySet(Term.V_HIGH, new TriangularMembershipFunction(0, 100, 100));
		List<FuzzySet> fuzzySets = new ArrayList<FuzzySet>();
		fuzzySets.add(V_STOPED);
		fuzzySets.add(V_LOW);
		fuzzySets.add(V_HIGH);
		this.setFuzzySets(fuzzySets);
	}

	@Override
	public String geSymbol() {
		return "V";
	}
}
