/*
 * The fluids that the fluid table lists.
 */
package unnamed;

public class Fluids {
    public static final Fluid PRIMARY_FLUID = new Fluid();
    public static final Fluid SECONDARY_FLUID = new Fluid();
}
