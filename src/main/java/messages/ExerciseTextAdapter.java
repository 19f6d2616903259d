/*
 * Shows exercise messages as rows that grow one at a time. addItem appends to the inherited items
 * list and notifies a single insertion, so only the new row is laid out and bound. Each
 * MessageViewHolder sets its text and makes the row clickable only when the item is marked isLast.
 */
package messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ItemListAdapter;
import app.core.ItemViewHolder;

import com.belreza.antistress.alti.R;

import exercise.ExerciseSetupLambda;

/**
 * Chat-like list of the exercise messages, appended one by one. A tap on the closing phrase is
 * passed to onItemClick.
 */
public final class ExerciseTextAdapter extends ItemListAdapter {
    public final ExerciseSetupLambda onItemClick;

    public ExerciseTextAdapter(ExerciseSetupLambda onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * The notify must follow the add: with 3 items before the call, the new item sits at index 4 -
     * 1 = 3.
     */
    public final void addItem(ExerciseTextItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exercise_text, parent, false);
        // The root must be a LinearLayout for this cast; the TextView lookup result is passed on
        // unchecked.
        return new MessageViewHolder((LinearLayout) view, (TextView) view.findViewById(R.id.tvMessage), onItemClick);
    }

    public static final class MessageViewHolder extends ItemViewHolder {
        public final TextView tvMessage;
        public final ExerciseSetupLambda onItemClick;

        public MessageViewHolder(LinearLayout root, TextView tvMessage, ExerciseSetupLambda onItemClick) {
            super(root);
            this.tvMessage = tvMessage;
            this.onItemClick = onItemClick;
        }

        @Override
        public final void bind(Object data) {
            ExerciseTextItem item = (ExerciseTextItem) data;
            tvMessage.setText(item.text);
            // Both branches are needed because holders are recycled: a holder that once showed the
            // last message would keep its listener unless it is cleared here.
            if (item.isLast) {
                itemView.setOnClickListener(v -> onItemClick.invoke(item));
            } else {
                itemView.setOnClickListener(null);
                // Clearing the listener does not reset clickability, so the row is made
                // non-clickable explicitly and stops responding to presses.
                itemView.setClickable(false);
            }
        }
    }
}
