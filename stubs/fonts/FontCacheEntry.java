// Stand-in for Play services' main-thread executor (fonts.FontCacheEntry): runs each task on the
// main looper.
package fonts;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class FontCacheEntry implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public FontCacheEntry(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
