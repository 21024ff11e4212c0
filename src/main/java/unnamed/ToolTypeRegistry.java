/*
 * Sorts items, fluids and held entities into ToolType values using two static lookup tables filled
 * when the class is initialized. getToolType is the base lookup: ToolItem instances are answered
 * from a shared mode flag, and every other item is answered from the item table. getHarvestTool
 * and getHeldToolType build on getToolType and reduce its answer to one of two ToolTypes values.
 * Fluids go through their own table and never reach the harvest mapping. The only mutable state is
 * the static mode flag, and setAlternateMode changes it for all later lookups.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

public class ToolTypeRegistry {
    // Items listed here have a fixed type; anything else falls back to the basic type.
    private static final Map<Item, ToolType> itemToolMap = Util.make(Maps.newHashMap(), (map) -> {
        // Each group asks its factory once and stores that single ToolType object under every key.
        // The identity check in getHarvestTool depends on this for the tertiary group.
        ToolType alternateType = ToolType.alternate();
        map.put(Items.ALTERNATE_ITEM_1, alternateType);
        map.put(Items.ALTERNATE_ITEM_2, alternateType);
        map.put(Items.ALTERNATE_ITEM_3, alternateType);
        map.put(Items.ALTERNATE_ITEM_4, alternateType);
        map.put(Items.ALTERNATE_ITEM_5, alternateType);
        map.put(Items.ALTERNATE_ITEM_6, alternateType);
        map.put(Items.ALTERNATE_ITEM_7, alternateType);
        map.put(Items.ALTERNATE_ITEM_8, alternateType);
        map.put(Items.ALTERNATE_ITEM_9, alternateType);
        map.put(Items.ALTERNATE_ITEM_10, alternateType);
        map.put(Items.ALTERNATE_ITEM_11, alternateType);
        // From here down to the tertiary block, every entry gets the secondary type.
        // getHarvestTool treats these items the same as alternate and unlisted items, all of which
        // yield regular.
        ToolType secondaryType = ToolType.secondary();
        map.put(Items.SECONDARY_ITEM_1, secondaryType);
        map.put(Items.SECONDARY_ITEM_2, secondaryType);
        map.put(Items.SECONDARY_ITEM_3, secondaryType);
        map.put(Items.SECONDARY_ITEM_4, secondaryType);
        map.put(Items.SECONDARY_ITEM_5, secondaryType);
        map.put(Items.SECONDARY_ITEM_6, secondaryType);
        map.put(Items.SECONDARY_ITEM_7, secondaryType);
        map.put(Items.SECONDARY_ITEM_8, secondaryType);
        map.put(Items.SECONDARY_ITEM_9, secondaryType);
        map.put(Items.SECONDARY_ITEM_10, secondaryType);
        map.put(Items.SECONDARY_ITEM_11, secondaryType);
        map.put(Items.SECONDARY_ITEM_12, secondaryType);
        map.put(Items.SECONDARY_ITEM_13, secondaryType);
        map.put(Items.SECONDARY_ITEM_14, secondaryType);
        map.put(Items.SECONDARY_ITEM_15, secondaryType);
        map.put(Items.SECONDARY_ITEM_16, secondaryType);
        map.put(Items.SECONDARY_ITEM_17, secondaryType);
        map.put(Items.SECONDARY_ITEM_18, secondaryType);
        map.put(Items.SECONDARY_ITEM_19, secondaryType);
        map.put(Items.SECONDARY_ITEM_20, secondaryType);
        map.put(Items.SECONDARY_ITEM_21, secondaryType);
        map.put(Items.SECONDARY_ITEM_22, secondaryType);
        map.put(Items.SECONDARY_ITEM_23, secondaryType);
        map.put(Items.SECONDARY_ITEM_24, secondaryType);
        map.put(Items.SECONDARY_ITEM_25, secondaryType);
        map.put(Items.SECONDARY_ITEM_26, secondaryType);
        map.put(Items.SECONDARY_ITEM_27, secondaryType);
        map.put(Items.SECONDARY_ITEM_28, secondaryType);
        map.put(Items.SECONDARY_ITEM_29, secondaryType);
        map.put(Items.SECONDARY_ITEM_30, secondaryType);
        map.put(Items.SECONDARY_ITEM_31, secondaryType);
        map.put(Items.SECONDARY_ITEM_32, secondaryType);
        map.put(Items.SECONDARY_ITEM_33, secondaryType);
        map.put(Items.SECONDARY_ITEM_34, secondaryType);
        map.put(Items.SECONDARY_ITEM_35, secondaryType);
        map.put(Items.SECONDARY_ITEM_36, secondaryType);
        map.put(Items.SECONDARY_ITEM_37, secondaryType);
        map.put(Items.SECONDARY_ITEM_38, secondaryType);
        map.put(Items.SECONDARY_ITEM_39, secondaryType);
        map.put(Items.SECONDARY_ITEM_40, secondaryType);
        map.put(Items.SECONDARY_ITEM_41, secondaryType);
        map.put(Items.SECONDARY_ITEM_42, secondaryType);
        map.put(Items.SECONDARY_ITEM_43, secondaryType);
        map.put(Items.SECONDARY_ITEM_44, secondaryType);
        map.put(Items.SECONDARY_ITEM_45, secondaryType);
        map.put(Items.SECONDARY_ITEM_46, secondaryType);
        map.put(Items.SECONDARY_ITEM_47, secondaryType);
        map.put(Items.SECONDARY_ITEM_48, secondaryType);
        map.put(Items.SECONDARY_ITEM_49, secondaryType);
        map.put(Items.SECONDARY_ITEM_50, secondaryType);
        map.put(Items.SECONDARY_ITEM_51, secondaryType);
        map.put(Items.SECONDARY_ITEM_52, secondaryType);
        map.put(Items.SECONDARY_ITEM_53, secondaryType);
        map.put(Items.SECONDARY_ITEM_54, secondaryType);
        map.put(Items.SECONDARY_ITEM_55, secondaryType);
        map.put(Items.SECONDARY_ITEM_56, secondaryType);
        map.put(Items.SECONDARY_ITEM_57, secondaryType);
        map.put(Items.SECONDARY_ITEM_58, secondaryType);
        map.put(Items.SECONDARY_ITEM_59, secondaryType);
        map.put(Items.SECONDARY_ITEM_60, secondaryType);
        map.put(Items.SECONDARY_ITEM_61, secondaryType);
        map.put(Items.SECONDARY_ITEM_62, secondaryType);
        map.put(Items.SECONDARY_ITEM_63, secondaryType);
        map.put(Items.SECONDARY_ITEM_64, secondaryType);
        map.put(Items.SECONDARY_ITEM_65, secondaryType);
        map.put(Items.SECONDARY_ITEM_66, secondaryType);
        map.put(Items.SECONDARY_ITEM_67, secondaryType);
        map.put(Items.SECONDARY_ITEM_68, secondaryType);
        map.put(Items.SECONDARY_ITEM_69, secondaryType);
        map.put(Items.SECONDARY_ITEM_70, secondaryType);
        map.put(Items.SECONDARY_ITEM_71, secondaryType);
        map.put(Items.SECONDARY_ITEM_72, secondaryType);
        map.put(Items.SECONDARY_ITEM_73, secondaryType);
        map.put(Items.SECONDARY_ITEM_74, secondaryType);
        map.put(Items.SECONDARY_ITEM_75, secondaryType);
        map.put(Items.SECONDARY_ITEM_76, secondaryType);
        map.put(Items.SECONDARY_ITEM_77, secondaryType);
        map.put(Items.SECONDARY_ITEM_78, secondaryType);
        map.put(Items.SECONDARY_ITEM_79, secondaryType);
        map.put(Items.SECONDARY_ITEM_80, secondaryType);
        map.put(Items.SECONDARY_ITEM_81, secondaryType);
        map.put(Items.SECONDARY_ITEM_82, secondaryType);
        map.put(Items.SECONDARY_ITEM_83, secondaryType);
        map.put(Items.SECONDARY_ITEM_84, secondaryType);
        map.put(Items.SECONDARY_ITEM_85, secondaryType);
        map.put(Items.SECONDARY_ITEM_86, secondaryType);
        map.put(Items.SECONDARY_ITEM_87, secondaryType);
        map.put(Items.SECONDARY_ITEM_88, secondaryType);
        map.put(Items.SECONDARY_ITEM_89, secondaryType);
        map.put(Items.SECONDARY_ITEM_90, secondaryType);
        map.put(Items.SECONDARY_ITEM_91, secondaryType);
        map.put(Items.SECONDARY_ITEM_92, secondaryType);
        map.put(Items.SECONDARY_ITEM_93, secondaryType);
        map.put(Items.SECONDARY_ITEM_94, secondaryType);
        map.put(Items.SECONDARY_ITEM_95, secondaryType);
        map.put(Items.SECONDARY_ITEM_96, secondaryType);
        map.put(Items.SECONDARY_ITEM_97, secondaryType);
        map.put(Items.SECONDARY_ITEM_98, secondaryType);
        map.put(Items.SECONDARY_ITEM_99, secondaryType);
        map.put(Items.SECONDARY_ITEM_100, secondaryType);
        map.put(Items.SECONDARY_ITEM_101, secondaryType);
        map.put(Items.SECONDARY_ITEM_102, secondaryType);
        map.put(Items.SECONDARY_ITEM_103, secondaryType);
        map.put(Items.SECONDARY_ITEM_104, secondaryType);
        map.put(Items.SECONDARY_ITEM_105, secondaryType);
        map.put(Items.SECONDARY_ITEM_106, secondaryType);
        map.put(Items.SECONDARY_ITEM_107, secondaryType);
        map.put(Items.SECONDARY_ITEM_108, secondaryType);
        map.put(Items.SECONDARY_ITEM_109, secondaryType);
        map.put(Items.SECONDARY_ITEM_110, secondaryType);
        map.put(Items.SECONDARY_ITEM_111, secondaryType);
        map.put(Items.SECONDARY_ITEM_112, secondaryType);
        map.put(Items.SECONDARY_ITEM_113, secondaryType);
        map.put(Items.SECONDARY_ITEM_114, secondaryType);
        map.put(Items.SECONDARY_ITEM_115, secondaryType);
        map.put(Items.SECONDARY_ITEM_116, secondaryType);
        map.put(Items.SECONDARY_ITEM_117, secondaryType);
        map.put(Items.SECONDARY_ITEM_118, secondaryType);
        map.put(Items.SECONDARY_ITEM_119, secondaryType);
        map.put(Items.SECONDARY_ITEM_120, secondaryType);
        map.put(Items.SECONDARY_ITEM_121, secondaryType);
        map.put(Items.SECONDARY_ITEM_122, secondaryType);
        map.put(Items.SECONDARY_ITEM_123, secondaryType);
        map.put(Items.SECONDARY_ITEM_124, secondaryType);
        map.put(Items.SECONDARY_ITEM_125, secondaryType);
        map.put(Items.SECONDARY_ITEM_126, secondaryType);
        map.put(Items.SECONDARY_ITEM_127, secondaryType);
        map.put(Items.SECONDARY_ITEM_128, secondaryType);
        map.put(Items.SECONDARY_ITEM_129, secondaryType);
        map.put(Items.SECONDARY_ITEM_130, secondaryType);
        map.put(Items.SECONDARY_ITEM_131, secondaryType);
        map.put(Items.SECONDARY_ITEM_132, secondaryType);
        map.put(Items.SECONDARY_ITEM_133, secondaryType);
        map.put(Items.SECONDARY_ITEM_134, secondaryType);
        map.put(Items.SECONDARY_ITEM_135, secondaryType);
        map.put(Items.SECONDARY_ITEM_136, secondaryType);
        map.put(Items.SECONDARY_ITEM_137, secondaryType);
        map.put(Items.SECONDARY_ITEM_138, secondaryType);
        map.put(Items.SECONDARY_ITEM_139, secondaryType);
        map.put(Items.SECONDARY_ITEM_140, secondaryType);
        map.put(Items.SECONDARY_ITEM_141, secondaryType);
        map.put(Items.SECONDARY_ITEM_142, secondaryType);
        map.put(Items.SECONDARY_ITEM_143, secondaryType);
        map.put(Items.SECONDARY_ITEM_144, secondaryType);
        map.put(Items.SECONDARY_ITEM_145, secondaryType);
        map.put(Items.SECONDARY_ITEM_146, secondaryType);
        map.put(Items.SECONDARY_ITEM_147, secondaryType);
        map.put(Items.SECONDARY_ITEM_148, secondaryType);
        map.put(Items.SECONDARY_ITEM_149, secondaryType);
        map.put(Items.SECONDARY_ITEM_150, secondaryType);
        map.put(Items.SECONDARY_ITEM_151, secondaryType);
        map.put(Items.SECONDARY_ITEM_152, secondaryType);
        map.put(Items.SECONDARY_ITEM_153, secondaryType);
        map.put(Items.SECONDARY_ITEM_154, secondaryType);
        map.put(Items.SECONDARY_ITEM_155, secondaryType);
        map.put(Items.SECONDARY_ITEM_156, secondaryType);
        map.put(Items.SECONDARY_ITEM_157, secondaryType);
        map.put(Items.SECONDARY_ITEM_158, secondaryType);
        map.put(Items.SECONDARY_ITEM_159, secondaryType);
        map.put(Items.SECONDARY_ITEM_160, secondaryType);
        map.put(Items.SECONDARY_ITEM_161, secondaryType);
        map.put(Items.SECONDARY_ITEM_162, secondaryType);
        map.put(Items.SECONDARY_ITEM_163, secondaryType);
        map.put(Items.SECONDARY_ITEM_164, secondaryType);
        map.put(Items.SECONDARY_ITEM_165, secondaryType);
        // These 39 items are the only item entries that getHarvestTool turns into
        // ToolTypes.fallback().
        ToolType tertiaryType = ToolType.tertiary();
        map.put(Items.TERTIARY_ITEM_1, tertiaryType);
        map.put(Items.TERTIARY_ITEM_2, tertiaryType);
        map.put(Items.TERTIARY_ITEM_3, tertiaryType);
        map.put(Items.TERTIARY_ITEM_4, tertiaryType);
        map.put(Items.TERTIARY_ITEM_5, tertiaryType);
        map.put(Items.TERTIARY_ITEM_6, tertiaryType);
        map.put(Items.TERTIARY_ITEM_7, tertiaryType);
        map.put(Items.TERTIARY_ITEM_8, tertiaryType);
        map.put(Items.TERTIARY_ITEM_9, tertiaryType);
        map.put(Items.TERTIARY_ITEM_10, tertiaryType);
        map.put(Items.TERTIARY_ITEM_11, tertiaryType);
        map.put(Items.TERTIARY_ITEM_12, tertiaryType);
        map.put(Items.TERTIARY_ITEM_13, tertiaryType);
        map.put(Items.TERTIARY_ITEM_14, tertiaryType);
        map.put(Items.TERTIARY_ITEM_15, tertiaryType);
        map.put(Items.TERTIARY_ITEM_16, tertiaryType);
        map.put(Items.TERTIARY_ITEM_17, tertiaryType);
        map.put(Items.TERTIARY_ITEM_18, tertiaryType);
        map.put(Items.TERTIARY_ITEM_19, tertiaryType);
        map.put(Items.TERTIARY_ITEM_20, tertiaryType);
        map.put(Items.TERTIARY_ITEM_21, tertiaryType);
        map.put(Items.TERTIARY_ITEM_22, tertiaryType);
        map.put(Items.TERTIARY_ITEM_23, tertiaryType);
        map.put(Items.TERTIARY_ITEM_24, tertiaryType);
        map.put(Items.TERTIARY_ITEM_25, tertiaryType);
        map.put(Items.TERTIARY_ITEM_26, tertiaryType);
        map.put(Items.TERTIARY_ITEM_27, tertiaryType);
        map.put(Items.TERTIARY_ITEM_28, tertiaryType);
        map.put(Items.TERTIARY_ITEM_29, tertiaryType);
        map.put(Items.TERTIARY_ITEM_30, tertiaryType);
        map.put(Items.TERTIARY_ITEM_31, tertiaryType);
        map.put(Items.TERTIARY_ITEM_32, tertiaryType);
        map.put(Items.TERTIARY_ITEM_33, tertiaryType);
        map.put(Items.TERTIARY_ITEM_34, tertiaryType);
        map.put(Items.TERTIARY_ITEM_35, tertiaryType);
        map.put(Items.TERTIARY_ITEM_36, tertiaryType);
        map.put(Items.TERTIARY_ITEM_37, tertiaryType);
        map.put(Items.TERTIARY_ITEM_38, tertiaryType);
        map.put(Items.TERTIARY_ITEM_39, tertiaryType);
    });
    /**
     * A separate table keyed by Fluid, so a fluid and an item never share a lookup.
     */
    private static final Map<Fluid, ToolType> fluidToolMap = Util.make(Maps.newHashMap(), (map) -> {
        // Both fluids get the tertiary type, the same value that the tertiary items map to.
        ToolType toolType = ToolType.tertiary();
        map.put(Fluids.PRIMARY_FLUID, toolType);
        map.put(Fluids.SECONDARY_FLUID, toolType);
    });
    /**
     * Starts as false, so ToolItem instances get the basic type until setAlternateMode(true) is
     * called.
     */
    private static boolean alternateMode;

    /**
     * stack must not be null, because getItem is called on it right away.
     */
    public static ToolType getToolType(ItemStack stack) {
        Item item = stack.getItem();
        // This check runs before the table lookup, so a ToolItem never reaches itemToolMap, even
        // if it were also listed there. Its result depends only on alternateMode.
        if (item instanceof ToolItem) {
            return alternateMode ? ToolType.alternate() : ToolType.basic();
        }
        // A missing key gives null here, not an exception, and that null leads to the basic
        // fallback below.
        ToolType toolType = itemToolMap.get(item);
        if (toolType != null) {
            return toolType;
        }
        return ToolType.basic();
    }

    /**
     * Any type other than tertiary gives regular. For example, a ToolItem yields alternate or
     * basic depending on the mode, and both give regular, so the mode flag never changes this
     * method's answer. A SECONDARY_ITEM_1 stack also gives regular, while a TERTIARY_ITEM_1 stack
     * gives fallback.
     */
    public static ToolType getHarvestTool(ItemStack stack) {
        ToolType toolType = getToolType(stack);
        // This is an identity comparison, not equals. It matches only if ToolType.tertiary()
        // returns the same object that was stored in the table during initialization.
        if (toolType == ToolType.tertiary()) {
            return ToolTypes.fallback();
        }
        return ToolTypes.regular();
    }

    /**
     * The answer comes from the entity behind livingEntity, not from anything livingEntity holds
     * in a hand slot.
     */
    public static ToolType getHeldToolType(LivingEntity livingEntity) {
        Entity entity = livingEntity.getEntity();
        // Any other kind of entity, including one that is not an ItemEntity, goes straight to
        // fallback without any lookup.
        if (entity instanceof ItemEntity) {
            Item item = ((ItemEntity) entity).getItem();
            // A fresh default stack of the item is used, so counts or other data on the real stack
            // are ignored. That has no effect on the result, because getToolType reads only
            // getItem from the stack.
            return getHarvestTool(item.getDefaultStack());
        }
        // This is the same value getHarvestTool gives for tertiary items, so a caller cannot tell
        // a non-item entity apart from a tertiary item by this result alone.
        return ToolTypes.fallback();
    }

    /**
     * The result is a raw ToolType and is not reduced through getHarvestTool. For example,
     * PRIMARY_FLUID and SECONDARY_FLUID give tertiary, while any other fluid gives basic.
     */
    public static ToolType getFluidToolType(FluidState fluidState) {
        ToolType toolType = fluidToolMap.get(fluidState.getFluid());
        if (toolType != null) {
            return toolType;
        }
        return ToolType.basic();
    }

    /**
     * Takes effect on the next getToolType call for a ToolItem. Results already returned are not
     * updated. Because the flag is static, one call changes lookups for every caller.
     */
    public static void setAlternateMode(boolean alternate) {
        alternateMode = alternate;
    }
}
