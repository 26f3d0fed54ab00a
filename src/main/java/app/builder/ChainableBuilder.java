/*
 * Concrete builder whose create method supplies fresh ChainableBuilder instances to its generic
 * base.
 */
package app.builder;

public class ChainableBuilder extends AbstractBuilder<ChainableBuilder>{

    private boolean enabled = false;

    @Override
    protected ChainableBuilder create() {
        return new ChainableBuilder();
    }

}
