/*
 * Shows the estate types as a RecyclerView list of labelled items, highlights one of them, and
 * reports a newly tapped type to a listener. The constructor copies the given types into the
 * adapter's own list. Binding styles each row by comparing its position with the stored selection
 * and labels it by enum value. A tap on an unselected row moves the selection, rebinds all rows,
 * then calls the listener, so setSelectEstateListener must be called before such a tap.
 */
package ru.zenrara.mobile.mortgage.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.main.EstateType;

public class EstateTypesAdapter extends RecyclerView.Adapter<EstateTypesAdapter.MortgageEstateHolder> {

    SelectEstateListener selectEstateListener;
    private final ArrayList<EstateType> estateTypes = new ArrayList<>();
    /**
     * Starts at 0, so the first type shows as selected before any tap.
     */
    private int selected_position = 0; // You have to set this globally in the
    // Adapter class

    public EstateTypesAdapter(ArrayList<EstateType> estateTypes){
        this.estateTypes.clear();
        // Copies into the adapter's own list, so later changes to the caller's list do not alter
        // what is shown.
        this.estateTypes.addAll(estateTypes);
    }

    @NonNull
    @Override
    public MortgageEstateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mortgage_estate_item, parent, false);
        MortgageEstateHolder vh = new MortgageEstateHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MortgageEstateHolder holder, int position) {

        // Colours are reset in both branches because holders are reused for other positions.
        if (selected_position == position) {
            holder.type.setBackgroundResource(R.drawable.mortgage_estate_selected);
            holder.type.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.type.setBackgroundResource(R.drawable.mortgage_estate);
            holder.type.setTextColor(Color.parseColor("#969BA5"));
        }


        // A type outside these four cases keeps whatever text the reused view already had.
        switch (estateTypes.get(position)) {
            case FLAT:
                holder.type.setText("Квартира");
                break;
            case COMMERCIAL:
                holder.type.setText("Коммерческое помещение");
                break;
            case STORAGE:
                holder.type.setText("Кладовая");
                break;
            case PARKING:
                holder.type.setText("Машино-место");
                break;
        }


        holder.type.setOnClickListener(view -> {
            // Tapping the already selected row does nothing, so the listener only hears about
            // changes.
            if(selected_position==position)
                return;

            selected_position = position;
            // Rebinds every row so the previously selected one loses its highlight before the
            // listener runs.
            notifyDataSetChanged();
            selectEstateListener.selectType(estateTypes.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return estateTypes.size();
    }

    public void setSelectEstateListener(SelectEstateListener selectEstateListener){
        this.selectEstateListener = selectEstateListener;
    }


    public static class MortgageEstateHolder extends RecyclerView.ViewHolder {
        TextView type;



        MortgageEstateHolder(View itemView) {
            super(itemView);

            type = itemView.findViewById(R.id.tv_estate_type);


        }
    }
}
