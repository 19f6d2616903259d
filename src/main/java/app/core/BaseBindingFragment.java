/*
 * Base fragment that builds its view from a binding supplied by the subclass, then has the
 * subclass set up views and start observing data. The binding exists only between onCreateView and
 * onDestroyView, and resolveThemeAttr reads theme attribute values through the fragment's context.
 */
package app.core;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;

import intrinsics.KotlinIntrinsics;

public abstract class BaseBindingFragment<VM extends BaseViewModel, SVM extends BaseViewModel, VB extends ViewBinding> extends Fragment {
    public ViewBinding binding;

    public abstract ViewBinding createBinding();
    public abstract void initViews();
    public abstract void observeData();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.requireParameter(view, "view");
        // initViews runs before observeData, so observers may rely on views already being set up.
        initViews();
        observeData();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        KotlinIntrinsics.requireParameter(layoutInflater, "inflater");
        // A new binding is created on every call and cleared in onDestroyView, so binding is non-null only
        // between those two calls.
        binding = createBinding();
        KotlinIntrinsics.requireNonNull(binding);
        return binding.getRoot();
    }

    public final int resolveThemeAttr(int attrRes) {
        TypedValue typedValue = new TypedValue();
        // Passing true resolves attribute references to their final value, and requireContext
        // throws if the fragment is not attached.
        requireContext().getTheme().resolveAttribute(attrRes, typedValue, true);
        return typedValue.data;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the field after super.onDestroyView lets the old view tree be released while
        // the fragment instance lives on.
        binding = null;
    }
}
