/*
 * An entity in the world.
 */
package unnamed;

public class Entity {
}
