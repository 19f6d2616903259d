package bindingcore;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The app's view bindings. */
public interface BindingBase extends ViewBinding {
    @Override
    View getRoot();
}
