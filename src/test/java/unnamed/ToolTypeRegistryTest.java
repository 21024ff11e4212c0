/*
 * One test for each lookup of ToolTypeRegistry, with the branches it rests on.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * Checks each ToolTypeRegistry lookup with assertSame, which works because ToolType and ToolTypes
 * hand out single shared instances. The mode flag is static state shared by all tests. Every test
 * that sets the flag restores it to false in a finally block, so the other tests' ToolItem
 * expectations still hold in the default mode.
 */
class ToolTypeRegistryTest {
    private static ItemStack stack(Item item) {
        return new ItemStack(item);
    }

    @Test
    void getToolTypeAnswersFromTheItemTable() {
        assertSame(ToolType.alternate(), ToolTypeRegistry.getToolType(stack(Items.ALTERNATE_ITEM_11)));
        assertSame(ToolType.secondary(), ToolTypeRegistry.getToolType(stack(Items.SECONDARY_ITEM_165)));
        assertSame(ToolType.tertiary(), ToolTypeRegistry.getToolType(stack(Items.TERTIARY_ITEM_39)));
        // A new Item is in no table, so this expects the basic default.
        assertSame(ToolType.basic(), ToolTypeRegistry.getToolType(stack(new Item())));
    }

    @Test
    void getHarvestToolGivesFallbackForTertiaryItemsOnly() {
        assertSame(ToolTypes.fallback(), ToolTypeRegistry.getHarvestTool(stack(Items.TERTIARY_ITEM_1)));
        assertSame(ToolTypes.regular(), ToolTypeRegistry.getHarvestTool(stack(Items.SECONDARY_ITEM_1)));
        assertSame(ToolTypes.regular(), ToolTypeRegistry.getHarvestTool(stack(Items.ALTERNATE_ITEM_1)));
        assertSame(ToolTypes.regular(), ToolTypeRegistry.getHarvestTool(stack(new Item())));
        ItemStack tool = stack(new ToolItem());
        // A ToolItem expects regular here and again with alternate mode on, so the flag does not
        // change the harvest answer.
        assertSame(ToolTypes.regular(), ToolTypeRegistry.getHarvestTool(tool));
        ToolTypeRegistry.setAlternateMode(true);
        try {
            assertSame(ToolTypes.regular(), ToolTypeRegistry.getHarvestTool(tool));
        } finally {
            ToolTypeRegistry.setAlternateMode(false);
        }
    }

    @Test
    void getHeldToolTypeLooksAtTheEntityBehind() {
        assertSame(ToolTypes.fallback(),
                ToolTypeRegistry.getHeldToolType(new LivingEntity(new ItemEntity(Items.TERTIARY_ITEM_2))));
        assertSame(ToolTypes.regular(),
                ToolTypeRegistry.getHeldToolType(new LivingEntity(new ItemEntity(Items.SECONDARY_ITEM_2))));
        // An entity that is not an ItemEntity expects fallback, the same answer as an entity of a
        // tertiary item.
        assertSame(ToolTypes.fallback(), ToolTypeRegistry.getHeldToolType(new LivingEntity(new Entity())));
    }

    @Test
    void getFluidToolTypeGivesTertiaryForListedFluids() {
        assertSame(ToolType.tertiary(), ToolTypeRegistry.getFluidToolType(new FluidState(Fluids.PRIMARY_FLUID)));
        assertSame(ToolType.tertiary(), ToolTypeRegistry.getFluidToolType(new FluidState(Fluids.SECONDARY_FLUID)));
        // A new Fluid is a different identity from both listed fluids, so it expects basic.
        assertSame(ToolType.basic(), ToolTypeRegistry.getFluidToolType(new FluidState(new Fluid())));
    }

    @Test
    void setAlternateModeChangesLaterToolItemLookups() {
        ItemStack tool = stack(new ToolItem());
        assertSame(ToolType.basic(), ToolTypeRegistry.getToolType(tool));
        ToolTypeRegistry.setAlternateMode(true);
        try {
            assertSame(ToolType.alternate(), ToolTypeRegistry.getToolType(tool));
        } finally {
            ToolTypeRegistry.setAlternateMode(false);
        }
        // Once the flag is reset, the same stack expects basic again, so the flag alone drives the
        // change.
        assertSame(ToolType.basic(), ToolTypeRegistry.getToolType(tool));
    }
}
