// Stand-in for Glide's FactoryPools.EMPTY_RESETTER (d9.g_2): a resetter that leaves objects as
// they are.
package d9;

import app.resource.Consumer;

public final class g_2 implements Consumer {
    public g_2(int kind) {
    }

    @Override
    public void accept(Object obj) {
    }
}
