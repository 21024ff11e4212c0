/*
 * A kind of fluid. Fluids are compared by identity, so each one is its own key in the fluid table.
 */
package unnamed;

public class Fluid {
}
