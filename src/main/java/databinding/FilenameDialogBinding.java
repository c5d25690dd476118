/*
 * Inflates the filename_dialog layout and keeps its root together with the name field found inside
 * it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.goodwy.commons.views.MyEditText;
import com.goodwy.dalvilor.R;

import androidx.viewbinding.ViewBinding;

/**
 * The file-name dialog's views (filename_dialog): the name field.
 */
public final class FilenameDialogBinding implements ViewBinding {
    private final View root;
    public final MyEditText filenameValue;

    private FilenameDialogBinding(View root, MyEditText filenameValue) {
        this.root = root;
        this.filenameValue = filenameValue;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FilenameDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller places the root.
        View root = inflater.inflate(R.layout.filename_dialog, null, false);
        // The field is found by id and is null if the layout lacks it.
        return new FilenameDialogBinding(root, root.findViewById(R.id.filename_value));
    }
}
