package org.cocos2dx.cpp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dratera.newbornmermaid.R;

public class AgeAdapter extends RecyclerView.Adapter<AgeAdapter.AgeViewHolder> {

    private String[] ages;
    private OnLanguageClickListener listener;
    private int selectedPosition = -1; // No item selected initially

    // Define the listener interface for item click events
    public interface OnLanguageClickListener {
        void onLanguageClick(int position);
    }

    public AgeAdapter(String[] ages, OnLanguageClickListener listener) {
        this.ages = ages;
        this.listener = listener;
    }

    @Override
    public AgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_age, parent, false);
        return new AgeViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(AgeViewHolder holder, int position) {
        holder.ageTextView.setText(ages[position]);

        // Check if the current item is the selected one and update the background
        if (position == selectedPosition) {
            holder.itemView.setBackground(ContextCompat.getDrawable(AgeSelectionActivity.contextage, R.drawable.languageselectionscreen_itemselected));
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(AgeSelectionActivity.contextage, R.drawable.languageselectionscreen_item));
        }

        // Update the selected state
        holder.itemView.setSelected(selectedPosition == position);

        // Handle item click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Update the selected position and notify the adapter to refresh
                int previousPosition = selectedPosition;
                selectedPosition = position;

                // Notify the adapter of the change in selection
                notifyItemChanged(previousPosition);
                notifyItemChanged(selectedPosition);

                // Forward the click event
                if (listener != null) {
                    listener.onLanguageClick(position); // Pass the clicked position
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ages.length;
    }

    public static class AgeViewHolder extends RecyclerView.ViewHolder {

        public TextView ageTextView;
        public TextView tickTextView;

        public AgeViewHolder(View itemView, OnLanguageClickListener listener) {
            super(itemView);
            ageTextView = itemView.findViewById(R.id.age_view_language);
            tickTextView = itemView.findViewById(R.id.age_view_tick);
        }
    }
}
