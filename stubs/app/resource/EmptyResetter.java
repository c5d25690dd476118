// Stand-in for Glide's FactoryPools.EMPTY_RESETTER: a resetter that leaves objects as they are.
package app.resource;

public final class EmptyResetter implements Consumer {
    @Override
    public void accept(Object obj) {
    }
}
