/*
 * Marks functions on a discrete domain and adds no methods to Function.
 */
package jsc.fuzzysystem.function;

public interface DiscreteDomainFunction extends Function {
    
}
