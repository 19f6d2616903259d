/*
 * Shows the terms or the privacy text. createBinding inflates fragment_policy and builds a
 * PolicyBinding from three required views. initViews then wires back and fills the title and body
 * from the extra_is_privacy argument. observeData does nothing, since the screen shows only fixed
 * resources.
 */
package app.ui.policy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.utils.extentions.ExtentionsKt;

import app.core.BaseBindingFragment;
import app.core.BaseViewModel;
import app.ui.binding.PolicyBinding;
import app.ui.settings.SettingsClickAction;
import androidx.viewbinding.ViewBinding;
import util.ViewFinder;

/** Shows the privacy policy when the argument extra_is_privacy is true, else the terms of use. */
public final class PolicyFragment extends BaseBindingFragment<BaseViewModel, BaseViewModel, PolicyBinding> {

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_policy, null, false);
        // id tracks the lookup in progress, so the exception below names the view that was
        // missing.
        int id = R.id.ivBack;
        ImageView ivBack = ViewFinder.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            id = R.id.tvTitle;
            TextView tvTitle = ViewFinder.findChildViewById(view, R.id.tvTitle);
            if (tvTitle != null) {
                id = R.id.tvText;
                TextView tvText = ViewFinder.findChildViewById(view, R.id.tvText);
                if (tvText != null) {
                    // The root of fragment_policy must be a LinearLayout for this cast to succeed.
                    return new PolicyBinding((LinearLayout) view, ivBack, tvTitle, tvText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        PolicyBinding binding = (PolicyBinding) this.binding;
        // Kind 0 of SettingsClickAction only calls onBackPressed and returns before casting to
        // SettingsFragment, which is why this fragment can share it.
        ExtentionsKt.setThrottledClickListener(binding.ivBack, new SettingsClickAction(this, 0));
        Bundle arguments = getArguments();
        // With no arguments, or no such key, getBoolean yields false and the terms of use are
        // shown. A Bundle with extra_is_privacy set to true shows the privacy title and text.
        boolean isPrivacy = arguments != null && arguments.getBoolean("extra_is_privacy");
        binding.tvTitle.setText(isPrivacy ? R.string.privacy_policy : R.string.terms_of_use);
        binding.tvText.setText(isPrivacy ? R.string.privacy_policy_text : R.string.terms_of_use_text);
    }

    @Override
    public final void observeData() {
    }
}
