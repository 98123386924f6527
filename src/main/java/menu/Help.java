/*
 * Declares an empty public class with no fields or methods.
 */
package menu;

public class Help {

}
