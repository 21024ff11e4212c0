/*
 * Plays the game's part: makes a few stacks, entities and fluids, and prints what
 * ToolTypeRegistry answers for each, one line a result.
 */
package unnamed;

/**
 * Runs each ToolTypeRegistry lookup on sample items, entities and fluids and prints one line for
 * each result. The mode flag is switched on partway through and never switched off, so every
 * lookup after that point runs in alternate mode.
 */
public class Example {
    public static void main(String[] args) {
        ToolItem toolItem = new ToolItem();
        printItem("ALTERNATE_ITEM_1", Items.ALTERNATE_ITEM_1);
        printItem("SECONDARY_ITEM_1", Items.SECONDARY_ITEM_1);
        printItem("TERTIARY_ITEM_1", Items.TERTIARY_ITEM_1);
        printItem("plain item", new Item());
        printItem("tool item", toolItem);
        // Nothing resets the flag, so the held and fluid lookups below also run with alternate
        // mode on.
        ToolTypeRegistry.setAlternateMode(true);
        printItem("tool item, alternate mode", toolItem);

        printHeld("entity of TERTIARY_ITEM_1", new ItemEntity(Items.TERTIARY_ITEM_1));
        printHeld("entity of SECONDARY_ITEM_1", new ItemEntity(Items.SECONDARY_ITEM_1));
        printHeld("plain entity", new Entity());

        printFluid("PRIMARY_FLUID", Fluids.PRIMARY_FLUID);
        printFluid("SECONDARY_FLUID", Fluids.SECONDARY_FLUID);
        printFluid("other fluid", new Fluid());
    }

    private static void printItem(String name, Item item) {
        ItemStack stack = new ItemStack(item);
        // Both lookups use the same stack, printed as name: tool type -> harvest tool.
        System.out.println(name + ": " + ToolTypeRegistry.getToolType(stack) + " -> "
                + ToolTypeRegistry.getHarvestTool(stack));
    }

    private static void printHeld(String name, Entity entity) {
        // The entity is wrapped in a LivingEntity because the held lookup takes that type.
        System.out.println(name + ": held " + ToolTypeRegistry.getHeldToolType(new LivingEntity(entity)));
    }

    private static void printFluid(String name, Fluid fluid) {
        System.out.println(name + ": fluid " + ToolTypeRegistry.getFluidToolType(new FluidState(fluid)));
    }
}
