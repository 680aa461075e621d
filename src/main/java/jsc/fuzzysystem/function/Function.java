/*
 * Contract for functions held by fuzzy sets: point evaluation, range operations, intersections and
 * domain.
 */
package jsc.fuzzysystem.function;

import java.util.List;

import jsc.fuzzysystem.util.Point;

public interface Function {

    double evaluate(double x);

    double summation(double min, double max);

    double multiplicationX(double min, double max);

    List<Point> intersection(Function function);

    Domain getDomain();

}
