/*
 * Shows country names with flags in a RecyclerView and tracks one selected row. Rows are bound
 * from two parallel arrays. A click moves the selection, rebinds the old and new rows so their
 * backgrounds swap, and then reports the clicked position to the listener.
 */
package org.cocos2dx.cpp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dratera.newbornmermaid.R;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    private String[] countries;
    /**
     * flags[i] is the drawable resource shown beside countries[i]; this array must be at least as
     * long as countries, because the item count comes only from countries.length.
     */
    private int[] flags;
    /**
     * May be null; clicks then only move the selection.
     */
    private OnCountryClickListener listener;
    private int selectedPosition = -1; // No item selected initially

    public interface OnCountryClickListener {
        void onCountryClick(int position);
    }

    public CountryAdapter(String[] countries, int[] flags, OnCountryClickListener listener) {
        this.countries = countries;
        this.flags = flags;
        this.listener = listener;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_country, parent, false);
        return new CountryViewHolder(view);
    }

    /**
     * Binding reads the static CountrySelectionActivity.contextcountry to load the backgrounds, so
     * that context must be set before the list is shown.
     */
    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        holder.countryTextView.setText(countries[position]);
        holder.flagImageView.setImageResource(flags[position]);
        // The selected row gets its own background
        holder.itemView.setBackground(ContextCompat.getDrawable(CountrySelectionActivity.contextcountry,
                position == selectedPosition ? R.drawable.languageselectionscreen_itemselected
                        : R.drawable.languageselectionscreen_item));
        // Also sets the view's selected state, so it matches the background chosen above.
        holder.itemView.setSelected(selectedPosition == position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 2 selected and row 5 clicked, previousPosition is 2 and
                // selectedPosition becomes 5, so rows 2 and 5 are rebound and the selected
                // background moves from 2 to 5.
                int previousPosition = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(previousPosition);
                notifyItemChanged(selectedPosition);
                if (listener != null) {
                    listener.onCountryClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return countries.length;
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {

        public ImageView flagImageView;
        public TextView countryTextView;

        public CountryViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so each rebind only sets their content.
            flagImageView = itemView.findViewById(R.id.image_view_flag);
            countryTextView = itemView.findViewById(R.id.text_view_language);
        }
    }
}
