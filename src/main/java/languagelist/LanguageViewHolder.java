/*
 * bind casts the row's item to LanguageItem, sets the label from the language's string resource,
 * and picks a checked or unchecked radio icon from selected. It then installs a click listener
 * that hands that same item to the shared onClick.
 */
package languagelist;

import android.view.View;

import com.belreza.antistress.alti.R;

import app.core.ItemViewHolder;
import app.ui.binding.LabelBinding;
import app.ui.language.LanguageClickAction;

/** Shows a language's name, with a checked mark on the stored one. */
public final class LanguageViewHolder extends ItemViewHolder {
    public final LabelBinding binding;
    public final LanguageClickAction onClick;

    public LanguageViewHolder(LabelBinding binding, LanguageClickAction onClick) {
        super(binding.rootView);
        this.binding = binding;
        this.onClick = onClick;
    }

    @Override
    public final void bind(Object obj) {
        final LanguageItem item = (LanguageItem) obj;
        this.binding.label.setText(item.language.getStringRes());
        // The arguments are left, top, right and bottom drawable resource ids, where 0 means none,
        // so the radio icon appears only on the right.
        this.binding.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.selected ? R.drawable.ic_radio_checked : R.drawable.ic_radio, 0);
        // A new listener is set on each bind and captures the current item, so a recycled row
        // reports the item it shows now, not one it showed before.
        this.binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LanguageViewHolder.this.onClick.invoke(item);
            }
        });
    }
}
