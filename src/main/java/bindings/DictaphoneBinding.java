/*
 * Holds the views of the dictaphone screen so they are looked up once and then used through
 * fields. The constructor only stores the references it is given, and getRoot hands back the root
 * layout.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of activity_dictaphone. */
public final class DictaphoneBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etName;
    public final ImageView ivClose;
    public final ImageView ivRecording;
    public final LinearLayout llRecord;
    public final LinearLayout llTimer;
    public final TextView tvHours;
    public final TextView tvMinutes;
    public final TextView tvSeconds;
    public final TextView tvStep2;
    public final TextView tvStep3;

    /**
     * Takes the views as they were found and stores each one without checking for null, so
     * whatever builds this must have found every view first.
     */
    public DictaphoneBinding(LinearLayout rootView, EditText etName, ImageView ivClose, ImageView ivRecording,
            LinearLayout llRecord, LinearLayout llTimer, TextView tvHours, TextView tvMinutes, TextView tvSeconds,
            TextView tvStep2, TextView tvStep3) {
        this.rootView = rootView;
        this.etName = etName;
        this.ivClose = ivClose;
        this.ivRecording = ivRecording;
        this.llRecord = llRecord;
        this.llTimer = llTimer;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvSeconds = tvSeconds;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
    }

    /**
     * Returns the root LinearLayout exactly as it was given to the constructor.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
