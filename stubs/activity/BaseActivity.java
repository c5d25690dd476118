// Stand-in for the billing SDK's base activity (activity.BaseActivity), which no registry serves:
// an AppCompatActivity with the given content layout (0 for none).
package activity;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
