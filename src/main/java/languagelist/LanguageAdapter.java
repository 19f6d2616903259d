/*
 * Creates one LanguageViewHolder per row by inflating item_language and checking that its
 * tvLanguage label exists. Every holder receives the same onClick, and filling a row with a
 * LanguageItem happens in the holder's bind.
 */
package languagelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belreza.antistress.alti.R;

import app.core.ItemListAdapter;
import app.core.ItemViewHolder;
import app.ui.binding.LabelBinding;
import app.ui.language.LanguageClickAction;

/** The language list: one label row per LanguageItem; a tap hands the item to onClick. */
public final class LanguageAdapter extends ItemListAdapter {
    /**
     * Shared by every holder this adapter creates, so one handler receives taps from all rows.
     */
    public final LanguageClickAction onClick;

    public LanguageAdapter(LanguageClickAction onClick) {
        this.onClick = onClick;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the RecyclerView's layout
        // params but leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        TextView tvLanguage = view.findViewById(R.id.tvLanguage);
        // Fails fast with the missing id's resource name instead of building a binding that holds
        // a null label.
        if (tvLanguage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvLanguage)));
        }
        // The row layout's root must be a LinearLayout, or this cast throws.
        return new LanguageViewHolder(new LabelBinding((LinearLayout) view, tvLanguage), this.onClick);
    }
}
