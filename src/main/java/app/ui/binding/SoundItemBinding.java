/*
 * Inflates the sound item layout and binds its close container, sound and close icons, name text
 * and top view under a linear root. inflate looks up each required child in turn and builds the
 * binding only when every lookup returns a view; otherwise it throws, naming the first view that
 * was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belreza.antistress.alti.R;

import util.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class SoundItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout closeContainer;

    public final ImageView closeIcon;

    public final ImageView soundIcon;

    public final TextView soundName;

    public final View topView;

    /**
     * The first image becomes the sound icon and the second the close icon, which matches the
     * order inflate passes them in.
     */
    public SoundItemBinding(LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, TextView textView, View view) {
        this.rootView = linearLayout;
        this.closeContainer = frameLayout;
        this.soundIcon = imageView;
        this.closeIcon = imageView2;
        this.soundName = textView;
        this.topView = view;
    }

    public static SoundItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Because attachToRoot is false, the parent supplies layout parameters but the item is not
        // added to it.
        View inflate = layoutInflater.inflate(R.layout.item_sound, parent, false);
        // i7 always holds the id being looked up, so a null result makes the error below name that
        // view; for example, if ivSound is missing, the chain falls through with i7 equal to
        // R.id.ivSound.
        int i7 = R.id.flRoot;
        // flRoot is only checked for presence and is not kept in the binding.
        if (((FrameLayout) ViewFinder.findChildViewById(inflate, R.id.flRoot)) != null) {
            i7 = R.id.flSoundClose;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.flSoundClose);
            if (frameLayout != null) {
                i7 = R.id.ivSound;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivSound);
                if (imageView != null) {
                    i7 = R.id.ivSoundClose;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivSoundClose);
                    if (imageView2 != null) {
                        i7 = R.id.tvSoundName;
                        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvSoundName);
                        if (textView != null) {
                            i7 = R.id.vTop;
                            View view = ViewFinder.findChildViewById(inflate, R.id.vTop);
                            if (view != null) {
                                // The inflated root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                return new SoundItemBinding((LinearLayout) inflate, frameLayout, imageView, imageView2, textView, view);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i7);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
