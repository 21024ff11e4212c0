/*
 * A living thing, with the entity behind it handed in when it is made.
 */
package unnamed;

public class LivingEntity {
    private final Entity entity;

    public LivingEntity(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
