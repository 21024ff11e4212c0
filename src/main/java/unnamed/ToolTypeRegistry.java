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
    private static final Map<Item, ToolType> blockToolMap = Util.<Map<Item, ToolType>>make(Maps.newHashMap(), (map) -> {
        // Each group asks its factory once and stores that single ToolType object under every key.
        // The identity check in getHarvestTool depends on this for the tertiary group.
        ToolType toolType = ToolType.alternate();
        map.put(Items.ALTERNATE_ITEM_1, toolType);
        map.put(Items.ALTERNATE_ITEM_2, toolType);
        map.put(Items.ALTERNATE_ITEM_3, toolType);
        map.put(Items.ALTERNATE_ITEM_4, toolType);
        map.put(Items.ALTERNATE_ITEM_5, toolType);
        map.put(Items.ALTERNATE_ITEM_6, toolType);
        map.put(Items.ALTERNATE_ITEM_7, toolType);
        map.put(Items.ALTERNATE_ITEM_8, toolType);
        map.put(Items.ALTERNATE_ITEM_9, toolType);
        map.put(Items.ALTERNATE_ITEM_10, toolType);
        map.put(Items.ALTERNATE_ITEM_11, toolType);
        // From here down to the tertiary block, every entry gets the secondary type.
        // getHarvestTool treats these items the same as alternate and unlisted items, all of which
        // yield regular.
        ToolType toolType2 = ToolType.secondary();
        map.put(Items.SECONDARY_ITEM_1, toolType2);
        map.put(Items.SECONDARY_ITEM_2, toolType2);
        map.put(Items.SECONDARY_ITEM_3, toolType2);
        map.put(Items.SECONDARY_ITEM_4, toolType2);
        map.put(Items.SECONDARY_ITEM_5, toolType2);
        map.put(Items.SECONDARY_ITEM_6, toolType2);
        map.put(Items.SECONDARY_ITEM_7, toolType2);
        map.put(Items.SECONDARY_ITEM_8, toolType2);
        map.put(Items.SECONDARY_ITEM_9, toolType2);
        map.put(Items.SECONDARY_ITEM_10, toolType2);
        map.put(Items.SECONDARY_ITEM_11, toolType2);
        map.put(Items.SECONDARY_ITEM_12, toolType2);
        map.put(Items.SECONDARY_ITEM_13, toolType2);
        map.put(Items.SECONDARY_ITEM_14, toolType2);
        map.put(Items.SECONDARY_ITEM_15, toolType2);
        map.put(Items.SECONDARY_ITEM_16, toolType2);
        map.put(Items.SECONDARY_ITEM_17, toolType2);
        map.put(Items.SECONDARY_ITEM_18, toolType2);
        map.put(Items.SECONDARY_ITEM_19, toolType2);
        map.put(Items.SECONDARY_ITEM_20, toolType2);
        map.put(Items.SECONDARY_ITEM_21, toolType2);
        map.put(Items.SECONDARY_ITEM_22, toolType2);
        map.put(Items.SECONDARY_ITEM_23, toolType2);
        map.put(Items.SECONDARY_ITEM_24, toolType2);
        map.put(Items.SECONDARY_ITEM_25, toolType2);
        map.put(Items.SECONDARY_ITEM_26, toolType2);
        map.put(Items.SECONDARY_ITEM_27, toolType2);
        map.put(Items.SECONDARY_ITEM_28, toolType2);
        map.put(Items.SECONDARY_ITEM_29, toolType2);
        map.put(Items.SECONDARY_ITEM_30, toolType2);
        map.put(Items.SECONDARY_ITEM_31, toolType2);
        map.put(Items.SECONDARY_ITEM_32, toolType2);
        map.put(Items.SECONDARY_ITEM_33, toolType2);
        map.put(Items.SECONDARY_ITEM_34, toolType2);
        map.put(Items.SECONDARY_ITEM_35, toolType2);
        map.put(Items.SECONDARY_ITEM_36, toolType2);
        map.put(Items.SECONDARY_ITEM_37, toolType2);
        map.put(Items.SECONDARY_ITEM_38, toolType2);
        map.put(Items.SECONDARY_ITEM_39, toolType2);
        map.put(Items.SECONDARY_ITEM_40, toolType2);
        map.put(Items.SECONDARY_ITEM_41, toolType2);
        map.put(Items.SECONDARY_ITEM_42, toolType2);
        map.put(Items.SECONDARY_ITEM_43, toolType2);
        map.put(Items.SECONDARY_ITEM_44, toolType2);
        map.put(Items.SECONDARY_ITEM_45, toolType2);
        map.put(Items.SECONDARY_ITEM_46, toolType2);
        map.put(Items.SECONDARY_ITEM_47, toolType2);
        map.put(Items.SECONDARY_ITEM_48, toolType2);
        map.put(Items.SECONDARY_ITEM_49, toolType2);
        map.put(Items.SECONDARY_ITEM_50, toolType2);
        map.put(Items.SECONDARY_ITEM_51, toolType2);
        map.put(Items.SECONDARY_ITEM_52, toolType2);
        map.put(Items.SECONDARY_ITEM_53, toolType2);
        map.put(Items.SECONDARY_ITEM_54, toolType2);
        map.put(Items.SECONDARY_ITEM_55, toolType2);
        map.put(Items.SECONDARY_ITEM_56, toolType2);
        map.put(Items.SECONDARY_ITEM_57, toolType2);
        map.put(Items.SECONDARY_ITEM_58, toolType2);
        map.put(Items.SECONDARY_ITEM_59, toolType2);
        map.put(Items.SECONDARY_ITEM_60, toolType2);
        map.put(Items.SECONDARY_ITEM_61, toolType2);
        map.put(Items.SECONDARY_ITEM_62, toolType2);
        map.put(Items.SECONDARY_ITEM_63, toolType2);
        map.put(Items.SECONDARY_ITEM_64, toolType2);
        map.put(Items.SECONDARY_ITEM_65, toolType2);
        map.put(Items.SECONDARY_ITEM_66, toolType2);
        map.put(Items.SECONDARY_ITEM_67, toolType2);
        map.put(Items.SECONDARY_ITEM_68, toolType2);
        map.put(Items.SECONDARY_ITEM_69, toolType2);
        map.put(Items.SECONDARY_ITEM_70, toolType2);
        map.put(Items.SECONDARY_ITEM_71, toolType2);
        map.put(Items.SECONDARY_ITEM_72, toolType2);
        map.put(Items.SECONDARY_ITEM_73, toolType2);
        map.put(Items.SECONDARY_ITEM_74, toolType2);
        map.put(Items.SECONDARY_ITEM_75, toolType2);
        map.put(Items.SECONDARY_ITEM_76, toolType2);
        map.put(Items.SECONDARY_ITEM_77, toolType2);
        map.put(Items.SECONDARY_ITEM_78, toolType2);
        map.put(Items.SECONDARY_ITEM_79, toolType2);
        map.put(Items.SECONDARY_ITEM_80, toolType2);
        map.put(Items.SECONDARY_ITEM_81, toolType2);
        map.put(Items.SECONDARY_ITEM_82, toolType2);
        map.put(Items.SECONDARY_ITEM_83, toolType2);
        map.put(Items.SECONDARY_ITEM_84, toolType2);
        map.put(Items.SECONDARY_ITEM_85, toolType2);
        map.put(Items.SECONDARY_ITEM_86, toolType2);
        map.put(Items.SECONDARY_ITEM_87, toolType2);
        map.put(Items.SECONDARY_ITEM_88, toolType2);
        map.put(Items.SECONDARY_ITEM_89, toolType2);
        map.put(Items.SECONDARY_ITEM_90, toolType2);
        map.put(Items.SECONDARY_ITEM_91, toolType2);
        map.put(Items.SECONDARY_ITEM_92, toolType2);
        map.put(Items.SECONDARY_ITEM_93, toolType2);
        map.put(Items.SECONDARY_ITEM_94, toolType2);
        map.put(Items.SECONDARY_ITEM_95, toolType2);
        map.put(Items.SECONDARY_ITEM_96, toolType2);
        map.put(Items.SECONDARY_ITEM_97, toolType2);
        map.put(Items.SECONDARY_ITEM_98, toolType2);
        map.put(Items.SECONDARY_ITEM_99, toolType2);
        map.put(Items.SECONDARY_ITEM_100, toolType2);
        map.put(Items.SECONDARY_ITEM_101, toolType2);
        map.put(Items.SECONDARY_ITEM_102, toolType2);
        map.put(Items.SECONDARY_ITEM_103, toolType2);
        map.put(Items.SECONDARY_ITEM_104, toolType2);
        map.put(Items.SECONDARY_ITEM_105, toolType2);
        map.put(Items.SECONDARY_ITEM_106, toolType2);
        map.put(Items.SECONDARY_ITEM_107, toolType2);
        map.put(Items.SECONDARY_ITEM_108, toolType2);
        map.put(Items.SECONDARY_ITEM_109, toolType2);
        map.put(Items.SECONDARY_ITEM_110, toolType2);
        map.put(Items.SECONDARY_ITEM_111, toolType2);
        map.put(Items.SECONDARY_ITEM_112, toolType2);
        map.put(Items.SECONDARY_ITEM_113, toolType2);
        map.put(Items.SECONDARY_ITEM_114, toolType2);
        map.put(Items.SECONDARY_ITEM_115, toolType2);
        map.put(Items.SECONDARY_ITEM_116, toolType2);
        map.put(Items.SECONDARY_ITEM_117, toolType2);
        map.put(Items.SECONDARY_ITEM_118, toolType2);
        map.put(Items.SECONDARY_ITEM_119, toolType2);
        map.put(Items.SECONDARY_ITEM_120, toolType2);
        map.put(Items.SECONDARY_ITEM_121, toolType2);
        map.put(Items.SECONDARY_ITEM_122, toolType2);
        map.put(Items.SECONDARY_ITEM_123, toolType2);
        map.put(Items.SECONDARY_ITEM_124, toolType2);
        map.put(Items.SECONDARY_ITEM_125, toolType2);
        map.put(Items.SECONDARY_ITEM_126, toolType2);
        map.put(Items.SECONDARY_ITEM_127, toolType2);
        map.put(Items.SECONDARY_ITEM_128, toolType2);
        map.put(Items.SECONDARY_ITEM_129, toolType2);
        map.put(Items.SECONDARY_ITEM_130, toolType2);
        map.put(Items.SECONDARY_ITEM_131, toolType2);
        map.put(Items.SECONDARY_ITEM_132, toolType2);
        map.put(Items.SECONDARY_ITEM_133, toolType2);
        map.put(Items.SECONDARY_ITEM_134, toolType2);
        map.put(Items.SECONDARY_ITEM_135, toolType2);
        map.put(Items.SECONDARY_ITEM_136, toolType2);
        map.put(Items.SECONDARY_ITEM_137, toolType2);
        map.put(Items.SECONDARY_ITEM_138, toolType2);
        map.put(Items.SECONDARY_ITEM_139, toolType2);
        map.put(Items.SECONDARY_ITEM_140, toolType2);
        map.put(Items.SECONDARY_ITEM_141, toolType2);
        map.put(Items.SECONDARY_ITEM_142, toolType2);
        map.put(Items.SECONDARY_ITEM_143, toolType2);
        map.put(Items.SECONDARY_ITEM_144, toolType2);
        map.put(Items.SECONDARY_ITEM_145, toolType2);
        map.put(Items.SECONDARY_ITEM_146, toolType2);
        map.put(Items.SECONDARY_ITEM_147, toolType2);
        map.put(Items.SECONDARY_ITEM_148, toolType2);
        map.put(Items.SECONDARY_ITEM_149, toolType2);
        map.put(Items.SECONDARY_ITEM_150, toolType2);
        map.put(Items.SECONDARY_ITEM_151, toolType2);
        map.put(Items.SECONDARY_ITEM_152, toolType2);
        map.put(Items.SECONDARY_ITEM_153, toolType2);
        map.put(Items.SECONDARY_ITEM_154, toolType2);
        map.put(Items.SECONDARY_ITEM_155, toolType2);
        map.put(Items.SECONDARY_ITEM_156, toolType2);
        map.put(Items.SECONDARY_ITEM_157, toolType2);
        map.put(Items.SECONDARY_ITEM_158, toolType2);
        map.put(Items.SECONDARY_ITEM_159, toolType2);
        map.put(Items.SECONDARY_ITEM_160, toolType2);
        map.put(Items.SECONDARY_ITEM_161, toolType2);
        map.put(Items.SECONDARY_ITEM_162, toolType2);
        map.put(Items.SECONDARY_ITEM_163, toolType2);
        map.put(Items.SECONDARY_ITEM_164, toolType2);
        map.put(Items.SECONDARY_ITEM_165, toolType2);
        // These 39 items are the only item entries that getHarvestTool turns into
        // ToolTypes.fallback().
        ToolType toolType3 = ToolType.tertiary();
        map.put(Items.TERTIARY_ITEM_1, toolType3);
        map.put(Items.TERTIARY_ITEM_2, toolType3);
        map.put(Items.TERTIARY_ITEM_3, toolType3);
        map.put(Items.TERTIARY_ITEM_4, toolType3);
        map.put(Items.TERTIARY_ITEM_5, toolType3);
        map.put(Items.TERTIARY_ITEM_6, toolType3);
        map.put(Items.TERTIARY_ITEM_7, toolType3);
        map.put(Items.TERTIARY_ITEM_8, toolType3);
        map.put(Items.TERTIARY_ITEM_9, toolType3);
        map.put(Items.TERTIARY_ITEM_10, toolType3);
        map.put(Items.TERTIARY_ITEM_11, toolType3);
        map.put(Items.TERTIARY_ITEM_12, toolType3);
        map.put(Items.TERTIARY_ITEM_13, toolType3);
        map.put(Items.TERTIARY_ITEM_14, toolType3);
        map.put(Items.TERTIARY_ITEM_15, toolType3);
        map.put(Items.TERTIARY_ITEM_16, toolType3);
        map.put(Items.TERTIARY_ITEM_17, toolType3);
        map.put(Items.TERTIARY_ITEM_18, toolType3);
        map.put(Items.TERTIARY_ITEM_19, toolType3);
        map.put(Items.TERTIARY_ITEM_20, toolType3);
        map.put(Items.TERTIARY_ITEM_21, toolType3);
        map.put(Items.TERTIARY_ITEM_22, toolType3);
        map.put(Items.TERTIARY_ITEM_23, toolType3);
        map.put(Items.TERTIARY_ITEM_24, toolType3);
        map.put(Items.TERTIARY_ITEM_25, toolType3);
        map.put(Items.TERTIARY_ITEM_26, toolType3);
        map.put(Items.TERTIARY_ITEM_27, toolType3);
        map.put(Items.TERTIARY_ITEM_28, toolType3);
        map.put(Items.TERTIARY_ITEM_29, toolType3);
        map.put(Items.TERTIARY_ITEM_30, toolType3);
        map.put(Items.TERTIARY_ITEM_31, toolType3);
        map.put(Items.TERTIARY_ITEM_32, toolType3);
        map.put(Items.TERTIARY_ITEM_33, toolType3);
        map.put(Items.TERTIARY_ITEM_34, toolType3);
        map.put(Items.TERTIARY_ITEM_35, toolType3);
        map.put(Items.TERTIARY_ITEM_36, toolType3);
        map.put(Items.TERTIARY_ITEM_37, toolType3);
        map.put(Items.TERTIARY_ITEM_38, toolType3);
        map.put(Items.TERTIARY_ITEM_39, toolType3);
    });
    /**
     * A separate table keyed by Fluid, so a fluid and an item never share a lookup.
     */
    private static final Map<Fluid, ToolType> fluidToolMap = Util.<Map<Fluid, ToolType>>make(Maps.newHashMap(), (map) -> {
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
        // This check runs before the table lookup, so a ToolItem never reaches blockToolMap, even
        // if it were also listed there. Its result depends only on alternateMode.
        if (item instanceof ToolItem) {
            return alternateMode ? ToolType.alternate() : ToolType.basic();
        }
        // A missing key gives null here, not an exception, and that null leads to the basic
        // fallback below.
        ToolType toolType = blockToolMap.get(item);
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
     * PRIMARY_FLUID gives tertiary, while any other fluid gives basic.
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
