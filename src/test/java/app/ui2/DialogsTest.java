package app.ui2;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.model.Release;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static String cardText(CardView card, int line) {
        return ((TextView) ((LinearLayout) card.getChildAt(0)).getChildAt(line)).getText().toString();
    }

    @Test
    public void whatsNewListsTheReleasesNewestFirst() {
        new Wrapper(activity, new ArrayList(List.of(new Release(11, R.string.send), new Release(12, R.string.attach))));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        LinearLayout holder = dialog.findViewById(R.id.whats_new_holder);
        CardView newest = (CardView) holder.getChildAt(0);
        assertEquals("12", cardText(newest, 0));
        assertEquals("• " + activity.getString(R.string.attach), cardText(newest, 1));
        CardView older = (CardView) holder.getChildAt(2);
        assertEquals("11", cardText(older, 0));
        assertEquals("• " + activity.getString(R.string.send), cardText(older, 1));
    }
}
