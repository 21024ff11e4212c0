/*
 * A kind of item. Items are compared by identity, so each one is its own key in the item table.
 */
package unnamed;

public class Item {
    public ItemStack getDefaultStack() {
        return new ItemStack(this);
    }
}
