package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of fragment_policy: back, the title and the text of the terms or the privacy policy. */
public final class PolicyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvText;

    public PolicyBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle, TextView tvText) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvText = tvText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
