/*
 * Runs a fixed sequence of operations, feeding each output into the next, while the builder
 * records the positions at which each operation class appears.
 */
package pipeline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class OpPipeline<T> {
    protected final List<Op<T>> ops;

    protected final Map<String, List<Integer>> indicesByName;

    protected OpPipeline(Builder<T> builder) {
        // The pipeline keeps the builder's own list and a read-only view of its map, so operations
        // added to the builder later also run.
        ops = builder.ops;
        indicesByName = Collections.unmodifiableMap(builder.indicesByName);
    }

    /**
     * Example: with ops add one then double, run(3) gives 8; with no ops the input comes back
     * unchanged.
     */
    public T run(T value) {
        for (Op<T> op : ops) {
            value = op.apply(value);
        }
        return value;
    }

    public static class Builder<T> {
        private final List<Op<T>> ops = new ArrayList<>();

        private final Map<String, List<Integer>> indicesByName = new HashMap<>();

        protected Builder() {
        }

        /**
         * Adding A, B, A records A at [0, 2] and B at [1]; a null op throws NullPointerException
         * before anything is stored.
         */
        public Builder<T> add2(final Op<T> op) {
            Objects.requireNonNull(op, "Adding null Op is illegal.");
            ops.add(op);

            String name = op.getClass().getName();
            if (!indicesByName.containsKey(name)) {
                indicesByName.put(name, new ArrayList<Integer>());
            }
            List<Integer> indices = indicesByName.get(name);
            indices.add(ops.size() - 1);
            return this;
        }
    }
}
