/*
 * Shows callback time slots in a RecyclerView with sticky date headers and tracks one selected
 * slot. Items are grouped by the value of getGroup(). That value is used as the header id and also
 * decides the wider left margin on the first item of each group. Tapping a slot stores its
 * position and redraws the list so that only that slot is highlighted, and getSelected returns it.
 */
package ru.zenrara.mobile.main.dialogs.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.main.dialogs.model.CallbackTime;
import ru.zenrara.mobile.main.utils.PixelUtil;

public class CallbackAdapter extends RecyclerView.Adapter<CallbackAdapter.CallbackViewHolder> implements StickyRecyclerHeadersAdapter {

    /**
     * The constructor copies the caller's elements into this list, so later additions or removals
     * in the caller's list don't reach the adapter.
     */
    private final ArrayList<CallbackTime> callbackTimes = new ArrayList<>();
    private int selected_position = 0;

    public CallbackAdapter(ArrayList<CallbackTime> callbackTimes) {
        this.callbackTimes.clear();
        this.callbackTimes.addAll(callbackTimes);
    }

    @NonNull
    @Override
    public CallbackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.callback_item, parent, false);
        return new CallbackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CallbackViewHolder holder, int position) {
        // Slots flagged as "call now" show a fixed label, and all others show their formatted
        // start and end times.
        if (callbackTimes.get(position).getCallbackNow())
            holder.time.setText("Перезвоните сейчас");
        else holder.time.setText("C " +
                callbackTimes.get(position).formatStart() + " по " + callbackTimes.get(position).formatEnd());

        // Position 0 has no previous item to compare with, so it keeps the margins from the
        // inflated layout.
        if (position != 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.time.getLayoutParams();
            // An item whose group differs from the one before it starts a new header section and
            // gets a 20dp left margin instead of 4dp. For example, with groups 1, 1, 2 the third
            // item gets 20dp.
            if (callbackTimes.get(position).getGroup() != callbackTimes.get(position - 1).getGroup()) {
                layoutParams.setMargins(PixelUtil.dpToPx2(holder.itemView.getContext(), 20),
                        PixelUtil.dpToPx2(holder.itemView.getContext(), 8), PixelUtil.dpToPx2(holder.itemView.getContext(), 4), 0);
            } else {
                layoutParams.setMargins(PixelUtil.dpToPx2(holder.itemView.getContext(), 4),
                        PixelUtil.dpToPx2(holder.itemView.getContext(), 8), PixelUtil.dpToPx2(holder.itemView.getContext(), 4), 0);
            }
            holder.time.setLayoutParams(layoutParams);
        }
        // Both branches set the background and text colour, because a recycled view would
        // otherwise keep the highlight from its previous position.
        if (selected_position == position) {
            holder.time.setBackgroundResource(R.drawable.callback_item_selected);
            holder.time.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        } else {
            holder.time.setBackgroundResource(R.drawable.callback_item);
            holder.time.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
        }
        // The listener captures the position at bind time. Tapping the already selected slot does
        // nothing; any other tap moves the selection and rebinds every item so the old highlight
        // is cleared.
        holder.time.setOnClickListener(view -> {
            if (selected_position == position)


                return;
            selected_position = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public long getHeaderId(int i) {
        // Consecutive items with equal group values share one sticky header.
        return callbackTimes.get(i).getGroup();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.callback_item_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TextView textView = viewHolder.itemView.findViewById(R.id.date);
        String date;
        // The header of the first item's group shows only the name when it is non-empty. Other
        // headers show "name, " followed by the month and day, or just the month and day when the
        // name is empty.
        if (callbackTimes.get(i).getGroup() == callbackTimes.get(0).getGroup() &&
                callbackTimes.get(i).getName().length() > 0)
            textView.setText(callbackTimes.get(i).getName());
        else {
            if (callbackTimes.get(i).getName().length() > 0) date = callbackTimes.get(i).getName() + ", ";
            else date = callbackTimes.get(i).getName();

            textView.setText(date + callbackTimes.get(i).monthDay());
        }
    }

    @Override
    public int getItemCount() {
        return callbackTimes.size();
    }

    public static class CallbackViewHolder extends RecyclerView.ViewHolder {
        TextView time;

        CallbackViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
        }
    }

    /**
     * Returns the item at index 0 until a tap changes the selection, so the list must not be
     * empty.
     */
    public CallbackTime getSelected() {
        return callbackTimes.get(selected_position);
    }
}
