/*
 * Binds one exercise row. inflate inflates item_exercise, looks up the four child views by ID in a
 * fixed order, and wraps them with the root. The constructor only stores views that have already
 * been found. The lookup chain stops at the first missing view and reports it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belreza.antistress.alti.R;

import util.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one item_exercise row of the exercise list.
 */
public final class ItemExerciseBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivStatus;
    public final TextView tvName;
    public final TextView tvShortDescription;
    public final TextView tvTime;

    public ItemExerciseBinding(LinearLayout root, ImageView ivStatus, TextView tvName, TextView tvShortDescription, TextView tvTime) {
        this.root = root;
        this.ivStatus = ivStatus;
        this.tvName = tvName;
        this.tvShortDescription = tvShortDescription;
        this.tvTime = tvTime;
    }

    /**
     * Inflates against the RecyclerView without attaching. Throws NullPointerException naming the
     * first missing required ID.
     */
    public static ItemExerciseBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        View inflate = layoutInflater.inflate(R.layout.item_exercise, parent, false);
        // id always holds the ID currently being looked up, and it is reassigned before each
        // findChildViewById call. When a lookup returns null, the throw after the chain can
        // therefore name exactly that view.
        int id = R.id.ivStatus;
        ImageView ivStatus = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivStatus);
        if (ivStatus != null) {
            id = R.id.tvName;
            TextView tvName = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvName);
            if (tvName != null) {
                id = R.id.tvShortDescription;
                TextView tvShortDescription = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvShortDescription);
                if (tvShortDescription != null) {
                    id = R.id.tvTime;
                    TextView tvTime = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvTime);
                    if (tvTime != null) {
                        // The inflated root is cast to LinearLayout, so item_exercise's top
                        // element must be one or this throws ClassCastException.
                        return new ItemExerciseBinding((LinearLayout) inflate, ivStatus, tvName, tvShortDescription, tvTime);
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int ID into its
        // resource name for the message; for example, a layout without tvTime reports the tvTime
        // entry.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
