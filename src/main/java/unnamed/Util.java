/*
 * Small shared helpers.
 */
package unnamed;

import java.util.function.Consumer;

public class Util {
    /**
     * Hands object to consumer and returns it, so a static field can be filled where it is declared.
     */
    public static <T> T make(T object, Consumer<? super T> consumer) {
        consumer.accept(object);
        return object;
    }
}
