/*
 * Defines the DB input with triangular sets NONE, NEAR and FAR over 0 to VariableConstants.size,
 * with middle arguments 0, size/2 (200 at the current 400) and size. size is read when
 * buildFuzzyVariable runs, so later changes to it leave sets that are already built unchanged.
 */
package jsc.fuzzysystem.jatobafuzzysystem.varibles;

import java.util.ArrayList;
import java.util.List;

import jsc.fuzzysystem.membershipfuction.TriangularMembershipFunction;
import jsc.fuzzysystem.variable.FuzzyVariable;
import jsc.fuzzysystem.variable.fuzzyset.FuzzySet;
import jsc.fuzzysystem.variable.fuzzyset.Term;

public class DistanceBallVariable extends FuzzyVariable
{

	@Override
	public void buildFuzzyVariable() {
		FuzzySet NONE = new FuzzySet(Term.NONE, new TriangularMembershipFunction(0, 0, VariableConstants.size));
		FuzzySet NEAR = new FuzzySet(Term.NEAR, new TriangularMembershipFunction(0, VariableConstants.size / 2, VariableConstants.size));
		FuzzySet FAR = new FuzzySet(Term.FAR, new TriangularMembershipFunction(0, VariableConstants.size, VariableConstants.size));
		List<FuzzySet> fuzzySets = new ArrayList<FuzzySet>();
		fuzzySets.add(NONE);
		fuzzySets.add(NEAR);
		fuzzySets.add(FAR);
		this.setFuzzySets(fuzzySets);
	}

	@Override
	public String geSymbol() {
		return "DB";
	}
}
