/*
 * The item kind that ToolTypeRegistry answers from its mode flag instead of its item table.
 */
package unnamed;

public class ToolItem extends Item {
}
