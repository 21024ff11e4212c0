/*
 * A tool type. Each factory returns the same single instance on every call, so results can be
 * compared with ==.
 */
package unnamed;

public class ToolType {
    private static final ToolType BASIC = new ToolType("basic");
    private static final ToolType ALTERNATE = new ToolType("alternate");
    private static final ToolType SECONDARY = new ToolType("secondary");
    private static final ToolType TERTIARY = new ToolType("tertiary");

    private final String name;

    ToolType(String name) {
        this.name = name;
    }

    public static ToolType basic() {
        return BASIC;
    }

    public static ToolType alternate() {
        return ALTERNATE;
    }

    public static ToolType secondary() {
        return SECONDARY;
    }

    public static ToolType tertiary() {
        return TERTIARY;
    }

    @Override
    public String toString() {
        return name;
    }
}
