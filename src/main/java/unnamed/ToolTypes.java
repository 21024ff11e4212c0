/*
 * The two reduced tool types that harvest and held-entity lookups answer with.
 */
package unnamed;

public class ToolTypes {
    private static final ToolType REGULAR = new ToolType("regular");
    private static final ToolType FALLBACK = new ToolType("fallback");

    public static ToolType regular() {
        return REGULAR;
    }

    public static ToolType fallback() {
        return FALLBACK;
    }
}
