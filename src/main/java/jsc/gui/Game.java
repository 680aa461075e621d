/*
 * Declares a class with no fields, constructors or methods.
 */
package jsc.gui;

public class Game {
}
