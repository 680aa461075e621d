/*
 * Parses a fixed table of 27 rule strings into FuzzyRule objects and stores them as this rule
 * base's rules. Each string has the form IF SYM=TERM ... THEN SYM=TERM ..., where SYM must equal
 * the geSymbol of a variable passed to the constructor and TERM must equal the toString of a Term
 * constant. buildFuzzyRuleBase supplies the table and hands it to buildFuzzyRuleBaseStrings. That
 * step reads the variable list set by the constructor, so it can only run after construction.
 */
package jsc.fuzzysystem.jatobafuzzysystem;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;

import jsc.fuzzysystem.fuzzyrules.FuzzyRule;
import jsc.fuzzysystem.fuzzyrules.FuzzyRuleBase;
import jsc.fuzzysystem.variable.FuzzyVariable;
import jsc.fuzzysystem.variable.fuzzyset.Term;

public class JSCFuzzyRuleBase extends FuzzyRuleBase {

	public JSCFuzzyRuleBase(List<FuzzyRule> rules, List<FuzzyVariable> variables) {
		super(rules, variables);
	}

	public JSCFuzzyRuleBase(List<FuzzyVariable> variables) {
		super(variables);
	}

	/**
	 * The table holds exactly one rule for each of the 3 x 3 x 3 combinations of DF, DB and DG
	 * terms, and every rule sets both V and F.
	 */
	@Override
	public void buildFuzzyRuleBase() {
		List<String> fuzzyRulesStrings = new ArrayList<String>();

		fuzzyRulesStrings.add("IF DF=D_LOW DB=FAR DG=FAR THEN V=V_HIGH F=NONE");
		fuzzyRulesStrings.add("IF DF=D_LOW DB=FAR DG=NEAR THEN V=V_STOPED F=NONE");
		fuzzyRulesStrings.add("IF DF=D_LOW DB=FAR DG=VERY_NEAR THEN V=V_LOW F=NONE");
		fuzzyRulesStrings.add("IF DF=D_LOW DB=NEAR DG=FAR THEN V=V_LOW F=NONE");
		fuzzyRulesStrings.add("IF DF=D_LOW DB=NEAR DG=NEAR THEN V=V_STOPED F=NONE");
		fuzzyRulesStrings.add("IF DF=D_LOW DB=NEAR DG=VERY_NEAR THEN V=V_LOW F=NONE");
		fuzzyRulesStrings.add("IF DF=D_LOW DB=NONE DG=FAR THEN V=V_STOPED F=WEAK");
		fuzzyRulesStrings.add("IF DF=D_LOW DB=NONE DG=NEAR THEN V=V_STOPED F=STRONG");
		fuzzyRulesStrings.add("IF DF=D_LOW DB=NONE DG=VERY_NEAR THEN V=V_STOPED F=WEAK");

		fuzzyRulesStrings.add("IF DF=D_MEAN DB=FAR DG=FAR THEN V=V_HIGH F=NONE");
		fuzzyRulesStrings.add("IF DF=D_MEAN DB=FAR DG=NEAR THEN V=V_LOW F=NONE");
		fuzzyRulesStrings.add("IF DF=D_MEAN DB=FAR DG=VERY_NEAR THEN V=V_HIGH F=NONE");
		fuzzyRulesStrings.add("IF DF=D_MEAN DB=NEAR DG=FAR THEN V=V_LOW F=NONE");
		fuzzyRulesStrings.add("IF DF=D_MEAN DB=NEAR DG=NEAR THEN V=V_HIGH F=NONE");
		fuzzyRulesStrings.add("IF DF=D_MEAN DB=NEAR DG=VERY_NEAR THEN V=V_STOPED F=NONE");
		fuzzyRulesStrings.add("IF DF=D_MEAN DB=NONE DG=FAR THEN V=V_HIGH F=NONE");
		fuzzyRulesStrings.add("IF DF=D_MEAN DB=NONE DG=NEAR THEN V=V_LOW F=NONE");
		fuzzyRulesStrings.add("IF DF=D_MEAN DB=NONE DG=VERY_NEAR THEN V=V_STOPED F=STRONG");

		fuzzyRulesStrings.add("IF DF=D_HIGH DB=FAR DG=FAR THEN V=V_LOW F=NONE");
		fuzzyRulesStrings.add("IF DF=D_HIGH DB=FAR DG=NEAR THEN V=V_HIGH F=NONE");
		fuzzyRulesStrings.add("IF DF=D_HIGH DB=FAR DG=VERY_NEAR THEN V=V_HIGH F=NONE");
		fuzzyRulesStrings.add("IF DF=D_HIGH DB=NEAR DG=FAR THEN V=V_STOPED F=NONE");
		fuzzyRulesStrings.add("IF DF=D_HIGH DB=NEAR DG=NEAR THEN V=V_LOW F=NONE");
		fuzzyRulesStrings.add("IF DF=D_HIGH DB=NEAR DG=VERY_NEAR THEN V=V_STOPED F=NONE");
		fuzzyRulesStrings.add("IF DF=D_HIGH DB=NONE DG=FAR THEN V=V_STOPED F=STRONG");
		fuzzyRulesStrings.add("IF DF=D_HIGH DB=NONE DG=NEAR THEN V=V_STOPED F=WEAK");
		fuzzyRulesStrings.add("IF DF=D_HIGH DB=NONE DG=VERY_NEAR THEN V=V_STOPED F=STRONG");

		this.buildFuzzyRuleBaseStrings(fuzzyRulesStrings);
	}

	@Override
	public List<FuzzyRule> getFuzzyRules() {
		return super.getFuzzyRules();
	}

	/**
	 * Tokens are split on whitespace, then each SYM=TERM token is split on '='. Lookups go through
	 * Hashtables, which reject null keys and values, so an unknown symbol or term name throws
	 * NullPointerException; a string without THEN, or a token without '=', throws
	 * NoSuchElementException.
	 */
	private void buildFuzzyRuleBaseStrings(List<String> fuzzyRulesStrings) {
		List<FuzzyRule> fuzzyRules = new ArrayList<FuzzyRule>();
		StringTokenizer parser, termVar;
		Hashtable<String, FuzzyVariable> fuzzyVariables = new Hashtable<String, FuzzyVariable>();
		Hashtable<String, Term> fuzzyTerms = new Hashtable<String, Term>();
		FuzzyRule fuzzyRule;
		String fuzzyString, varStr, termStr;

		for(FuzzyVariable var : super.getVariables()) {
			fuzzyVariables.put(var.geSymbol(), var);
		}

		for(Term term : Term.values()) {
			fuzzyTerms.put(term.toString(), term);
		}

		for(String strTolken : fuzzyRulesStrings) {
			// The unchanged rule text is kept and passed to the FuzzyRule, while strTolken is
			// reused below as the current token.
			fuzzyString = new String(strTolken);
			parser = new StringTokenizer(strTolken);
			Hashtable<FuzzyVariable, Term> ant = new Hashtable<FuzzyVariable, Term>();
			Hashtable<FuzzyVariable, Term> cons = new Hashtable<FuzzyVariable, Term>();
			// The leading token is skipped without checking that it is IF.
			parser.nextToken(); // IF
			strTolken = parser.nextToken(); // first antecedent
			// Everything up to THEN is an antecedent; a repeated symbol overwrites its earlier
			// term in the Hashtable.
			while (!strTolken.equals("THEN")) {
				termVar = new StringTokenizer(strTolken, "=");
				varStr = termVar.nextToken();
				termStr = termVar.nextToken();
				ant.put(fuzzyVariables.get(varStr), fuzzyTerms.get(termStr));
				strTolken = parser.nextToken();
			}

			// All tokens after THEN are consequents; for example, V=V_HIGH maps the variable with
			// symbol V to Term.V_HIGH.
			while(parser.hasMoreTokens()) {
				strTolken = parser.nextToken();
				termVar = new StringTokenizer(strTolken, "=");
				varStr = termVar.nextToken();
				termStr = termVar.nextToken();
				cons.put(fuzzyVariables.get(varStr), fuzzyTerms.get(termStr));
			}

			fuzzyRule = new FuzzyRule(ant, cons, fuzzyString);
			fuzzyRules.add(fuzzyRule);
		}

		this.setFuzzyRules(fuzzyRules);
	}
}
