/*
 * An entity that stands for an item.
 */
package unnamed;

public class ItemEntity extends Entity {
    private final Item item;

    public ItemEntity(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }
}
