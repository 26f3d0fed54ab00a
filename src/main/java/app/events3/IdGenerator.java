/*
 * Produces string ids; DEFAULT returns a fresh random UUID string on each call.
 */
package app.events3;

import java.util.UUID;

public interface IdGenerator {
    IdGenerator DEFAULT = new IdGenerator() {
        @Override
        public String generate() {
            return UUID.randomUUID().toString();
        }
    };

    String generate();
}
